/*
 * The component builds this factory once through create with its AppModule2 and calls get for each
 * request; get and the static provideAppLinkHelper share one path that asks the module and throws
 * a NullPointerException if it returns null.
 */
package unnamed;

import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideAppLinkHelper on every get; the component caches it.
public final class AppLinkHelperFactory implements Factory<SVAppLinkHelper> {
  private final AppModule2 module;

  public AppLinkHelperFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SVAppLinkHelper get() {
    return provideAppLinkHelper(module);
  }

  public static AppLinkHelperFactory create(AppModule2 module) {
    return new AppLinkHelperFactory(module);
  }

  public static SVAppLinkHelper provideAppLinkHelper(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideAppLinkHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
