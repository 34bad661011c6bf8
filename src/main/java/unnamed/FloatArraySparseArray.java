/*
 * Stores float arrays under small integer keys. Values are indexed directly by key, so keys must
 * lie in 0..100. The keys array holds the present keys in ascending order with 999 filling unused
 * slots, so keyAt and valueAt walk the entries in key order.
 */
package unnamed;

import java.util.Arrays;

class FloatArraySparseArray {
  int[] keys = new int[101];
  float[][] values = new float[101][];
  int count;

  public FloatArraySparseArray() {
    this.clear();
  }

  public void append(int key, float[] value) {
    // An existing key is removed first, so appending it again replaces its value.
    if (this.values[key] != null) {
      this.remove(key);
    }

    this.values[key] = value;
    this.keys[this.count++] = key;
    Arrays.sort(this.keys);
  }

  public void clear() {
    Arrays.fill(this.keys, 999);
    Arrays.fill(this.values, null);
    this.count = 0;
  }

  public void dump() {
    System.out.println("V: " + Arrays.toString(Arrays.copyOf(keys, count)));
    System.out.print("K: [");
    for (int i = 0; i < count; ++i) {
      System.out.print((i == 0 ? "" : ", ") + Arrays.toString(valueAt(i)));
    }
    System.out.println("]");
  }

  public int keyAt(int count) {
    return this.keys[count];
  }

  /**
   * Example: keys 1, 3, 5 with 3 removed become 1, 5, 999, and count drops to 2.
   */
  public void remove(int key) {
    this.values[key] = null;
    int empty = 0;
    for (int i = 0; i < this.count; ++i) {
      if (key == this.keys[i]) {
        this.keys[i] = 999;
        ++empty;
      }

      if (i != empty) {
        this.keys[i] = this.keys[empty];
      }

      ++empty;
    }

    --this.count;
  }

  public int size() {
    return this.count;
  }

  public float[] valueAt(int count) {
    return values[keys[count]];
  }
}
