/*
 * Adjust settings: whether App validates the request, the alignment tool settings for each build
 * type that AlignmentCommand reads, and the alignment modes for each build category.
 */
package org.jboss.pnc.reqour.adjust.config;

import java.util.Map;

import org.jboss.pnc.api.enums.BuildCategory;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;

public interface AdjustConfig {

    /**
     * The adjust request, converted from its JSON by {@link org.jboss.pnc.reqour.adjust.config.converter.AdjustRequestConverter}.
     */
    AdjustRequest request();

    boolean validate();

    MvnProviderConfig mvn();

    GradleProviderConfig gradle();

    NpmProviderConfig npm();

    SbtProviderConfig scala();

    Map<BuildCategory, BuildCategoryConfig> buildCategories();
}
