/*
 * JPA entity stored in the table UserTable, holding an assigned id and a username.
 */
package org.jboss.pnc.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "UserTable")
@Getter
@Setter
public class User {

    @Id
    private Integer id;

    private String username;
}
