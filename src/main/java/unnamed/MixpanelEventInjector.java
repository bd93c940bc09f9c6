/*
 * Writes the seven injected fields of an SVMixpanelEvent, one static method per field; each is a
 * plain assignment, so the methods can run in any order and a repeat call replaces the earlier
 * value.
 */
package unnamed;

import android.content.Context;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVMixpanelEvent's injected fields.
public final class MixpanelEventInjector {
  /**
   * Private, so the class is never instantiated and only its static methods are used.
   */
  private MixpanelEventInjector() {
  }

  public static void injectAppProperties(SVMixpanelEvent instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectSessionUtils(SVMixpanelEvent instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  /**
   * The context stored is whichever one the graph binds for Context.
   */
  public static void injectContext(SVMixpanelEvent instance, Context context) {
    instance.context = context;
  }

  public static void injectConfigHelper(SVMixpanelEvent instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectMixpanelUtil(SVMixpanelEvent instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }

  public static void injectDatabase(SVMixpanelEvent instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectRxBus(SVMixpanelEvent instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
