/*
 * Plain bean for a system image, linked to one Environment.
 */
package org.jboss.pnc.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SystemImage {

    private Integer id;

    private String name;

    private String description;

    private String imageUrl;

    private Environment environment;
}
