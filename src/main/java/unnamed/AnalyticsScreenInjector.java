package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.common.rxbus.RxBus;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets LoginReminderDialog's injected fields.
public final class AnalyticsScreenInjector {
  private AnalyticsScreenInjector() {
  }

  public static void injectRxBus(LoginReminderDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectMixpanelEvent(LoginReminderDialog instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  public static void injectAppProperties(LoginReminderDialog instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
