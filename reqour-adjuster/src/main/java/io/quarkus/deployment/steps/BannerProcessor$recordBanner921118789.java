/*
 * Startup task that wraps the banner runtime configuration for BannerRecorder and asks it for a
 * banner supplier built from a fixed text. The supplier is stored under "proxykey34" for later
 * startup steps. No exception handling wraps it, so a failure propagates out of deploy.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] results) {
        // Takes the configuration from the static Config holder and wraps it in a RuntimeValue,
        // the form the recorder's constructor accepts.
        BannerRuntimeConfig bannerConfig = Config.BannerRuntimeConfig;
        RuntimeValue value = new RuntimeValue(bannerConfig);
        BannerRecorder recorder = new BannerRecorder(value);
        // Multi-line text, with escaped backslashes, passed unchanged to the recorder.
        String bannerSource = "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        Object banner = recorder.provideBannerSupplier(bannerSource);
        startupContext.putValue("proxykey34", banner);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
