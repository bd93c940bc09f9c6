/*
 * Provides MixPanelTweakUtil from ComponentModule; get and the static provideMixpanelTweakUtil
 * both call the module and throw on a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideMixpanelTweakUtil on every get; the component caches it.
public final class MixpanelTweakUtilFactory implements Factory<MixPanelTweakUtil> {
  private final ComponentModule module;

  public MixpanelTweakUtilFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public MixPanelTweakUtil get() {
    return provideMixpanelTweakUtil(module);
  }

  /**
   * Builds the same factory as the constructor.
   */
  public static MixpanelTweakUtilFactory create(ComponentModule module) {
    return new MixpanelTweakUtilFactory(module);
  }

  public static MixPanelTweakUtil provideMixpanelTweakUtil(ComponentModule instance) {
    // The NullPointerException carries this message when the module gives null.
    return Preconditions.checkNotNull(instance.provideMixpanelTweakUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
