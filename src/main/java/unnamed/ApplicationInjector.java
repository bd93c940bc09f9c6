/*
 * Each static method writes one public field of the application object and returns. None of them
 * reads another field or checks for null, so the component may call them in any order and a null
 * argument is simply stored. The private constructor leaves the class usable only through its
 * static methods.
 */
package unnamed;

import com.tv.v18.violc.VootApplication;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets VootApplication's injected fields.
public final class ApplicationInjector {
  private ApplicationInjector() {
  }

  public static void injectConnectivityManager(VootApplication instance, SVConnectivityManager connectivityManager) {
    // Each assignment overwrites any earlier value, so a second injection pass replaces the
    // objects that the first pass set.
    instance.connectivityManager = connectivityManager;
  }

  public static void injectAppProperties(VootApplication instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectMixpanelEvent(VootApplication instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  public static void injectSessionUtils(VootApplication instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectMixpanelUtil(VootApplication instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }

  public static void injectConfigHelper(VootApplication instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectRxBus(VootApplication instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
