/*
 * Static setters that the component code calls to fill SVRefreshTokenWorker's injected fields, one
 * method per field. Each only assigns the given value, so every field stays unset until its setter
 * runs. No call order is needed, since each setter touches one field.
 */
package unnamed;

import android.content.Context;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.view.utils.SVRefreshTokenWorker;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVRefreshTokenWorker's injected fields.
public final class RefreshTokenInjector {
  /**
   * The private constructor leaves the class usable only through its static methods.
   */
  private RefreshTokenInjector() {
  }

  public static void injectSessionUtils(SVRefreshTokenWorker instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectContext(SVRefreshTokenWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectAppProperties(SVRefreshTokenWorker instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectConfigHelper(SVRefreshTokenWorker instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectMixpanelUtil(SVRefreshTokenWorker instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }

  public static void injectRxBus(SVRefreshTokenWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
