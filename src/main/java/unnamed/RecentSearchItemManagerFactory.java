/*
 * Dagger factory that builds SVRecentSearchItemManager from ComponentModule. get, and the static
 * provideRecentSearchItemManager it calls, both ask the module's provider, and create wraps a
 * module into a new factory.
 */
package unnamed;

import com.tv.v18.violc.search.SVRecentSearchItemManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideRecentSearchItemManager on every get; the component caches it.
public final class RecentSearchItemManagerFactory implements Factory<SVRecentSearchItemManager> {
  private final ComponentModule module;

  public RecentSearchItemManagerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SVRecentSearchItemManager get() {
    return provideRecentSearchItemManager(module);
  }

  public static RecentSearchItemManagerFactory create(ComponentModule module) {
    return new RecentSearchItemManagerFactory(module);
  }

  public static SVRecentSearchItemManager provideRecentSearchItemManager(ComponentModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideRecentSearchItemManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
