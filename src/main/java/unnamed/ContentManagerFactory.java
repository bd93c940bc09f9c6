/*
 * Supplies ContentManager2 by calling ComponentModule.provideContentManager, which constructs a
 * new one on each call; ContentManager2's init then asks the app component to inject it. A null
 * from the module raises NullPointerException with the @Provides message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideContentManager on every get; the component caches it.
public final class ContentManagerFactory implements Factory<ContentManager2> {
  private final ComponentModule module;

  public ContentManagerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public ContentManager2 get() {
    return provideContentManager(module);
  }

  public static ContentManagerFactory create(ComponentModule module) {
    return new ContentManagerFactory(module);
  }

  public static ContentManager2 provideContentManager(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideContentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
