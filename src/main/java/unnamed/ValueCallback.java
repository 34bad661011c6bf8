/*
 * Generic one-method callback that hands a single value of type D to run.
 */
package unnamed;

public interface ValueCallback<D> {
    void run(D value);
}
