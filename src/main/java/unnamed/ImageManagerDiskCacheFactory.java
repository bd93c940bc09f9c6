/*
 * Supplies a Glide disk LRU cache whose directory is chosen each time it is requested. It prefers
 * the named subdirectory of the app's internal cache directory if that already exists. Otherwise
 * it uses the same name under the external cache directory when that is writable. The shorter
 * constructors fill in the default name and size.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageManagerDiskCacheFactory extends DiskLruCacheFactory {

  public ImageManagerDiskCacheFactory(Context context) {
    this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
  }

  public ImageManagerDiskCacheFactory(Context context, long diskCacheSize) {
    this(context, DEFAULT_DISK_CACHE_DIR, diskCacheSize);
  }

  public ImageManagerDiskCacheFactory(final Context context, final String diskCacheName,
    long diskCacheSize) {
    super(new CacheDirectoryGetter() {
      @androidx.annotation.Nullable
      private File getNamedCacheDir() {
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory == null) {
          return null;
        }
        // A null name means the cache directory itself is used.
        if (diskCacheName != null) {
          return new File(cacheDirectory, diskCacheName);
        }
        return cacheDirectory;
      }

      @Override
      public File getCacheDirectory() {
        File cacheDirectory = getNamedCacheDir();
        if (cacheDirectory != null && cacheDirectory.exists()) {
          return cacheDirectory;
        } else {
          File externalCacheDirectory = context.getExternalCacheDir();
          if (externalCacheDirectory != null && externalCacheDirectory.canWrite()) {
            if (diskCacheName != null) {
              return new File(externalCacheDirectory, diskCacheName);
            } else {
              return externalCacheDirectory;
            }
          }
        }
        // This is reached when neither location qualifies. It returns the internal path even
        // though it does not exist, or null when there is no internal cache directory.
        return cacheDirectory;
      }
    }, diskCacheSize);
  }
}
