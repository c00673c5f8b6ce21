/*
 * Converts build environments between the Environment DTO and the BuildEnvironment entity, copying
 * each field one to one. Only two fields are converted: the id, which is a decimal string on the
 * DTO and an Integer on the entity, and the attributes map. The map is copied into a new
 * LinkedHashMap, so both objects hold separate maps with the source's iteration order. toRef
 * returns the full DTO rather than a reduced reference.
 */
package org.jboss.pnc.mapper;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.Environment;
import org.jboss.pnc.mapper.api.EnvironmentMapper;
import org.jboss.pnc.model.BuildEnvironment;

@ApplicationScoped
public class EnvironmentMapperImpl implements EnvironmentMapper {

    @Override
    public BuildEnvironment toEntity(Environment dtoEntity) {
        if ( dtoEntity == null ) {
            return null;
        }

        BuildEnvironment.Builder buildEnvironment = BuildEnvironment.builder();

        // A null id is left unset, as for an environment not yet stored. The string "7" becomes 7,
        // and a non-numeric string throws NumberFormatException.
        if ( dtoEntity.getId() != null ) {
            buildEnvironment.id( Integer.parseInt( dtoEntity.getId() ) );
        }
        buildEnvironment.name( dtoEntity.getName() );
        buildEnvironment.description( dtoEntity.getDescription() );
        buildEnvironment.systemImageRepositoryUrl( dtoEntity.getSystemImageRepositoryUrl() );
        buildEnvironment.systemImageId( dtoEntity.getSystemImageId() );
        Map<String, String> map = dtoEntity.getAttributes();
        if ( map != null ) {
            // The copy keeps later edits to the DTO's map out of the entity. A null map leaves the
            // builder's default.
            buildEnvironment.attributes( new LinkedHashMap<String, String>( map ) );
        }
        buildEnvironment.systemImageType( dtoEntity.getSystemImageType() );
        buildEnvironment.deprecated( dtoEntity.isDeprecated() );
        buildEnvironment.hidden( dtoEntity.isHidden() );

        return buildEnvironment.build();
    }

    @Override
    public Environment toDTO(BuildEnvironment dbEntity) {
        if ( dbEntity == null ) {
            return null;
        }

        Environment.Builder environment = Environment.builder();

        if ( dbEntity.getId() != null ) {
            // String.valueOf turns 7 into "7"; the null check keeps a missing id from becoming the
            // text "null".
            environment.id( String.valueOf( dbEntity.getId() ) );
        }
        environment.name( dbEntity.getName() );
        environment.description( dbEntity.getDescription() );
        environment.systemImageRepositoryUrl( dbEntity.getSystemImageRepositoryUrl() );
        environment.systemImageId( dbEntity.getSystemImageId() );
        Map<String, String> map = dbEntity.getAttributes();
        if ( map != null ) {
            environment.attributes( new LinkedHashMap<String, String>( map ) );
        }
        environment.systemImageType( dbEntity.getSystemImageType() );
        environment.deprecated( dbEntity.isDeprecated() );
        environment.hidden( dbEntity.isHidden() );

        return environment.build();
    }

    @Override
    public Environment toRef(BuildEnvironment dbEntity) {
        // Environments have no separate reference form in this mapper, so a reference is the full
        // DTO.
        return toDTO( dbEntity );
    }
}
