/*
 * Provides SVMixpanelEvent from ComponentModule: get and the static provideMixpanelEvent both end
 * in the module's method, and a null result throws instead of entering the graph.
 */
package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks ComponentModule.provideMixpanelEvent on every get; the component caches it.
public final class MixpanelEventFactory implements Factory<SVMixpanelEvent> {
  private final ComponentModule module;

  public MixpanelEventFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public SVMixpanelEvent get() {
    return provideMixpanelEvent(module);
  }

  public static MixpanelEventFactory create(ComponentModule module) {
    return new MixpanelEventFactory(module);
  }

  public static SVMixpanelEvent provideMixpanelEvent(ComponentModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideMixpanelEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
