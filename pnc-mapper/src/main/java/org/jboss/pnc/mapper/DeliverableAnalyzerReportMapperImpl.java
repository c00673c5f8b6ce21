/*
 * Converts deliverable analyzer reports between the REST DTO and the database entity. The entity
 * keeps timing, user, milestone and URL data on a nested DeliverableAnalyzerOperation, while the
 * DTO holds them flat on the report. toEntity builds that operation through
 * deliverableAnalyzerReportToDeliverableAnalyzerOperation, which in turn builds a bare milestone
 * from the DTO's milestone reference. toDTO reads the same fields back through the
 * dbEntityOperation helpers, which are null-guarded. Users and milestones go through the injected
 * UserMapper and ProductMilestoneMapper, URLs are stored as operation parameters through
 * UrlsListAndOperationParametersConverter, and Instants on the DTO side become java.util.Date on
 * the entity side and back.
 */
package org.jboss.pnc.mapper;

import java.util.Date;
import java.util.EnumSet;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.pnc.api.enums.DeliverableAnalyzerReportLabel;
import org.jboss.pnc.dto.ProductMilestoneRef;
import org.jboss.pnc.mapper.api.DeliverableAnalyzerReportMapper;
import org.jboss.pnc.mapper.api.ProductMilestoneMapper;
import org.jboss.pnc.mapper.api.UserMapper;
import org.jboss.pnc.model.DeliverableAnalyzerOperation;
import org.jboss.pnc.model.DeliverableAnalyzerReport;
import org.jboss.pnc.model.ProductMilestone;
import org.jboss.pnc.model.User;

@ApplicationScoped
public class DeliverableAnalyzerReportMapperImpl implements DeliverableAnalyzerReportMapper {

    /**
     * Set by the injecting constructor; it is used in both directions, for the operation's user.
     */
    private UserMapper userMapper;

    private ProductMilestoneMapper productMilestoneMapper;

    /**
     * No-argument constructor for the container's bean handling; it leaves both mappers null, so
     * mapping relies on an instance built through the injecting constructor.
     */
    public DeliverableAnalyzerReportMapperImpl() {
    }

    @Inject
    public DeliverableAnalyzerReportMapperImpl(UserMapper userMapper, ProductMilestoneMapper productMilestoneMapper) {
        this.userMapper = userMapper;
        this.productMilestoneMapper = productMilestoneMapper;
    }

    @Override
    public DeliverableAnalyzerReport toEntity(org.jboss.pnc.dto.DeliverableAnalyzerReport dtoEntity) {
        if ( dtoEntity == null ) {
            return null;
        }

        DeliverableAnalyzerReport.Builder deliverableAnalyzerReport = DeliverableAnalyzerReport.builder();

        // The operation carries the report's times, user, milestone and URLs; labels and id are
        // the only fields set on the report itself.
        deliverableAnalyzerReport.operation( deliverableAnalyzerReportToDeliverableAnalyzerOperation( dtoEntity ) );
        EnumSet<DeliverableAnalyzerReportLabel> enumSet = dtoEntity.getLabels();
        if ( enumSet != null ) {
            // The variable is typed EnumSet, so the EnumSet overload of copyOf is used, which also
            // accepts an empty set; the entity gets its own copy, and a null label set leaves the
            // builder's default.
            deliverableAnalyzerReport.labels( EnumSet.copyOf( enumSet ) );
        }
        deliverableAnalyzerReport.id( getIdMapper().toEntity( dtoEntity.getId() ) );

        return deliverableAnalyzerReport.build();
    }

    @Override
    public org.jboss.pnc.dto.DeliverableAnalyzerReport toDTO(DeliverableAnalyzerReport dbEntity) {
        if ( dbEntity == null ) {
            return null;
        }

        org.jboss.pnc.dto.DeliverableAnalyzerReport.DeliverableAnalyzerReportBuilder deliverableAnalyzerReport = org.jboss.pnc.dto.DeliverableAnalyzerReport.builder();

        // Each time is read through a helper that returns null when the report has no operation,
        // and toInstant is called only on non-null Dates. A report without an operation therefore
        // yields a DTO with null times rather than an exception at this point.
        Date submitTime = dbEntityOperationSubmitTime( dbEntity );
        if ( submitTime != null ) {
            deliverableAnalyzerReport.submitTime( submitTime.toInstant() );
        }
        Date startTime = dbEntityOperationStartTime( dbEntity );
        if ( startTime != null ) {
            deliverableAnalyzerReport.startTime( startTime.toInstant() );
        }
        Date endTime = dbEntityOperationEndTime( dbEntity );
        if ( endTime != null ) {
            deliverableAnalyzerReport.endTime( endTime.toInstant() );
        }
        // With no operation on the report, null is passed into userMapper.toDTO and
        // productMilestoneMapper.toRef.
        deliverableAnalyzerReport.user( userMapper.toDTO( dbEntityOperationUser( dbEntity ) ) );
        deliverableAnalyzerReport.productMilestone( productMilestoneMapper.toRef( dbEntityOperationProductMilestone( dbEntity ) ) );
        EnumSet<DeliverableAnalyzerReportLabel> enumSet = dbEntity.getLabels();
        if ( enumSet != null ) {
            deliverableAnalyzerReport.labels( EnumSet.copyOf( enumSet ) );
        }
        deliverableAnalyzerReport.id( getIdMapper().toDto( dbEntity.getId() ) );
        // Unlike the fields above, this reads getOperation() directly without the helper guard, so
        // this step needs the report to have an operation.
        deliverableAnalyzerReport.urls( UrlsListAndOperationParametersConverter.urlSetFromOperationParameters( dbEntity.getOperation().getOperationParameters() ) );

        return deliverableAnalyzerReport.build();
    }

