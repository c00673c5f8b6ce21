/*
 * Deserializes an alignment tool's JSON result file into a ManipulatorResult with the injected
 * ObjectMapper. App uses the result for the root GAV and the tag version.
 */
package org.jboss.pnc.reqour.adjust.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.jboss.pnc.api.reqour.dto.ManipulatorResult;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads the result file an alignment tool (PME, GME, project-manipulator, sbt) writes.
 */
@ApplicationScoped
public class CommonManipulatorResultExtractor {

    @Inject
    ObjectMapper objectMapper;

    public ManipulatorResult obtainManipulatorResult(Path resultFile) {
        try {
            return objectMapper.readValue(resultFile.toFile(), ManipulatorResult.class);
        } catch (IOException e) {
            // Wraps the IOException as unchecked and names the file, so callers need no throws
            // clause. App reports it as a failure of step 'extract'.
            throw new UncheckedIOException("Cannot read the manipulator's result " + resultFile + ": " + e.getMessage(), e);
        }
    }
}
