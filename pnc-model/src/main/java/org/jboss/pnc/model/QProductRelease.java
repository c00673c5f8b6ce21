/*
 * Describes ProductRelease as a Querydsl entity path for building typed queries over its version,
 * dates, download URL and support level enum, and over its links to a build record set, a
 * milestone and a product version. The full constructor creates those link paths according to the
 * PathInits passed down by the shorter constructors. It leaves each link null when it is not
 * requested.
 */
package org.jboss.pnc.model;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.DateTimePath;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.EnumPath;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.PathInits;
import com.mysema.query.types.path.StringPath;

/**
 * QProductRelease is a Querydsl query type for ProductRelease
 */
public class QProductRelease extends EntityPathBase<ProductRelease> {

    private static final long serialVersionUID = 264564039L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with the variable name productRelease; a query that joins this entity twice
     * needs a second instance with another variable name.
     */
    public static final QProductRelease productRelease = new QProductRelease("productRelease");

    public final QBuildRecordSet buildRecordSet;

    public final StringPath downloadUrl = createString("downloadUrl");

    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    public final QProductMilestone productMilestone;

    public final QProductVersion productVersion;

    public final DateTimePath<java.util.Date> releaseDate = createDateTime("releaseDate", java.util.Date.class);

    public final EnumPath<ProductRelease.SupportLevel> supportLevel = createEnum("supportLevel", ProductRelease.SupportLevel.class);

    public final StringPath version = createString("version");

    public QProductRelease(String variable) {
        this(ProductRelease.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Accepts any path typed as ProductRelease and copies its type and metadata, so a subclass
     * type is kept.
     */
    public QProductRelease(Path<? extends ProductRelease> path) {
        this(path.getType(), path.getMetadata(), path.getMetadata().isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QProductRelease(PathMetadata<?> metadata) {
        this(metadata, metadata.isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QProductRelease(PathMetadata<?> metadata, PathInits inits) {
        this(ProductRelease.class, metadata, inits);
    }

    public QProductRelease(Class<? extends ProductRelease> type, PathMetadata<?> metadata, PathInits inits) {
        super(type, metadata, inits);
        this.buildRecordSet = inits.isInitialized("buildRecordSet") ? new QBuildRecordSet(forProperty("buildRecordSet"), inits.get("buildRecordSet")) : null;
        // Milestone and release point at each other, so each nested inits.get narrows the
        // remaining depth. With DIRECT2 from a root, release.productMilestone.productRelease
        // exists, but its productMilestone is null.
        this.productMilestone = inits.isInitialized("productMilestone") ? new QProductMilestone(forProperty("productMilestone"), inits.get("productMilestone")) : null;
        this.productVersion = inits.isInitialized("productVersion") ? new QProductVersion(forProperty("productVersion"), inits.get("productVersion")) : null;
    }

}
