/*
 * Tests QueryDSL paths on the product model without a database. One test evaluates nested-path
 * predicates over in-memory lists with CollQuery and checks their printed form. The others check
 * how deep the generated path types create nested paths: two levels from a root, none below a path
 * built from another path, and two again from a collection's any(). The private helpers build
 * linked beans that carry only the fields the predicates read.
 */
package org.jboss.pnc.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mysema.query.collections.CollQuery;
import com.mysema.query.types.Predicate;

class QueryPathsTest {

    private static final QProductMilestone milestone = QProductMilestone.productMilestone;
    private static final QProductRelease release = QProductRelease.productRelease;

    @Test
    void nestedPathsSelectMatchingEntities() {
        Product eap = product("EAP");
        ProductVersion eap7 = version(eap, "7.4");
        ProductVersion dg = version(product("Data Grid"), "8.1");
        ProductMilestone er1 = milestone(eap7, "7.4.0.ER1", new Date(1000));
        ProductMilestone cr1 = milestone(eap7, "7.4.0.CR1", new Date(5000));
        ProductMilestone dgCr1 = milestone(dg, "8.1.0.CR1", new Date(5000));
        // ga gets no productVersion of its own, so the release predicate reaches version 7.4 only
        // through cr1.
        ProductRelease ga = new ProductRelease();
        ga.setProductMilestone(cr1);
        ga.setSupportLevel(ProductRelease.SupportLevel.SUPPORTED);

        // Worked example: the cut-off is 2000 ms. er1 at 1000 fails the date test, cr1 at 5000
        // passes both tests, and dgCr1 at 5000 fails on the product name, so only cr1 matches.
        Predicate eapAfterStart = milestone.productVersion.product.name.eq("EAP")
                .and(milestone.startingDate.after(new Date(2000)));
        // The expected text renders the date with the same Date.toString, so it matches in any
        // default time zone.
        assertEquals("productMilestone.productVersion.product.name = EAP && productMilestone.startingDate > "
                + new Date(2000), eapAfterStart.toString());
        assertEquals(List.of(cr1),
                new CollQuery().from(milestone, List.of(er1, cr1, dgCr1)).where(eapAfterStart).list(milestone));

        // Passing two predicates to where combines them with and; ga meets both through cr1.
        assertEquals(List.of(ga), new CollQuery().from(release, List.of(ga))
                .where(release.productMilestone.productVersion.version.eq("7.4"),
                        release.supportLevel.eq(ProductRelease.SupportLevel.SUPPORTED))
                .list(release));
    }

    @Test
    void rootPathsInitialiseTwoLevelsDeep() {
        // A root initialises paths two levels deep, so productVersion and its product both exist.
        assertNotNull(milestone.productVersion.product);
        assertNotNull(milestone.productRelease.buildRecordSet);
        assertNotNull(release.productMilestone.productVersion);
        // The third level from the root is null, so chaining another step onto it would throw a
        // NullPointerException.
        assertNull(milestone.productVersion.currentProductMilestone.productVersion);
        // A nested path prints as its dotted path from the root variable's name.
        assertEquals("productMilestone.productVersion.currentProductMilestone",
                milestone.productVersion.currentProductMilestone.toString());
        // The QSystemImage root likewise initialises its environment path.
        assertNotNull(QSystemImage.systemImage.environment);
    }

    @Test
    void pathsMadeFromAnotherPathOrACollectionElement() {
        // a non-root path gets no nested paths, a collection element gets two levels again
        assertNull(new QProductMilestone(milestone.productRelease.productMilestone).productVersion);
        QProductMilestone any = QProductVersion.productVersion.productMilestones.any();
        assertNotNull(any.productVersion.product);
        assertNull(any.productVersion.currentProductMilestone.productVersion);
    }

    /**
     * Ids are left null because no predicate here reads them.
     */
    private static Product product(String name) {
        Product product = new Product();
        product.setName(name);
        return product;
    }

    private static ProductVersion version(Product product, String version) {
        ProductVersion productVersion = new ProductVersion();
        productVersion.setProduct(product);
        productVersion.setVersion(version);
        return productVersion;
    }

    private static ProductMilestone milestone(ProductVersion productVersion, String version, Date startingDate) {
        ProductMilestone productMilestone = new ProductMilestone();
        productMilestone.setProductVersion(productVersion);
        productMilestone.setVersion(version);
        productMilestone.setStartingDate(startingDate);
        return productMilestone;
    }
}
