package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fields left null are filled with defaults by build, which writes them back here, so a second
 * build call reuses the objects created by the first.
 */
public final class GlideBuilder {
  public final Map<Class<?>, TranscoderFactory<?, ?>> transcoderFactories = new SimpleMap<>();
  public Engine engine;
  public BitmapPool bitmapPool;
  public ArrayPool arrayPool;
  public MemoryCache memoryCache;
  public GlideExecutor sourceExecutor;
  public GlideExecutor diskCacheExecutor;
  public DiskCache.Factory diskCacheFactory;
  public MemorySizeCalculator memorySizeCalculator;
  public ConnectivityMonitorFactory connectivityMonitorFactory;
  @Nullable public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
  /**
   * Used when setLogLevel is never called.
   */
  public int logLevel = Log.INFO;
  /**
   * Returns a fresh RequestOptions on every call, so a caller can mutate the result without
   * affecting other requests.
   */
  public Glide.RequestOptionsFactory defaultRequestOptionsFactory =
      new Glide.RequestOptionsFactory() {
        @NonNull
        @Override
        public RequestOptions build() {
          return new RequestOptions();
        }
      };
  public GlideExecutor animationExecutor;
  public boolean isActiveResourceRetentionAllowed;
  @Nullable public List<RequestListener<Object>> defaultRequestListeners;
  public boolean isImageDecoderEnabledForDrawables;
  public boolean isHardwareBitmapEnabled;

  public void setRequestManagerFactory(
      @Nullable RequestManagerRetriever.RequestManagerFactory factory) {
    this.requestManagerFactory = factory;
  }

  /** Sets the {@link GlideExecutor} to use to load and transcode data on background threads. */
  @Deprecated
  public GlideBuilder setSourceExecutor(@Nullable GlideExecutor sourceExecutor) {
    // Same effect as useSourceExecutor.
    return useSourceExecutor(sourceExecutor);
  }

  /** Sets the {@link GlideExecutor} to use to load and transcode data on background threads. */
  @NonNull
  public GlideBuilder useSourceExecutor(@Nullable GlideExecutor sourceExecutor) {
    this.sourceExecutor = sourceExecutor;
    return this;
  }

  /** Sets the {@link GlideExecutor} to use to load and transcode data from disk cache. */
  @NonNull
  public GlideBuilder setDiskCacheExecutor(@Nullable GlideExecutor diskCacheExecutor) {
    this.diskCacheExecutor = diskCacheExecutor;
    return this;
  }

  /** Sets the {@link GlideExecutor} that is passed to the {@link Engine} as animation executor. */
  @NonNull
  public GlideBuilder setAnimationExecutor(@Nullable GlideExecutor animationExecutor) {
    this.animationExecutor = animationExecutor;
    return this;
  }

  @NonNull
  public GlideBuilder setArrayPool(@Nullable ArrayPool arrayPool) {
    this.arrayPool = arrayPool;
    return this;
  }

  @NonNull
  public GlideBuilder setConnectivityMonitorFactory(
      @Nullable ConnectivityMonitorFactory connectivityMonitorFactory) {
    this.connectivityMonitorFactory = connectivityMonitorFactory;
    return this;
  }

  /**
   * Sets the {@link MemorySizeCalculator.Builder} to use to construct the default memory cache and
   * bitmap pools if they are not provided.
   *
   * @see #setMemorySizeCalculator(MemorySizeCalculator)
   */
  @NonNull
  public GlideBuilder setMemorySizeCalculator(@NonNull MemorySizeCalculator.Builder builder) {
    return setMemorySizeCalculator(builder.a());
  }

  /**
   * Sets the {@link MemorySizeCalculator} to use to construct the default memory cache and bitmap
   * pools if they are not provided.
   *
   * @see #setMemorySizeCalculator(MemorySizeCalculator.Builder)
   */
  @NonNull
  public GlideBuilder setMemorySizeCalculator(
      @Nullable MemorySizeCalculator memorySizeCalculator) {
    this.memorySizeCalculator = memorySizeCalculator;
    return this;
  }

  /** Sets the bitmap pool to use to store re-usable {@link android.graphics.Bitmap}s. */
  @NonNull
  public GlideBuilder setBitmapPool(@Nullable BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
    return this;
  }

  /** Sets the {@link MemoryCache} to use to store recently used resources in memory. */
  @NonNull
  public GlideBuilder setMemoryCache(@Nullable MemoryCache memoryCache) {
    this.memoryCache = memoryCache;
    return this;
  }

  /** Sets the {@link DiskCache.Factory} to use to store cached data. */
  @NonNull
  public GlideBuilder setDiskCacheFactory(@Nullable DiskCache.Factory diskCacheFactory) {
    this.diskCacheFactory = diskCacheFactory;
    return this;
  }

  /** Sets the {@link Engine} to use instead of a default one. */
  public GlideBuilder setEngine(Engine engine) {
    // If set, build creates no default engine, and the memory cache, disk cache factory and
    // executors held here are not passed to it.
    this.engine = engine;
    return this;
  }

