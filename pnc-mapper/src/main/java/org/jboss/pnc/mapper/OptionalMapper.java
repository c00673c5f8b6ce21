/*
 * Static helpers that wrap a value that may be null in an Optional and unwrap it again, treating a
 * null Optional like an empty one.
 */
package org.jboss.pnc.mapper;

import java.util.Optional;

public class OptionalMapper {

    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }

    public static <T> T unwrap(Optional<T> optional) {
        return optional == null ? null : optional.orElse(null);
    }
}
