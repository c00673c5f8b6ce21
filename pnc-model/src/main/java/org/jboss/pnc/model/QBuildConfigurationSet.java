/*
 * QueryDSL path type for BuildConfigurationSet that exposes only the id property, as a number
 * path. It has no static root instance. Its only constructor takes path metadata and PathInits and
 * passes them to EntityPathBase.
 */
package org.jboss.pnc.model;

import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.PathInits;

/**
 * QBuildConfigurationSet is a Querydsl query type for BuildConfigurationSet
 */
public class QBuildConfigurationSet extends EntityPathBase<BuildConfigurationSet> {

    private static final long serialVersionUID = 1L;

    /**
     * Number path for the id property; predicates on it compare Integer values.
     */
    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    public QBuildConfigurationSet(PathMetadata<?> metadata, PathInits inits) {
        super(BuildConfigurationSet.class, metadata, inits);
    }

}
