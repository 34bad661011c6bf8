package unnamed;

import java.lang.annotation.Annotation;

/**
 * A collection of annotations
 */
public interface AnnotationCollection {

    /**
     * Check whether an annotation is present in this collection
     *
     * @return true when present
     */
    public boolean has(Class<?> annotation);

    /**
     * Retrieve a certain annotation from this collection
     *
     * @param annotationType The type of annotation
     */
    public <A extends Annotation> A get(Class<A> annotationType);

    /**
     * @return The amount of annotations in this collection
     */
    public int size();

    /**
     * Check whether the collection contains one of the annotations in the list
     *
     * @return true if one of the annotations is in this collection
     */
    public boolean hasOneOf(Class<? extends Annotation>[] annotations);
}
