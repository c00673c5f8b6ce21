/*
 * Declares a read-only view of a commit author's name and email address.
 */
package org.jboss.pnc.reqour.config;

public interface Committer  {
    String name();
    String email();
}
