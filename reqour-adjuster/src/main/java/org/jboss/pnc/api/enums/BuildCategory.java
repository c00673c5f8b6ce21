/*
 * Build category that selects which alignment-mode settings apply to a request.
 */
package org.jboss.pnc.api.enums;

public enum BuildCategory {
    STANDARD, SERVICE
}
