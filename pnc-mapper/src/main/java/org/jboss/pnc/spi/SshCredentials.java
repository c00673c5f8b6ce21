/*
 * Holds an SSH command and password; Lombok generates getters, setters, equals, hashCode and
 * toString.
 */
package org.jboss.pnc.spi;

import lombok.Data;

@Data
public class SshCredentials {
    private String command;
    private String password;
}
