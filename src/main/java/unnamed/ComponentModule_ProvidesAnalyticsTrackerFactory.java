/*
 * Provides the AnalyticsTracker made by the ComponentModule it holds. Both get() and the static
 * provideAnalyticsTracker call ComponentModule.provideAnalyticsTracker, and
 * Preconditions.checkNotNull turns a null result into a NullPointerException that carries the
 * given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentModule_ProvidesAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final ComponentModule module;

  public ComponentModule_ProvidesAnalyticsTrackerFactory(ComponentModule module) {
    this.module = module;
  }

  public static ComponentModule_ProvidesAnalyticsTrackerFactory create(ComponentModule module) {
    return new ComponentModule_ProvidesAnalyticsTrackerFactory(module);
  }

  public static AnalyticsTracker provideAnalyticsTracker(ComponentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(module);
  }
}
