/*
 * Each static method forwards its argument to the matching method with the _2 suffix and returns
 * that Map unchanged, using raw types, so callers get no type checking on keys or values.
 */
package unnamed;

/**
 * Static utility methods pertaining to {@code p0} instances.
 *
 */
public final class MapDifferences<K, V> {

  public static java.util.Map entriesOnlyOnLeft(
      com.google.common.collect.p0 map) {
    return map.entriesOnlyOnLeft_2();
  }

  public static java.util.Map entriesOnlyOnRight(
      com.google.common.collect.p0 map) {
    return map.entriesOnlyOnRight_2();
  }

  public static java.util.Map
      entriesInCommon(com.google.common.collect.p0 map) {
    return map.entriesInCommon_2();
  }

  public static java.util.Map
      entriesDiffering(com.google.common.collect.p0 map) {
    return map.entriesDiffering_2();
  }

}
