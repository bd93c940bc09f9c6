/*
 * Dagger factory that supplies an RxBus from a ComponentModule. get forwards to the static
 * provideRxBus, which asks the module every time, caches nothing, and throws with the given
 * message if the module returns null.
 */
package unnamed;

import com.tv.v18.violc.common.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusProviderFactory implements Factory<RxBus> {
  public final ComponentModule module;

  public RxBusProviderFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return provideRxBus(module);
  }

  public static RxBusProviderFactory create(ComponentModule module) {
    return new RxBusProviderFactory(module);
  }

  public static RxBus provideRxBus(ComponentModule instance) {
    return Preconditions.checkNotNull(instance.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
