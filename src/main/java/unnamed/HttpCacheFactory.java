/*
 * Dagger factory that, on each get call, builds an OkHttp Cache by passing the Application from
 * its provider to the module's provideCache.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class HttpCacheFactory implements Factory<Cache> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public HttpCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // A new Application lookup and provideCache call happen on every get; no result is kept here.
    return provideCache(module, applicationProvider.get());
  }

  public static HttpCacheFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new HttpCacheFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static Cache provideCache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
