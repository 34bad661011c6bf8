/*
 * Holds one shared provider that is built once, when the class loads, as a
 * ConstructorPropertiesIntrospector through Jackson's ClassUtil.createInstance. Any Throwable
 * during construction is swallowed, and in that case instance() returns null for the life of the
 * class, so callers must check for null before calling the abstract lookups.
 */
package unnamed;

import com.fasterxml.jackson.databind.util.ClassUtil;

import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;

public abstract class AnnotationIntrospectorProvider {
    private static final AnnotationIntrospectorProvider defaultInstance;

    static {
        AnnotationIntrospectorProvider instance = null;
        try {
            instance = ClassUtil.createInstance(ConstructorPropertiesIntrospector.class, false);
        } catch (Throwable e) {
            // instance stays null when the implementation cannot be created
        }
        defaultInstance = instance;
    }

    public static AnnotationIntrospectorProvider instance() {
        return defaultInstance;
    }

    public abstract PropertyName findConstructorName(final AnnotatedParameter parameter);

    public abstract Boolean findTransient(final com.fasterxml.jackson.databind.introspect.Annotated member);

    public abstract Boolean hasCreatorAnnotation(final com.fasterxml.jackson.databind.introspect.Annotated annotated);
}
