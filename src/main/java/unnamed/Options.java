/*
 * Maps Option keys to values and serves as a cache key. equals and hashCode come from the backing
 * map, and updateDiskCacheKey feeds each entry to its option's update method. getValue returns the
 * stored value, or the option's default when none is set.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

/**
 * A map of {@link Option}s to their values that also serves as a cache key.
 */
public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  public static <T> void updateDigest(@NonNull Option<T> option, @NonNull Object value,
      @NonNull MessageDigest messageDigest) {
    // The unchecked cast matches because setValue stores each value under an option of the same T,
    // and putAll copies entries from another Options.
    option.update((T) value, messageDigest);
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T getValue(@NonNull Option<T> option) {
    // containsKey is checked rather than the result of get, so an option that was never set yields
    // its default.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(@NonNull Options other) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }

  @NonNull
  public <T> Options setValue(@NonNull Option<T> option, @NonNull T value) {
    // Setting the same option again replaces its earlier value, and the map still holds one entry
    // for it.
    values.put(option, value);
    return this;
  }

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
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Entries are fed in the map's index order, so the digest is built from every option and value
    // pair.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      updateDigest(key, value, messageDigest);
    }
  }
}
