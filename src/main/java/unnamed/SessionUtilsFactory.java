package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideSessionUtils on every get; the component caches it.
public final class SessionUtilsFactory implements Factory<SessionUtils> {
  private final ComponentModule module;

  public SessionUtilsFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SessionUtils get() {
    return provideSessionUtils(module);
  }

  public static SessionUtilsFactory create(ComponentModule module) {
    return new SessionUtilsFactory(module);
  }

  public static SessionUtils provideSessionUtils(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
