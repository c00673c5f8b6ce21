/*
 * Describes SystemImage as a Querydsl entity path with string paths for name, description and
 * image URL, an id path, and an optional path to its environment. All constructors funnel into the
 * last one, which uses the PathInits to decide whether the environment path exists.
 */
package org.jboss.pnc.model;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.PathInits;
import com.mysema.query.types.path.StringPath;

/**
 * QSystemImage is a Querydsl query type for SystemImage
 */
public class QSystemImage extends EntityPathBase<SystemImage> {

    private static final long serialVersionUID = 58285469L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance; its root metadata means the DIRECT2 inits apply, so environment is
     * non-null here.
     */
    public static final QSystemImage systemImage = new QSystemImage("systemImage");

    public final StringPath description = createString("description");

    public final QEnvironment environment;

    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    public final StringPath imageUrl = createString("imageUrl");

    public final StringPath name = createString("name");

    public QSystemImage(String variable) {
        this(SystemImage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSystemImage(Path<? extends SystemImage> path) {
        this(path.getType(), path.getMetadata(), path.getMetadata().isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QSystemImage(PathMetadata<?> metadata) {
        this(metadata, metadata.isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QSystemImage(PathMetadata<?> metadata, PathInits inits) {
        this(SystemImage.class, metadata, inits);
    }

    public QSystemImage(Class<? extends SystemImage> type, PathMetadata<?> metadata, PathInits inits) {
        super(type, metadata, inits);
        // Only whether environment exists is decided here; no nested inits are handed to
        // QEnvironment, unlike the inits.get calls used for references elsewhere.
        this.environment = inits.isInitialized("environment") ? new QEnvironment(forProperty("environment")) : null;
    }

}
