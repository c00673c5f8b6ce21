package org.jboss.pnc.model;

import java.io.Serializable;

import javax.persistence.Embeddable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Identity of an audited entity: the entity's id together with the revision it was stored in.
 */
@Embeddable
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IdRev implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer rev;
}
