/*
 * Static helpers that forward to a SortedSetMultimap's get, removeAll and replaceValues, plus
 * values through MultimapCollections. Each AsSet variant makes the same call as its plain
 * counterpart but types the result as Set instead of Collection.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MultimapUtils<K, V>
{

	public static Collection values(SortedSetMultimap multimap)
	{
		return MultimapCollections.values(multimap);
	}

	public static Collection get(SortedSetMultimap multimap, Object key)
	{
		return multimap.get(key);
	}

	public static Set getAsSet(SortedSetMultimap multimap, Object key)
	{
		return multimap.get(key);
	}

	@CanIgnoreReturnValue
	public static Collection removeAll(SortedSetMultimap multimap, @CheckForNull Object key)
	{
		return multimap.removeAll(key);
	}

	@CanIgnoreReturnValue
	public static Set removeAllAsSet(SortedSetMultimap multimap, @CheckForNull Object key)
	{
		return multimap.removeAll(key);
	}

	/**
	 * Returns whatever the multimap's replaceValues returns for key; the values argument is passed
	 * through unchanged.
	 */
	@CanIgnoreReturnValue
	public static Collection replaceValues(SortedSetMultimap multimap, Object key, Iterable values)
	{
		return multimap.replaceValues(key, values);
	}

	@CanIgnoreReturnValue
	public static Set replaceValuesAsSet(SortedSetMultimap multimap, Object key, Iterable values)
	{
		return multimap.replaceValues(key, values);
	}
}
