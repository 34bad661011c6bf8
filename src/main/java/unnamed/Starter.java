/*
 * Callback contract with a single start method that takes an integer index.
 */
package unnamed;

public interface Starter {
    void start(int index);
}
