/*
 * Converts a repository manager's result between its internal REST form and the SPI
 * RepositoryManagerResult, building a DefaultRepositoryManagerResult on the way in. Built
 * artifacts and dependencies are lists mapped element by element through the injected
 * ArtifactMapper. The build content id and completion status are copied unchanged. The two
 * protected list helpers hold the loop for each direction, and the entity direction uses the
 * mapper's transient-target-repository variant rather than plain toEntity.
 */
package org.jboss.pnc.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.pnc.dto.Artifact;
import org.jboss.pnc.dto.internal.RepositoryManagerResultRest;
import org.jboss.pnc.mapper.api.ArtifactMapper;
import org.jboss.pnc.mapper.api.RepositoryManagerResultMapper;
import org.jboss.pnc.spi.repositorymanager.DefaultRepositoryManagerResult;
import org.jboss.pnc.spi.repositorymanager.RepositoryManagerResult;

@ApplicationScoped
public class RepositoryManagerResultMapperImpl implements RepositoryManagerResultMapper {

    private ArtifactMapper artifactMapper;

    /**
     * No-argument constructor for the container; it leaves artifactMapper null.
     */
    public RepositoryManagerResultMapperImpl() {
    }

    @Inject
    public RepositoryManagerResultMapperImpl(ArtifactMapper artifactMapper) {
        this.artifactMapper = artifactMapper;
    }

    @Override
    public RepositoryManagerResult toEntity(RepositoryManagerResultRest repositoryManagerResultRest) {
        if ( repositoryManagerResultRest == null ) {
            return null;
        }

        DefaultRepositoryManagerResult.Builder repositoryManagerResult = DefaultRepositoryManagerResult.builder();

        // Both lists go through the same helper, so each keeps its order and size, and a null list
        // stays null instead of becoming empty.
        repositoryManagerResult.builtArtifacts( artifactListToArtifactList( repositoryManagerResultRest.getBuiltArtifacts() ) );
        repositoryManagerResult.dependencies( artifactListToArtifactList( repositoryManagerResultRest.getDependencies() ) );
        repositoryManagerResult.buildContentId( repositoryManagerResultRest.getBuildContentId() );
        repositoryManagerResult.completionStatus( repositoryManagerResultRest.getCompletionStatus() );

        return repositoryManagerResult.build();
    }

    @Override
    public RepositoryManagerResultRest toDTO(RepositoryManagerResult entity) {
        if ( entity == null ) {
            return null;
        }

        RepositoryManagerResultRest.Builder repositoryManagerResultRest = RepositoryManagerResultRest.builder();

        repositoryManagerResultRest.builtArtifacts( artifactListToArtifactList1( entity.getBuiltArtifacts() ) );
        repositoryManagerResultRest.dependencies( artifactListToArtifactList1( entity.getDependencies() ) );
        repositoryManagerResultRest.buildContentId( entity.getBuildContentId() );
        repositoryManagerResultRest.completionStatus( entity.getCompletionStatus() );

        return repositoryManagerResultRest.build();
    }

    /**
     * Maps each DTO artifact with toEntityWithTransientTargetRepository; for example, a list of
     * three artifacts gives three entities in the same order. Null elements are passed to the
     * mapper as they are.
     */
    protected List<org.jboss.pnc.model.Artifact> artifactListToArtifactList(List<Artifact> list) {
        if ( list == null ) {
            return null;
        }

        // The list is presized to the input so it does not grow while being filled.
        List<org.jboss.pnc.model.Artifact> artifacts = new ArrayList<>( list.size() );
        for ( Artifact artifact : list ) {
            artifacts.add( artifactMapper.toEntityWithTransientTargetRepository( artifact ) );
        }

        return artifacts;
    }

    /**
     * This is the reverse of the helper above and uses artifactMapper.toDTO. Both helpers take a
     * List and share the same erasure, so they cannot share a name; that is why this one ends in
     * 1.
     */
    protected List<Artifact> artifactListToArtifactList1(List<org.jboss.pnc.model.Artifact> list) {
        if ( list == null ) {
            return null;
        }

        List<Artifact> dtoArtifacts = new ArrayList<>( list.size() );
        for ( org.jboss.pnc.model.Artifact artifact : list ) {
            dtoArtifacts.add( artifactMapper.toDTO( artifact ) );
        }

        return dtoArtifacts;
    }
}
