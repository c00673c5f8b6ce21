package org.jboss.pnc.reqour.model;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import lombok.Builder;
import lombok.Value;

/**
 * What {@link org.jboss.pnc.reqour.common.executor.process.ProcessExecutor} runs: the command, where, with which extra
 * environment, and who gets each line of its output.
 */
@Value
@Builder(builderClassName = "Builder", toBuilder = true)
public class ProcessContext {

    /**
     * Any field may be null. ProcessExecutor skips a null directory, environment or consumer.
     */
    List<String> command;
    Path workingDirectory;
    Map<String, String> extraEnvVariables;
    Consumer<String> stdoutConsumer;
    Consumer<String> stderrConsumer;
}
