/*
 * Plain bean holding only an id; QBuildConfigurationSet gives its query path.
 */
package org.jboss.pnc.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BuildConfigurationSet {

    private Integer id;
}
