package unnamed;

public final class IntArrayUtils {

	/**
	 * Creates a clone of the input array.
	 */
	public static int[] clone(int[] source) {
		int[] clone = new int[source.length];
		System.arraycopy(source, 0, clone, 0, source.length);
		return clone;
	}

	/**
	 * Tests two arrays for equality. Two arrays are equal if they have the same
	 * length and if each of the elements are identical.
	 */
	public static boolean equals(int[] a, int[] b) {
		// A null array throws NullPointerException here.
		if (a.length != b.length) return false;
		boolean result = true;
		// Checks every element without stopping at the first difference.
		for (int i = a.length - 1; i >= 0; i--) {
			result &= (a[i] == b[i]);
		}
		return result;
	}

	/**
	 * Fills the input array with repeated values.
	 */
	public static void fill(int[] array, int value) {
		for (int i = array.length - 1; i >= 0; i--) {
			array[i] = value;
		}
	}

	/**
	 * Partitions a subarray around a pivot. Values smaller than and equal to the
	 * pivot will have indices less than the split point. Split point will be
	 * returned.
	 */
	private static int partition(int[] a, int p, int r, int pivotIndex) {
		int pivot = a[pivotIndex];
		// Moves the pivot to the end. Afterwards a[p..i) holds values not above it, and the final
		// swap puts the pivot at i.
		a[pivotIndex] = a[r];
		a[r] = pivot;
		int i = p, j = p, tmp;
		while (j < r) {
			if (a[j] <= pivot) {
				tmp = a[i];
				a[i] = a[j];
				a[j] = tmp;
				i++;
			}
			j++;
		}
		tmp = a[i];
		a[i] = a[r];
		a[r] = tmp;
		return i;
	}

	/**
	 * Sorts the input array. Uses quicksort.
	 */
	public static void quicksort(int[] array) {
		quicksort(array, 0, array.length - 1);
	}

	/**
	 * Sorts a subarray. Uses quicksort.
	 *
	 * @param
	 *         p The index of the first element of the subarray (inclusive)
	 * @param
	 *         r The index of the last element of the subarray (inclusive)
	 */
	public static void quicksort(int[] array, int p, int r) {
		if (r > p) {
			// The pivot is the last element of the range.
			int q = partition(array, p, r, r);
			quicksort(array, p, q - 1);
			quicksort(array, q + 1, r);
		}
	}

	/**
	 * Creates a copy of a subarray.
	 */
	public static int[] subArray(int[] src, int start, int end) {
		// end is exclusive. An end below start throws NegativeArraySizeException.
		int[] sub = new int[end - start];
		System.arraycopy(src, start, sub, 0, sub.length);
		return sub;
	}

	/**
	 * Returns the hex representation of the array's bytes.
	 */
	public static String toHexString(int[] data) {
		return HexConverter.toHexString(IntByteConverter.toByteArray(data));
	}

	public static String toString(int[] data) {
		String str = "";
		for (int i = 0; i < data.length; i++) {
			// Each value is followed by a space, so the output ends with one. An empty array gives
			// "".
			str += data[i] + " ";
		}
		return str;
	}

	private IntArrayUtils() {
	}
}
