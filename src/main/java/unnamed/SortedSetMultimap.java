/*
 * Declares a multimap whose values under each key form a SortedSet. The per-key methods get,
 * removeAll and replaceValues are narrowed to return SortedSet, and valueComparator exposes the
 * ordering. The other Multimap methods are restated unchanged, so implementations keep the general
 * Multimap contract while adding per-key ordering.
 */
package unnamed;

import com.google.common.collect.Multimap;

import com.google.common.collect.Multiset;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.CompatibleWith;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public interface SortedSetMultimap<K, V> extends Multimap<K, V> {
  @Override
  Map<K, Collection<V>> asMap();

  @Override
  void clear();

  @Override
  boolean containsEntry(@CheckForNull @CompatibleWith("K") Object key, @CheckForNull @CompatibleWith("V") Object value);

  @Override
  boolean containsKey(@CheckForNull @CompatibleWith("K") Object key);

  @Override
  boolean containsValue(@CheckForNull @CompatibleWith("V") Object value);

  @Override
  Set<Map.Entry<K, V>> entries();

  /**
   * Values under one key are held as a sorted set, so a value that compares equal to one already
   * stored is not added twice.
   */
  @Override
  SortedSet<V> get(K key);

  @Override
  boolean isEmpty();

  @Override
  Set<K> keySet();

  @Override
  Multiset<K> keys();

  @CanIgnoreReturnValue
  @Override
  boolean put(K key, V value);

  @CanIgnoreReturnValue
  @Override
  boolean putAll(K key, Iterable<? extends V> values);

  @CanIgnoreReturnValue
  @Override
  boolean putAll(Multimap<? extends K, ? extends V> multimap);

  @CanIgnoreReturnValue
  @Override
  boolean remove(@CheckForNull @CompatibleWith("K") Object key, @CheckForNull @CompatibleWith("V") Object value);

  @CanIgnoreReturnValue
  @Override
  SortedSet<V> removeAll(@CheckForNull Object key);

  @CanIgnoreReturnValue
  @Override
  SortedSet<V> replaceValues(

      K key,  Iterable<? extends V> values);

  @Override
  int size();

  /**
   * Returns the comparator that orders the values, or {@code null}.
   */
  @CheckForNull
  Comparator<? super V> valueComparator();

  /**
   * Declared as a plain Collection, so this interface promises no order across keys.
   */
  @Override
  Collection<V> values();
}
