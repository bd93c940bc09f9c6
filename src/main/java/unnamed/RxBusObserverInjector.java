package unnamed;

import com.tv.v18.violc.common.rxbus.RxBus;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets RxBusHelper's injected fields.
public final class RxBusObserverInjector {
  private RxBusObserverInjector() {
  }

  public static void injectRxBus(RxBusHelper instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
