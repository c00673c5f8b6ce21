/*
 * Runs one adjust task as a picocli command. run calls adjust, which walks the steps read, fetch,
 * align, extract and push in order and records the current step name, so a failure message says
 * where it stopped. The fetch, align, extract and push steps all work on the one temporary
 * directory that adjust creates. run then prints the response JSON and, when a callback is given,
 * sends the same JSON with backoff retries. A failed adjustment or callback ends run with an
 * exception that carries the message.
 */
package org.jboss.pnc.reqour.adjust;

import java.io.IOException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import jakarta.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.pnc.api.dto.GAV;
import org.jboss.pnc.api.enums.BuildType;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.api.reqour.dto.AdjustResponse;
import org.jboss.pnc.api.reqour.dto.ManipulatorResult;
import org.jboss.pnc.common.http.PNCHttpClientConfig;
import org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig;
import org.jboss.pnc.reqour.adjust.model.AdjustmentPushResult;
import org.jboss.pnc.reqour.adjust.model.CloningResult;
import org.jboss.pnc.reqour.adjust.service.AdjustmentPusher;
import org.jboss.pnc.reqour.adjust.service.CommonManipulatorResultExtractor;
import org.jboss.pnc.reqour.adjust.service.RepositoryFetcher;
import org.jboss.pnc.reqour.adjust.service.RootGavExtractor;
import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;
import org.jboss.pnc.reqour.config.ConfigUtils;
import org.jboss.pnc.reqour.model.ProcessContext;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.picocli.runtime.annotations.TopCommand;
import picocli.CommandLine;

/**
 * Adjusts (aligns) the project of the adjust request: fetches the internal repository at the ref, runs the alignment
 * tool of its build type, pushes the result as a tag and reports an {@link AdjustResponse} (printed, and sent to the
 * request's callback when it names one). A failed step gives a failed response and a non-zero exit code.
 */
@TopCommand
@CommandLine.Command(
        name = "reqour-adjuster",
        description = "Adjusts the project of the adjust request (ADJUST_REQUEST) and pushes it to the internal repository.",
        mixinStandardHelpOptions = true,
        versionProvider = VersionProvider.class)
@Slf4j
public class App implements Runnable {

    /**
     * The whole adjust request, read from configuration. Every step reads it, and each response
     * takes its task id from it.
     */
    @ConfigProperty(name = "reqour-adjuster.adjust.request")
    AdjustRequest adjustRequest;

    @Inject
    CommonManipulatorResultExtractor adjustResultExtractor;

    @Inject
    AdjustmentPusher adjustmentPusher;

    @Inject
    ReqourAdjusterConfig config;

    @Inject
    ConfigUtils configUtils;

    @Inject
    ObjectMapper objectMapper;

    @Inject
    ProcessExecutor processExecutor;

    @Inject
    RepositoryFetcher repositoryFetcher;

    @Inject
    RootGavExtractor rootGavExtractor;

    @Override
    public void run() {
        // adjust turns IO and runtime failures into a failed response instead of throwing, so
        // printing and the callback below also happen for failures.
        AdjustResponse response = adjust();
        String json;
        try {
            json = objectMapper.writeValueAsString(response);
        } catch (JsonProcessingException e) {
            // Without JSON there is nothing to print or send, so a serialization failure ends the
            // run at once.
            throw new IllegalStateException(e);
        }
        // The response goes to standard output whether or not a callback is configured.
        System.out.println(json);
        // Null means success so far; a failing callback can still set a failure below.
        String failure = response.isSuccess() ? null : response.getErrorMessage();
        if (adjustRequest.getCallback() != null) {
            try {
                sendCallback(json);
            } catch (IOException | InterruptedException | RuntimeException e) {
                // A callback failure replaces the adjust error message, so a failed adjustment
                // whose report also fails ends with only the report error. The printed JSON still
                // holds the original error.
                failure = "Adjust step 'report' failed: " + e.getMessage();
            }
        }
        if (failure != null) {
            // The four-argument RuntimeException constructor is protected, hence the anonymous
            // subclass. The false arguments turn off suppression and the stack trace, so only the
            // message is reported; the cause was already logged by adjust.
            throw new RuntimeException(failure, null, false, false) {
            };
        }
    }

