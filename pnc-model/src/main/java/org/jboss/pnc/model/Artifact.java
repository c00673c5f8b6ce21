/*
 * Artifact record built through the nested Builder; it has getters but no setters and points to
 * its TargetRepository.
 */
package org.jboss.pnc.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(builderClassName = "Builder")
public class Artifact {

    private Integer id;

    private String identifier;

    private String purl;

    private String sha256;

    private String filename;

    private TargetRepository targetRepository;
}
