/*
 * Contract for a unit of work that can be run with execute and stopped with cancel.
 */
package unnamed;

public interface CancellableTask {
    void execute();
    void cancel();
}
