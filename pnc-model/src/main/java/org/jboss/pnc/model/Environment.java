/*
 * Plain bean holding only an id; SystemImage refers to it.
 */
package org.jboss.pnc.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Environment {

    private Integer id;
}
