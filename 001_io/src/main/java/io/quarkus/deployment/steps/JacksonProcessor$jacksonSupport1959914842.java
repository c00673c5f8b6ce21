package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;
import java.util.function.Supplier;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] parameters) {
        // call the recorder methods
        JacksonSupportRecorder recorder = new JacksonSupportRecorder();

        Optional $func_result_1 = Optional.empty();
        Supplier $func_result_2 = recorder.supplier($func_result_1);
        Object $func_result_3 = $func_result_2;
        startupContext.putValue("proxykey61", $func_result_3);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
