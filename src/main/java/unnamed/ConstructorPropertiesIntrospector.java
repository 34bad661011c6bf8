/*
 * Lets Jackson use java.beans annotations: a constructor marked with ConstructorProperties is
 * reported as a creator, and its parameters take their names from that annotation. The java.beans
 * Transient flag is passed through as transience. Each of the three lookups returns null when its
 * annotation is absent.
 */
package unnamed;

import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;

import java.beans.ConstructorProperties;
import java.beans.Transient;

/**
 * Constructor properties reported by {@link ConstructorProperties}
 */

public class ConstructorPropertiesIntrospector extends AnnotationIntrospectorProvider {
    private final Class<?> constructorPropertiesType;

    public ConstructorPropertiesIntrospector() {
        constructorPropertiesType = ConstructorProperties.class;
    }
    @Override
    public PropertyName findConstructorName(AnnotatedParameter param) {
        AnnotatedMember holder = param.getOwner();
        if (holder != null) {
            ConstructorProperties props = holder.getAnnotation(ConstructorProperties.class);
            if (props != null) {
                String value;
                // Names are matched by position: with ConstructorProperties({"x","y"}), parameter
                // 1 gets "y", while parameter 2 has no entry and falls through to null.
                int ix = param.getIndex();
                String[] names = props.value();
                if (ix < names.length) {
                    value = names[ix];
                    return PropertyName.construct(value);
                }
            }
        }
        return null;
    }

    @Override
    public Boolean findTransient(Annotated m) {
        java.beans.Transient transientAnnonce = m.getAnnotation(java.beans.Transient.class);

        if (transientAnnonce!=null){
            // Transient(false) yields FALSE rather than null, so an explicit false is still
            // reported.
            return transientAnnonce.value();
        }
        return null;
    }

    @Override
    public Boolean hasCreatorAnnotation(Annotated m) {
        ConstructorProperties props = m.getAnnotation(ConstructorProperties.class);
        if (props != null) return Boolean.TRUE;
        return null;
    }
}
