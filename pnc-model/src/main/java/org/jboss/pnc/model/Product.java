/*
 * Plain bean with an id and a name; QProduct lets queries reach the name.
 */
package org.jboss.pnc.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Product {

    private Integer id;

    private String name;
}
