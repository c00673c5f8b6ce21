/*
 * Answers build recipe lookups by running Panache queries on the BuildRecipe entity and turning
 * each match into a DTO through the injected mapper.
 */
package org.jboss.pnc.buildkitchen.api;

import jakarta.inject.Inject;

import java.util.List;

import org.jboss.pnc.buildkitchen.mapper.BuildRecipeMapper;
import org.jboss.pnc.buildkitchen.model.BuildRecipe;

public class LookupResource implements Lookup {

    @Inject
    BuildRecipeMapper buildRecipeMapper;

    @Override
    public List<BuildRecipeDTO> lookupByScmRevision(String url, String revision) {
        // A recipe matches when the URL equals its build or origin SCM URL and the revision equals
        // its build commit, origin commit or origin revision; ?1 and ?2 each appear more than once
        // but are bound once.
        return toResources(BuildRecipe.list(
                "(scmInfo.buildScmUrl = ?1 or scmInfo.originScmUrl = ?1) and (scmInfo.buildCommitId = ?2"
                        + " or scmInfo.originCommitId = ?2 or scmInfo.originRevision = ?2)",
                url,
                revision));
    }

    @Override
    public List<BuildRecipeDTO> lookupByPurl(String purl) {
        // The subquery finds recipes that own an Artifact with this purl; "id in" returns each
        // recipe only once, even when several of its artifacts share the purl.
        return toResources(BuildRecipe.list("id in (select a.buildRecipe.id from Artifact a where a.purl = ?1)", purl));
    }

    private List<BuildRecipeDTO> toResources(List<BuildRecipe> recipes) {
        return recipes.stream().map(buildRecipeMapper::toResource).toList();
    }
}
