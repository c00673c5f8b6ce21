/*
 * Starts a program as a ProcessContext describes it and streams its stdout and stderr line by line
 * to the context's consumers. It returns the exit code once both streams are drained and the
 * process has ended. Stdout is read on the calling thread and stderr on a helper thread.
 */
package org.jboss.pnc.reqour.common.executor.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.pnc.reqour.model.ProcessContext;

/**
 * Runs an outside program as the {@link ProcessContext} describes it.
 */
@ApplicationScoped
public class ProcessExecutor {

    /**
     * Runs the command in the working directory, feeds each line of its output to the consumers and waits for it.
     *
     * @return the exit code of the process
     */
    public int execute(ProcessContext processContext) {
        ProcessBuilder processBuilder = new ProcessBuilder(processContext.getCommand());
        if (processContext.getWorkingDirectory() != null) {
            processBuilder.directory(processContext.getWorkingDirectory().toFile());
        }
        if (processContext.getExtraEnvVariables() != null) {
            // The extra variables are added on top of the environment ProcessBuilder copies from
            // the current process, replacing same-named ones.
            processBuilder.environment().putAll(processContext.getExtraEnvVariables());
        }
        Process process;
        try {
            process = processBuilder.start();
            // Closing stdin gives the program end-of-input at once, so one that reads input can't
            // wait forever.
            process.getOutputStream().close();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start " + processContext.getCommand(), e);
        }
        // Both pipes are drained at the same time, so the program never blocks on a full stderr
        // buffer while stdout is being read.
        Thread stderrReader = new Thread(() -> readLines(process.getErrorStream(), processContext.getStderrConsumer()));
        stderrReader.start();
        readLines(process.getInputStream(), processContext.getStdoutConsumer());
        try {
            // Joining first means every stderr line has reached its consumer before the exit code
            // is returned.
            stderrReader.join();
            return process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for " + processContext.getCommand(), e);
        }
    }

    private static void readLines(InputStream stream, Consumer<String> consumer) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are still read when there is no consumer, so the pipe keeps draining.
                if (consumer != null) {
                    consumer.accept(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
