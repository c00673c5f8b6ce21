/*
 * QueryDSL path type for Environment with only an id number path. Its constructor takes path
 * metadata without PathInits, because the type has no nested entity paths to initialise.
 */
package org.jboss.pnc.model;

import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;

/**
 * QEnvironment is a Querydsl query type for Environment
 */
public class QEnvironment extends EntityPathBase<Environment> {

    private static final long serialVersionUID = 1L;

    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    public QEnvironment(PathMetadata<?> metadata) {
        super(Environment.class, metadata);
    }

}
