/*
 * QueryDSL path type for Product with number and string paths for id and name. The nested
 * product.name predicates on milestones end at the string path here.
 */
package org.jboss.pnc.model;

import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.StringPath;

/**
 * QProduct is a Querydsl query type for Product
 */
public class QProduct extends EntityPathBase<Product> {

    private static final long serialVersionUID = 1L;

    public final NumberPath<Integer> id = createNumber("id", Integer.class);

    /**
     * String path for name, whose eq gives the product-name tests used on milestones.
     */
    public final StringPath name = createString("name");

    public QProduct(PathMetadata<?> metadata) {
        super(Product.class, metadata);
    }

}
