package org.jboss.pnc.buildkitchen.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;

import java.util.List;

/**
 * Service for looking up existing build recipes.
 */

@Path("/lookup")
public interface Lookup {

    /**
     * Look up existing {@link BuildRecipeDTO}s by provided SCM patchset.
     *
     * @param url SCM URL
     * @param revision SCM revision / commit hash
     */
    @GET
    @Path("/by-scm-revision")
    List<BuildRecipeDTO> lookupByScmRevision(@QueryParam("url") String url, @QueryParam("revision") String revision);

    /**
     * Look up existing {@link BuildRecipeDTO}s by provided artifact PURL.
     *
     * @param purl PURL
     */
    @GET
    @Path("/by-purl")
    List<BuildRecipeDTO> lookupByPurl(@QueryParam("purl") String purl);

}
