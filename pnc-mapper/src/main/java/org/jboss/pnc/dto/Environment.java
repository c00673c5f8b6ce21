/*
 * Immutable build environment DTO that names a system image by repository URL, id and type. It
 * also holds free-form attributes and deprecated and hidden flags, which default to false when the
 * builder does not set them.
 */
package org.jboss.pnc.dto;

import java.util.Map;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.enums.SystemImageType;

@Value
@Builder(builderClassName = "Builder")
public class Environment {
    String id;
    String name;
    String description;
    String systemImageRepositoryUrl;
    String systemImageId;
    Map<String, String> attributes;
    SystemImageType systemImageType;
    boolean deprecated;
    boolean hidden;
}
