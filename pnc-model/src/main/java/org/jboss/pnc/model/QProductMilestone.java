/*
 * Describes ProductMilestone as a Querydsl entity path, so queries can filter and join on its
 * scalar columns and on its links to a build record set, a product release and a product version.
 * Scalar paths are built when the fields are initialized. The three reference paths are built only
 * in the final constructor, which every other constructor delegates to, and only when the supplied
 * PathInits asks for them.
 */
package org.jboss.pnc.model;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.DateTimePath;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.PathInits;
import com.mysema.query.types.path.StringPath;

/**
 * QProductMilestone is a Querydsl query type for ProductMilestone
 */
public class QProductMilestone extends EntityPathBase<ProductMilestone> {

    private static final long serialVersionUID = -311718224L;

    /**
     * DIRECT2 sets up references two hops deep from a root, so
     * milestone.productRelease.productVersion exists but
     * milestone.productRelease.productVersion.product is null. The bound also keeps the
     * milestone-release cycle from recursing forever.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QProductMilestone productMilestone = new QProductMilestone("productMilestone");

    public final QBuildRecordSet buildRecordSet;

    public final StringPath downloadUrl = createString("downloadUrl");

    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    public final DateTimePath<java.util.Date> plannedReleaseDate = createDateTime("plannedReleaseDate", java.util.Date.class);

    public final QProductRelease productRelease;

    public final QProductVersion productVersion;

    public final DateTimePath<java.util.Date> releaseDate = createDateTime("releaseDate", java.util.Date.class);

    public final DateTimePath<java.util.Date> startingDate = createDateTime("startingDate", java.util.Date.class);

    public final StringPath version = createString("version");

    public QProductMilestone(String variable) {
        this(ProductMilestone.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QProductMilestone(Path<? extends ProductMilestone> path) {
        // A path that is not a root, such as a property of another entity, gets DEFAULT, which
        // creates no reference paths.
        this(path.getType(), path.getMetadata(), path.getMetadata().isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QProductMilestone(PathMetadata<?> metadata) {
        this(metadata, metadata.isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QProductMilestone(PathMetadata<?> metadata, PathInits inits) {
        this(ProductMilestone.class, metadata, inits);
    }

    public QProductMilestone(Class<? extends ProductMilestone> type, PathMetadata<?> metadata, PathInits inits) {
        super(type, metadata, inits);
        // A reference path that is not requested stays null, so dereferencing it without matching
        // inits throws NullPointerException.
        this.buildRecordSet = inits.isInitialized("buildRecordSet") ? new QBuildRecordSet(forProperty("buildRecordSet"), inits.get("buildRecordSet")) : null;
        this.productRelease = inits.isInitialized("productRelease") ? new QProductRelease(forProperty("productRelease"), inits.get("productRelease")) : null;
        this.productVersion = inits.isInitialized("productVersion") ? new QProductVersion(forProperty("productVersion"), inits.get("productVersion")) : null;
    }

}
