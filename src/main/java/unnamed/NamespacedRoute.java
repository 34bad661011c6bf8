/*
 * A runtime-visible annotation for types and annotations, carrying a required route value and an
 * optional namespace that defaults to an empty string.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface NamespacedRoute {
    String value();

    String namespace() default "";
}
