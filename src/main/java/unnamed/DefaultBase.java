/*
 * Declares a subclass of AbortMultipartResult that adds no members of its own.
 */
package unnamed;

public class DefaultBase extends AbortMultipartResult {
}
