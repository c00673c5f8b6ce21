/*
 * Kinds of system image a BuildEnvironment names; stored by constant name.
 */
package org.jboss.pnc.enums;

public enum SystemImageType {
    DOCKER_IMAGE, VIRTUAL_MACHINE_RAW, VIRTUAL_MACHINE_QCOW2, LOCAL_WORKSPACE
}
