/*
 * JPA entity holding only an assigned Long id; audited revisions hold sets of these.
 */
package org.jboss.pnc.model;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class BuildRecord {

    @Id
    private Long id;
}
