package org.jboss.pnc.mapper;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

/** One Weld SE container for all tests; Weld shuts it down when the JVM exits. */
final class Container {

    /**
     * Created during class initialization, which happens on the first get call.
     */
    private static final WeldContainer WELD = new Weld().initialize();

    static <T> T get(Class<T> type) {
        return WELD.select(type).get();
    }
}
