package unnamed;

import com.tv.v18.violc.home.view.SVKSMAlarm;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVKSMAlarm's injected fields.
public final class KsmAlarmInjector {
  private KsmAlarmInjector() {
  }

  public static void injectAppProperties(SVKSMAlarm instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
