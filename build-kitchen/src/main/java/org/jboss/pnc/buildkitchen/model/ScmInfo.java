/*
 * JPA entity holding a recipe's build and origin SCM URLs and commits, plus an origin revision
 * that may be null. Lookups match a URL against either URL field and a revision against any of the
 * three revision fields.
 */
package org.jboss.pnc.buildkitchen.model;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import jakarta.persistence.Entity;
import jakarta.validation.constraints.NotNull;

@Entity
public class ScmInfo extends PanacheEntity {

    @NotNull
    public String buildScmUrl;

    @NotNull
    public String buildCommitId;

    @NotNull
    public String originScmUrl;

    @NotNull
    public String originCommitId;

    public String originRevision;

    public void setBuildScmUrl(String buildScmUrl) {
        this.buildScmUrl = buildScmUrl;
    }

    public void setOriginScmUrl(String originScmUrl) {
        this.originScmUrl = originScmUrl;
    }
}
