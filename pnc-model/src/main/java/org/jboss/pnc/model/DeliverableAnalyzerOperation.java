/*
 * Plain bean for one analysis run on a milestone: who ran it, when it was submitted, started and
 * ended, and its parameters.
 */
package org.jboss.pnc.model;

import java.util.Date;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliverableAnalyzerOperation {

    private ProductMilestone productMilestone;

    private Date submitTime;

    private Date startTime;

    private Date endTime;

    private User user;

    private Map<String, String> operationParameters;
}
