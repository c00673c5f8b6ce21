// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PNCHttpClientConfig.RetryConfig.
package org.jboss.pnc.common.http;

public class PNCHttpClientConfig$RetryConfig1601795027Impl {
}
