package unnamed;

import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets HeroCarouselAutoScroller's injected fields.
public final class TrackingInjector {
  private TrackingInjector() {
  }

  public static void injectConfigHelper(HeroCarouselAutoScroller instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectRxBus(HeroCarouselAutoScroller instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
