/*
 * Holds one ComponentModule and turns it into a DownloadNotifier on request: get delegates to the
 * public static provideNotificationHelper, which can also be called with a module directly,
 * without building a factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideNotificationHelper on every get; the component caches it.
public final class NotificationHelperFactory implements Factory<DownloadNotifier> {
  private final ComponentModule module;

  public NotificationHelperFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public DownloadNotifier get() {
    return provideNotificationHelper(module);
  }

  public static NotificationHelperFactory create(ComponentModule module) {
    return new NotificationHelperFactory(module);
  }

  public static DownloadNotifier provideNotificationHelper(ComponentModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
