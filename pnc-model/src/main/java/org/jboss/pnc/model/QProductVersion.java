/*
 * Describes ProductVersion as a Querydsl entity path exposing its id and version string, single
 * links to a product and a current milestone, and set-valued links to build configuration sets,
 * milestones and releases. Single links are built in the full constructor when the PathInits ask
 * for them. The set paths are created when the fields are initialized and reach their elements
 * through collection operations such as any().
 */
package org.jboss.pnc.model;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.PathInits;
import com.mysema.query.types.path.SetPath;
import com.mysema.query.types.path.StringPath;

/**
 * QProductVersion is a Querydsl query type for ProductVersion
 */
public class QProductVersion extends EntityPathBase<ProductVersion> {

    private static final long serialVersionUID = -474422760L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QProductVersion productVersion = new QProductVersion("productVersion");

    /**
     * Each element path of these sets is built with DIRECT2, so an element's own references reach
     * two hops however this version path was initialized.
     */
    public final SetPath<BuildConfigurationSet, QBuildConfigurationSet> buildConfigurationSets = this.<BuildConfigurationSet, QBuildConfigurationSet>createSet("buildConfigurationSets", BuildConfigurationSet.class, QBuildConfigurationSet.class, PathInits.DIRECT2);

    public final QProductMilestone currentProductMilestone;

    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    public final QProduct product;

    public final SetPath<ProductMilestone, QProductMilestone> productMilestones = this.<ProductMilestone, QProductMilestone>createSet("productMilestones", ProductMilestone.class, QProductMilestone.class, PathInits.DIRECT2);

    public final SetPath<ProductRelease, QProductRelease> productReleases = this.<ProductRelease, QProductRelease>createSet("productReleases", ProductRelease.class, QProductRelease.class, PathInits.DIRECT2);

    public final StringPath version = createString("version");

    public QProductVersion(String variable) {
        this(ProductVersion.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QProductVersion(Path<? extends ProductVersion> path) {
        this(path.getType(), path.getMetadata(), path.getMetadata().isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QProductVersion(PathMetadata<?> metadata) {
        this(metadata, metadata.isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QProductVersion(PathMetadata<?> metadata, PathInits inits) {
        this(ProductVersion.class, metadata, inits);
    }

    public QProductVersion(Class<? extends ProductVersion> type, PathMetadata<?> metadata, PathInits inits) {
        super(type, metadata, inits);
        this.currentProductMilestone = inits.isInitialized("currentProductMilestone") ? new QProductMilestone(forProperty("currentProductMilestone"), inits.get("currentProductMilestone")) : null;
        // Unlike currentProductMilestone, no nested PathInits are passed to QProduct, so the depth
        // requested for this version does not carry into the product path.
        this.product = inits.isInitialized("product") ? new QProduct(forProperty("product")) : null;
    }

}
