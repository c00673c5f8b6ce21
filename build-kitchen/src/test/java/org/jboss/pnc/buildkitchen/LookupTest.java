/*
 * Integration tests that start the application, seed recipes in their own transactions, and call
 * the two lookup endpoints over HTTP with REST Assured; one more test sends a recipe DTO through
 * the mapper and back. Every seeded value ends in a random per-instance suffix, so rows written by
 * other tests never match these queries.
 */
package org.jboss.pnc.buildkitchen;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.Response;

import jakarta.inject.Inject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.jboss.pnc.buildkitchen.api.BuildRecipeDTO;
import org.jboss.pnc.buildkitchen.api.BuildToolDTO;
import org.jboss.pnc.buildkitchen.api.ScmInfoDTO;
import org.jboss.pnc.buildkitchen.mapper.BuildRecipeMapper;
import org.jboss.pnc.buildkitchen.model.Artifact;
import org.jboss.pnc.buildkitchen.model.BuildRecipe;
import org.jboss.pnc.buildkitchen.model.BuildTool;
import org.jboss.pnc.buildkitchen.model.ScmInfo;
import org.junit.jupiter.api.Test;

@QuarkusTest
class LookupTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own suffix and sees
     * only the rows it wrote.
     */
    final String id = UUID.randomUUID().toString();

    @Inject
    BuildRecipeMapper mapper;

    @Test
    void looksUpByScmRevision() {
        // A null purl writes no Artifact, only the SCM info, one maven tool and the recipe.
        long recipeId = recipe("mvn deploy", null);

        // Matches on build URL plus build commit; contains requires exactly one element, so a
        // second match would fail the test. The cast to int is needed because JsonPath returns
        // small JSON numbers as Integer.
        byScm("file:///build/" + id, "b" + id).then()
                .body("id", contains((int) recipeId))
                .body("[0].scmInfo.originRevision", equalTo("1.0." + id))
                .body("[0].buildTools.identifier", contains("maven"));
        // Origin URL together with the origin commit.
        byScm("https://origin/" + id, "o" + id).then().body("id", contains((int) recipeId));
        // The origin revision string matches as well.
        byScm("https://origin/" + id, "1.0." + id).then().body("id", contains((int) recipeId));
        // The URL is right but no revision field holds "other", so the result is an empty JSON
        // array.
        byScm("https://origin/" + id, "other").then().body("$", empty());
        // The build commit is right but no recipe has this URL, and both conditions must hold, so
        // nothing is returned.
        byScm("file:///elsewhere", "b" + id).then().body("$", empty());
    }

    @Test
    void looksUpByPurl() {
        // Both recipes get the same SCM values, but only this one gets an Artifact with the purl.
        long recipeId = recipe("gradle publish", "pkg:maven/org.acme/lib@" + id);
        recipe("mvn install", null);

        byPurl("pkg:maven/org.acme/lib@" + id).then()
                .body("id", contains((int) recipeId))
                .body("[0].buildScript", equalTo("gradle publish"));
        // Same suffix but a different artifact name, so no recipe is found.
        byPurl("pkg:maven/org.acme/none@" + id).then().body("$", empty());
    }

    @Test
    void mapsRecipeToModelAndBack() {
        // Sets every recipe field and two tools, so a field that either mapping direction drops or
        // changes makes the comparison fail.
        BuildRecipeDTO dto = BuildRecipeDTO.builder()
                .scmInfo(
                        ScmInfoDTO.builder()
                                .buildScmUrl("file:///build")
                                .buildCommitId("b1")
                                .originScmUrl("https://origin")
                                .originCommitId("o1")
                                .originRevision("1.0")
                                .build())
                .buildTools(new LinkedHashSet<>(List.of(tool("maven", "3.9.9"), tool("jdk", "17"))))
                .buildScript("mvn deploy")
                .memoryRequired(4096)
                .build();

        assertEquals(dto, mapper.toResource(mapper.toModel(dto)));
    }

    static BuildToolDTO tool(String identifier, String version) {
        return BuildToolDTO.builder().identifier(identifier).version(version).build();
    }

    static Response byScm(String url, String revision) {
        return given().queryParam("url", url).queryParam("revision", revision).get("/lookup/by-scm-revision");
    }

    static Response byPurl(String purl) {
        return given().queryParam("purl", purl).get("/lookup/by-purl");
    }

    long recipe(String script, String purl) {
        // requiringNew commits in a separate transaction before returning, so the HTTP request
        // that follows can see the rows; the recipe id is read after persist has assigned it.
        return QuarkusTransaction.requiringNew().call(() -> {
            ScmInfo scm = new ScmInfo();
            scm.buildScmUrl = "file:///build/" + id;
            scm.buildCommitId = "b" + id;
            scm.originScmUrl = "https://origin/" + id;
            scm.originCommitId = "o" + id;
            scm.originRevision = "1.0." + id;
            // Saved before the recipe because the recipe references it and the relation declares
            // no cascade.
            scm.persist();
            BuildTool maven = new BuildTool();
            maven.identifier = "maven";
            maven.version = "3.9.9";
            // Must be persisted before the recipe for the same reason as the SCM info.
            maven.persist();
            BuildRecipe recipe = new BuildRecipe();
            recipe.scmInfo = scm;
            recipe.buildTools = Set.of(maven);
            recipe.buildScript = script;
            recipe.memoryRequired = 2048;
            recipe.persist();
            if (purl != null) {
                Artifact artifact = new Artifact();
                artifact.purl = purl;
                artifact.sha256 = "00";
                artifact.buildRecipe = recipe;
                artifact.persist();
            }
            return recipe.id;
        });
    }
}
