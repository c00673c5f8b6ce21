/*
 * Gives picocli its version line from build constants, in the form 'reqour-adjuster <version>
 * (commit <hash>, built <time>)'.
 */
package org.jboss.pnc.reqour.adjust;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.pnc.reqour.BuildInformationConstants;

import picocli.CommandLine;

@ApplicationScoped
public class VersionProvider implements CommandLine.IVersionProvider {

    @Override
    public String[] getVersion() throws Exception {
        return new String[] { "reqour-adjuster " + BuildInformationConstants.VERSION + " (commit "
                + BuildInformationConstants.COMMIT_HASH + ", built " + BuildInformationConstants.BUILD_TIME + ")" };
    }
}
