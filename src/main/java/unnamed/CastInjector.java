/*
 * Each static method writes one dependency into one field of an already constructed SVCastManager,
 * so the fields must be visible to this class. No method checks for null or for an earlier value,
 * and a second call simply overwrites the field. The eight methods each write a different field,
 * so the order in which the caller runs them does not change the result.
 */
package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.cast.SVCastManager;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVCastManager's injected fields.
public final class CastInjector {
  /**
   * The private constructor leaves the class as a holder of static methods only.
   */
  private CastInjector() {
  }

  public static void injectRxBus(SVCastManager instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectConfigHelper(SVCastManager instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectContentManager(SVCastManager instance, ContentManager2 contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectAppProperties(SVCastManager instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectDfpAdUtil(SVCastManager instance, DfpAdManager dfpAdUtil) {
    instance.dfpAdUtil = dfpAdUtil;
  }

  public static void injectPlaybackConfigHelper(SVCastManager instance, SVPlaybackConfigHelper playbackConfigHelper) {
    instance.playbackConfigHelper = playbackConfigHelper;
  }

  public static void injectSessionUtils(SVCastManager instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectMixpanelUtil(SVCastManager instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }
}
