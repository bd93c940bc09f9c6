package unnamed;

import com.tv.v18.violc.deeplink.clevertap.SVChannelBlockedStateChangeReciever;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVChannelBlockedStateChangeReciever's injected fields.
public final class ChannelReceiverInjector {
  private ChannelReceiverInjector() {
  }

  public static void injectCleverTapEvent(SVChannelBlockedStateChangeReciever instance, CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }
}
