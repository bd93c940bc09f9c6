/*
 * The component builds this factory once through create and calls get when it needs the manager;
 * get and the static helper share one path, which asks the module and turns a null result into an
 * exception.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideAlgoliaManager on every get; the component caches it.
public final class AlgoliaManagerFactory implements Factory<AlgoliaManager> {
  private final ComponentModule module;

  public AlgoliaManagerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public AlgoliaManager get() {
    return provideAlgoliaManager(module);
  }

  public static AlgoliaManagerFactory create(ComponentModule module) {
    return new AlgoliaManagerFactory(module);
  }

  public static AlgoliaManager provideAlgoliaManager(ComponentModule instance) {
    // A null from the module throws a NullPointerException with this message here instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(instance.provideAlgoliaManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
