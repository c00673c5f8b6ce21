/*
 * Plain bean holding only an id; milestones and releases refer to it.
 */
package org.jboss.pnc.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BuildRecordSet {

    private Integer id;
}
