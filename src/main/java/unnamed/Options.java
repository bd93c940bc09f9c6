package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/**
 * A map of {@link Option}s to their values that also serves as a cache key.
 */
public final class Options implements Key {
  public final b7<Option<?>, Object> values = new wn0<>();

  @SuppressWarnings("unchecked")
  public static <T> void updateDigest(@y1 Option<T> option, @y1 Object value,
      @y1 MessageDigest messageDigest) {
    option.update((T) value, messageDigest);
  }

  @z1
  @SuppressWarnings("unchecked")
  public <T> T getValue(@y1 Option<T> option) {
    // containsKey decides, so an option that was never set falls back to its default value.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(@y1 Options other) {
    values.j(other.values);
  }

  @y1
  public <T> Options setValue(@y1 Option<T> option, @y1 T value) {
    values.put(option, value);
    return this;
  }

  /**
   * Equality and hash use only the stored values, so two Options with the same entries are the
   * same cache key.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values="
        + values
        + '}';
  }

  @Override
  public void updateDiskCacheKey(@y1 MessageDigest messageDigest) {
    // Every entry feeds the digest through its Option, in the map's index order.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.i(i);
      Object value = values.m(i);
      updateDigest(key, value, messageDigest);
    }
  }
}
