/*
 * QueryDSL path type for BuildRecordSet with a single number path for id. It has no static root
 * instance. Its only constructor hands path metadata and PathInits to EntityPathBase, the form
 * used by parent types that declare it as a child.
 */
package org.jboss.pnc.model;

import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.PathInits;

/**
 * QBuildRecordSet is a Querydsl query type for BuildRecordSet
 */
public class QBuildRecordSet extends EntityPathBase<BuildRecordSet> {

    private static final long serialVersionUID = 1L;

    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    public QBuildRecordSet(PathMetadata<?> metadata, PathInits inits) {
        super(BuildRecordSet.class, metadata, inits);
    }

}