    private AdjustResponse adjust() {
        // step names the stage in progress. It is set before each stage so the catch block can say
        // which one failed.
        String step = "read";
        try {
            // Validation is switched by configuration. Without it a missing field surfaces later,
            // e.g. a null internalUrl throws NullPointerException in the fetch step.
            if (config.adjust().validate()) {
                validate();
            }
            step = "fetch";
            // Fresh temporary directory shared by the fetch, align, extract and push steps.
            Path workdir = Files.createTempDirectory("reqour-adjust-");
            log.info("Fetching ref '{}' into {}", adjustRequest.getRef(), workdir);
            // The upstream commit and whether the ref was already internal are kept for the
            // response.
            CloningResult cloningResult = repositoryFetcher.cloneRepository(adjustRequest, workdir);

            step = "align";
            // The command and result file path depend on the build type. An unknown type throws
            // IllegalArgumentException, which is reported under step 'align'.
            AlignmentCommand alignment = AlignmentCommand.of(config.adjust(), adjustRequest, workdir);
            log.info("Aligning with {}", alignment.getCommand());
            // The tool runs inside the clone. Its stdout is logged as info and its stderr as warn.
            int exitCode = processExecutor.execute(
                    ProcessContext.builder()
                            .command(alignment.getCommand())
                            .workingDirectory(workdir)
                            .stdoutConsumer(log::info)
                            .stderrConsumer(log::warn)
                            .build());
            // A non-zero exit becomes an exception so the catch block reports it under step
            // 'align'.
            if (exitCode != 0) {
                throw new IllegalStateException("the alignment tool exited with code " + exitCode);
            }

            step = "extract";
            // Reads the JSON the tool wrote at the path AlignmentCommand chose. A missing or
            // unparsable file throws UncheckedIOException, which is caught as a runtime failure.
            ManipulatorResult manipulatorResult = adjustResultExtractor.obtainManipulatorResult(alignment.getResultFile());
            // Maven takes its root GAV from the project in the clone. Other build types split the
            // manipulator's root name: 'org.foo:bar' with version '1.2.3' gives group org.foo,
            // artifact bar, version 1.2.3.
            GAV rootGav = adjustRequest.getBuildType() == BuildType.MVN ? rootGavExtractor.extractGav(workdir)
                    : gavOf(manipulatorResult);

            step = "push";
            // The aligned root version starts the tag name, and the commit message names both the
            // ref and that version.
            AdjustmentPushResult pushResult = adjustmentPusher.pushAdjustmentChanges(
                    workdir,
                    manipulatorResult.getExecutionRootVersion(),
                    "Adjusted " + adjustRequest.getRef() + " to " + manipulatorResult.getExecutionRootVersion());
            return AdjustResponse.builder()
                    .taskId(adjustRequest.getTaskId())
                    .success(true)
                    .tag(pushResult.getTag())
                    .upstreamCommitId(cloningResult.getUpstreamCommitId())
                    .downstreamCommitId(pushResult.getCommitId())
                    .refRevisionInternal(cloningResult.isRefRevisionInternal())
                    .rootGav(rootGav)
                    .manipulatorResult(manipulatorResult)
                    .build();
        } catch (IOException | RuntimeException e) {
            // The step name goes to both the log and the response. A null exception message shows
            // up as 'null' through string concatenation.
            log.error("Adjust step '{}' failed", step, e);
            return AdjustResponse.builder()
                    .taskId(adjustRequest.getTaskId())
                    .success(false)
                    .errorMessage("Adjust step '" + step + "' failed: " + e.getMessage())
                    .build();
        }
    }

