/*
 * Hands DownloadDialogHelper to Dagger by delegating to the module. A null from the module makes
 * Preconditions.checkNotNull throw a NullPointerException with the message below, instead of
 * injecting null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideDialogUtils on every get; the component caches it.
public final class DialogUtilsFactory implements Factory<DownloadDialogHelper> {
  private final ComponentModule module;

  public DialogUtilsFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public DownloadDialogHelper get() {
    return provideDialogUtils(module);
  }

  /**
   * Wraps the module so generated code can keep the factory as a provider.
   */
  public static DialogUtilsFactory create(ComponentModule module) {
    return new DialogUtilsFactory(module);
  }

  public static DownloadDialogHelper provideDialogUtils(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideDialogUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
