package unnamed;

/**
 * Turns a whole upstream stream into a downstream stream, possibly of another element type.
 */
public interface StreamTransformer<Upstream, Downstream> {
    Stream<Downstream> apply(Stream<Upstream> upstream);
}
