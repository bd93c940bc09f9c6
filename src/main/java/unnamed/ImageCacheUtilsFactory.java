/*
 * Lets Dagger get an SVImageCacheUtils from ComponentModule in two ways: build an instance with
 * create and call get, or call the static provideImageCacheUtils directly. Both ways end in the
 * module's method.
 */
package unnamed;

import com.tv.v18.violc.view.utils.SVImageCacheUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideImageCacheUtils on every get; the component caches it.
public final class ImageCacheUtilsFactory implements Factory<SVImageCacheUtils> {
  private final ComponentModule module;

  public ImageCacheUtilsFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SVImageCacheUtils get() {
    // get delegates to the static method, so both ways share the same null check.
    return provideImageCacheUtils(module);
  }

  public static ImageCacheUtilsFactory create(ComponentModule module) {
    return new ImageCacheUtilsFactory(module);
  }

  public static SVImageCacheUtils provideImageCacheUtils(ComponentModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of handing null to the graph.
    return Preconditions.checkNotNull(instance.provideImageCacheUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
