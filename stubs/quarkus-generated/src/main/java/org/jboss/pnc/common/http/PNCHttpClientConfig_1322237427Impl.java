// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PNCHttpClientConfig.
package org.jboss.pnc.common.http;

public class PNCHttpClientConfig_1322237427Impl {
}
