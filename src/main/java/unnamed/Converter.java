package unnamed;

/**
 * Turns one input into one output, usable as a lambda.
 */
public interface Converter<I, O> {
     O apply(I input);
}