    /**
     * Builds a detached milestone that holds only the reference's id, version and three dates,
     * leaving the other milestone fields at their defaults. The string id is parsed as an int, so
     * "42" becomes 42, and a non-numeric id throws NumberFormatException.
     */
    protected ProductMilestone productMilestoneRefToProductMilestone(ProductMilestoneRef productMilestoneRef) {
        if ( productMilestoneRef == null ) {
            return null;
        }

        ProductMilestone productMilestone = new ProductMilestone();

        if ( productMilestoneRef.getId() != null ) {
            productMilestone.setId( Integer.parseInt( productMilestoneRef.getId() ) );
        }
        productMilestone.setVersion( productMilestoneRef.getVersion() );
        if ( productMilestoneRef.getStartingDate() != null ) {
            productMilestone.setStartingDate( Date.from( productMilestoneRef.getStartingDate() ) );
        }
        if ( productMilestoneRef.getPlannedEndDate() != null ) {
            productMilestone.setPlannedEndDate( Date.from( productMilestoneRef.getPlannedEndDate() ) );
        }
        if ( productMilestoneRef.getEndDate() != null ) {
            productMilestone.setEndDate( Date.from( productMilestoneRef.getEndDate() ) );
        }

        return productMilestone;
    }

    /**
     * Collects the DTO's flat timing, user, milestone and URL fields into a new operation. Times
     * are copied only when non-null, so a DTO with only submitTime set gives an operation whose
     * start and end times are left unset.
     */
    protected DeliverableAnalyzerOperation deliverableAnalyzerReportToDeliverableAnalyzerOperation(org.jboss.pnc.dto.DeliverableAnalyzerReport deliverableAnalyzerReport) {
        if ( deliverableAnalyzerReport == null ) {
            return null;
        }

        DeliverableAnalyzerOperation deliverableAnalyzerOperation = new DeliverableAnalyzerOperation();

        deliverableAnalyzerOperation.setProductMilestone( productMilestoneRefToProductMilestone( deliverableAnalyzerReport.getProductMilestone() ) );
        if ( deliverableAnalyzerReport.getSubmitTime() != null ) {
            deliverableAnalyzerOperation.setSubmitTime( Date.from( deliverableAnalyzerReport.getSubmitTime() ) );
        }
        if ( deliverableAnalyzerReport.getStartTime() != null ) {
            deliverableAnalyzerOperation.setStartTime( Date.from( deliverableAnalyzerReport.getStartTime() ) );
        }
        if ( deliverableAnalyzerReport.getEndTime() != null ) {
            deliverableAnalyzerOperation.setEndTime( Date.from( deliverableAnalyzerReport.getEndTime() ) );
        }
        deliverableAnalyzerOperation.setUser( userMapper.toEntity( deliverableAnalyzerReport.getUser() ) );
        // URLs travel as operation parameters; the converter turns the DTO's URL set into that
        // parameter form, and toDTO reverses it with urlSetFromOperationParameters.
        deliverableAnalyzerOperation.setOperationParameters( UrlsListAndOperationParametersConverter.operationParametersFromUrlSet( deliverableAnalyzerReport.getUrls() ) );

        return deliverableAnalyzerOperation;
    }

    /**
     * Returns null when the report has no operation. The helpers below repeat this guard for start
     * time, end time, user and milestone.
     */
    private Date dbEntityOperationSubmitTime(DeliverableAnalyzerReport deliverableAnalyzerReport) {
        DeliverableAnalyzerOperation operation = deliverableAnalyzerReport.getOperation();
        if ( operation == null ) {
            return null;
        }
        return operation.getSubmitTime();
    }

    private Date dbEntityOperationStartTime(DeliverableAnalyzerReport deliverableAnalyzerReport) {
        DeliverableAnalyzerOperation operation = deliverableAnalyzerReport.getOperation();
        if ( operation == null ) {
            return null;
        }
        return operation.getStartTime();
    }

    private Date dbEntityOperationEndTime(DeliverableAnalyzerReport deliverableAnalyzerReport) {
        DeliverableAnalyzerOperation operation = deliverableAnalyzerReport.getOperation();
        if ( operation == null ) {
            return null;
        }
        return operation.getEndTime();
    }

    private User dbEntityOperationUser(DeliverableAnalyzerReport deliverableAnalyzerReport) {
        DeliverableAnalyzerOperation operation = deliverableAnalyzerReport.getOperation();
        if ( operation == null ) {
            return null;
        }
        return operation.getUser();
    }

    private ProductMilestone dbEntityOperationProductMilestone(DeliverableAnalyzerReport deliverableAnalyzerReport) {
        DeliverableAnalyzerOperation operation = deliverableAnalyzerReport.getOperation();
        if ( operation == null ) {
            return null;
        }
        return operation.getProductMilestone();
    }
}
