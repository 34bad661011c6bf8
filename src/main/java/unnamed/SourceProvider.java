/*
 * Supplies a SingleOnSubscribe2 source of T through publishSource.
 */
package unnamed;

public interface SourceProvider<T> {
  SingleOnSubscribe2<T> publishSource();
}