  /**
   * Sets the global log level for all Glide loads.
   *
   * @param logLevel must be one of {@link android.util.Log#VERBOSE}, {@link android.util.Log#DEBUG},
   *     {@link android.util.Log#INFO}, {@link android.util.Log#WARN}, or {@link
   *     android.util.Log#ERROR}.
   */
  @NonNull
  public GlideBuilder setLogLevel(int logLevel) {
    // Relies on the Log constants running consecutively from VERBOSE to ERROR. Log.ASSERT lies
    // above ERROR and is rejected.
    if (logLevel < Log.VERBOSE || logLevel > Log.ERROR) {
      throw new IllegalArgumentException(
          "Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
    }

    this.logLevel = logLevel;
    return this;
  }

  /** Adds a {@link RequestListener} to the list of default listeners passed to {@link Glide}. */
  @NonNull
  public GlideBuilder addRequestListener(@NonNull RequestListener<Object> listener) {
    // Created lazily. build replaces it with an unmodifiable list, so calling this after build
    // throws UnsupportedOperationException.
    if (defaultRequestListeners == null) {
      defaultRequestListeners = new ArrayList<>();
    }
    defaultRequestListeners.add(listener);
    return this;
  }

  /**
   * A convenience method that uses the given {@link RequestOptions}, or new ones if it is null, as
   * default request options.
   */
  @NonNull
  public GlideBuilder setDefaultRequestOptions(@Nullable final RequestOptions options) {
    // The options object is captured, so every request shares that one instance when it is
    // non-null. Null yields a new instance on each call.
    return setDefaultRequestOptions(
        new Glide.RequestOptionsFactory() {
          @NonNull
          @Override
          public RequestOptions build() {
            return options != null ? options : new RequestOptions();
          }
        });
  }

  /** Sets default request options that are the base options for any given request. */
  @NonNull
  public GlideBuilder setDefaultRequestOptions(@NonNull Glide.RequestOptionsFactory factory) {
    this.defaultRequestOptionsFactory = Preconditions.d(factory);
    return this;
  }

  /** Adds a {@link TranscoderFactory} for the given class to the map passed to {@link Glide}. */
  @NonNull
  public <T> GlideBuilder addTranscoderFactory(
      @NonNull Class<T> resourceSubClass, @Nullable TranscoderFactory<?, T> factory) {
    // A later call with the same class replaces the earlier factory.
    transcoderFactories.put(resourceSubClass, factory);
    return this;
  }

  /** Only takes effect where {@link AndroidVersions#isAtLeastQ()} holds. */
  public GlideBuilder setHardwareBitmapEnabled(boolean hardwareBitmapEnabled) {
    // Below Q the call is ignored and the flag keeps its current value.
    if (!AndroidVersions.isAtLeastQ()) {
      return this;
    }
    this.isHardwareBitmapEnabled = hardwareBitmapEnabled;
    return this;
  }

  @NonNull
  public GlideBuilder setIsActiveResourceRetentionAllowed(
      boolean isActiveResourceRetentionAllowed) {
    this.isActiveResourceRetentionAllowed = isActiveResourceRetentionAllowed;
    return this;
  }

  public GlideBuilder setImageDecoderEnabledForDrawables(boolean isEnabled) {
    this.isImageDecoderEnabledForDrawables = isEnabled;
    return this;
  }

  /** Creates defaults for everything that was not set and builds the {@link Glide} instance. */
  @NonNull
  public Glide build(@NonNull Context context) {
    if (sourceExecutor == null) {
      sourceExecutor = GlideExecutor.j();
    }

    if (diskCacheExecutor == null) {
      diskCacheExecutor = GlideExecutor.f();
    }

    if (animationExecutor == null) {
      animationExecutor = GlideExecutor.c();
    }

    // Must run before the pools and the memory cache below, which take their sizes from it.
    if (memorySizeCalculator == null) {
      memorySizeCalculator = new MemorySizeCalculator.Builder(context).a();
    }

    if (connectivityMonitorFactory == null) {
      connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
    }

    // A size that is not positive selects BitmapPoolAdapter instead of an LRU pool; for example, a
    // size of 0 selects the adapter.
    if (bitmapPool == null) {
      int size = memorySizeCalculator.b();
      if (size > 0) {
        bitmapPool = new LruBitmapPool(size);
      } else {
        bitmapPool = new BitmapPoolAdapter();
      }
    }

    if (arrayPool == null) {
      arrayPool = new LruArrayPool(memorySizeCalculator.a());
    }

    if (memoryCache == null) {
      memoryCache = new LruResourceCache(memorySizeCalculator.d());
    }

    if (diskCacheFactory == null) {
      diskCacheFactory = new InternalCacheDiskCacheFactory(context);
    }

    // Built after the memory cache, disk cache factory and executors because it takes them.
    // isActiveResourceRetentionAllowed only reaches this default engine.
    if (engine == null) {
      engine =
          new Engine(
              memoryCache,
              diskCacheFactory,
              diskCacheExecutor,
              sourceExecutor,
              GlideExecutor.m(),
              animationExecutor,
              isActiveResourceRetentionAllowed);
    }

    // Frozen so the list handed to Glide cannot change through this builder afterwards.
    if (defaultRequestListeners == null) {
      defaultRequestListeners = Collections.emptyList();
    } else {
      defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
    }

    // requestManagerFactory may still be null here.
    RequestManagerRetriever requestManagerRetriever =
            new RequestManagerRetriever(requestManagerFactory);

    return new Glide(
        context,
        engine,
        memoryCache,
        bitmapPool,
        arrayPool,
        requestManagerRetriever,
        connectivityMonitorFactory,
        logLevel,
        defaultRequestOptionsFactory,
        transcoderFactories,
        defaultRequestListeners,
        isImageDecoderEnabledForDrawables,
        isHardwareBitmapEnabled
    );
  }
}
