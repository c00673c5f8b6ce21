// Compile-time stand-in for the @Named annotation literal that the Quarkus (ArC) build generates.
package jakarta.inject;

import jakarta.enterprise.util.AnnotationLiteral;

public final class Named_ArcAnnotationLiteral extends AnnotationLiteral<Named> implements Named {
    private final String value;

    public Named_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