    /**
     * Collects every missing field before throwing, so a single error names them all, e.g. 'the
     * adjust request lacks [ref, buildType]'.
     */
    private void validate() {
        List<String> missing = new ArrayList<>();
        // Both internal URLs are required: the read-only one is cloned and the read-write one is
        // pushed to.
        if (adjustRequest.getInternalUrl() == null || adjustRequest.getInternalUrl().getReadonlyUrl() == null
                || adjustRequest.getInternalUrl().getReadwriteUrl() == null) {
            missing.add("internalUrl");
        }
        if (adjustRequest.getRef() == null) {
            missing.add("ref");
        }
        if (adjustRequest.getBuildType() == null) {
            missing.add("buildType");
        }
        // The origin URL is required only when syncing is requested.
        if (adjustRequest.isSync() && adjustRequest.getOriginRepoUrl() == null) {
            missing.add("originRepoUrl");
        }
        if (!missing.isEmpty()) {
            throw new IllegalArgumentException("the adjust request lacks " + missing);
        }
    }

    /**
     * The GAV of a manipulator result's {@code group:name} (or only {@code name}) and version.
     */
    private static GAV gavOf(ManipulatorResult manipulatorResult) {
        // Limit 2 keeps any further colons in the artifact part. 'a:b:c' gives group 'a' and
        // artifact 'b:c'; 'lib' gives no group and artifact 'lib'.
        String[] ga = manipulatorResult.getExecutionRootName().split(":", 2);
        return GAV.builder()
                .groupId(ga.length == 2 ? ga[0] : null)
                .artifactId(ga[ga.length - 1])
                .version(manipulatorResult.getExecutionRootVersion())
                .build();
    }

    /**
     * Sends the response to the request's callback with the timeouts and the retries (exponential backoff) of the PNC
     * HTTP client settings.
     */
    private void sendCallback(String json) throws IOException, InterruptedException {
        PNCHttpClientConfig http = configUtils.getPncHttpClientConfig();
        PNCHttpClientConfig.RetryConfig retry = http.retryConfig();
        // A new client is built for each callback. forceHTTP11 fixes HTTP/1.1; otherwise HTTP/2 is
        // preferred.
        HttpClient client = HttpClient.newBuilder()
                .connectTimeout(http.connectTimeout())
                .version(http.forceHTTP11() ? HttpClient.Version.HTTP_1_1 : HttpClient.Version.HTTP_2)
                .build();
        // The callback's method and URI are used as given, with the response JSON as the body. A
        // null or invalid method makes the builder throw, and run reports that as a report
        // failure.
        HttpRequest request = HttpRequest.newBuilder(adjustRequest.getCallback().getUri())
                .timeout(http.requestTimeout())
                .header("Content-Type", "application/json")
                .method(adjustRequest.getCallback().getMethod(), HttpRequest.BodyPublishers.ofString(json))
                .build();
        // The deadline limits the total retry time, counted from before the first attempt.
        Instant deadline = Instant.now().plus(retry.maxDuration());
        Duration delay = retry.backoffInitialDelay();
        // attempt counts the sends that have failed so far. With maxRetries 2 the attempts are 0,
        // 1 and 2, i.e. three sends. With -1 the equality never holds, so only the deadline stops
        // the loop.
        for (int attempt = 0;; attempt++) {
            String failure;
            try {
                // The body is discarded because only the status matters; any status below 300
                // counts as delivered.
                int status = client.send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
                if (status < 300) {
                    log.info("Sent the response to {}", request.uri());
                    return;
                }
                failure = "status " + status;
            } catch (IOException e) {
                failure = e.toString();
            }
            // Gives up when the retry count is reached or when the next wait would pass the
            // deadline. The failure of the last attempt goes into the message.
            if (attempt == retry.maxRetries() || Instant.now().plus(delay).isAfter(deadline)) {
                throw new IOException("the callback " + request.uri() + " failed: " + failure);
            }
            log.warn("The callback {} failed ({}), retrying in {}", request.uri(), failure, delay);
            Thread.sleep(delay.toMillis());
            // Doubles the delay up to backoffMaxDelay. With the defaults the waits are 1s, 2s, 4s,
            // 8s, 16s, 32s, then 60s each time, since 64s exceeds the cap.
            delay = delay.multipliedBy(2).compareTo(retry.backoffMaxDelay()) > 0 ? retry.backoffMaxDelay()
                    : delay.multipliedBy(2);
        }
    }
}
