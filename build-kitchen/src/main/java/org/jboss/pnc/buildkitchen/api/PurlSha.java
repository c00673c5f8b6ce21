/*
 * Value pair of PURL and SHA-256, equal when both components match.
 */
package org.jboss.pnc.buildkitchen.api;

public record PurlSha(String purl, String sha256) {
}
