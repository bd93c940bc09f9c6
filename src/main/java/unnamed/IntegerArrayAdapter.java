/*
 * Describes int arrays to a pooled array allocator: how to read their length, allocate one, tag
 * the pool and size each element.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayAdapterInterface;

/** Adapter for {@code int[]}s. */
public final class IntegerArrayAdapter implements ArrayAdapterInterface<int[]> {
  public static final String TAG = "IntegerArrayPool";

  @Override
  public int getArrayLength(int[] array) {
    return array.length;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  @Override
  public String getTag() {
    return TAG;
  }

  @Override
  public int getElementSizeInBytes() {
    // 32 bits divided by 8 bits gives 4 bytes per int.
    return Integer.SIZE / Byte.SIZE;
  }
}
