package unnamed;

/**
 * Each operation reports its outcome for the given subscription as a boolean.
 */
public interface TaskCollection {
    boolean add(Subscription2 subscription);
    boolean remove(Subscription2 subscription);
    boolean delete(Subscription2 subscription);
}
