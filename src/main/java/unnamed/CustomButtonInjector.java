/*
 * Fills the injected fields of an already-constructed CustomButton, one static method per field.
 * Each method is a plain assignment with no null check or return value. DaggerAppComponent decides
 * the call order, and nothing here depends on another field being set first. The fields must stay
 * visible to this class, because the assignments reach them directly.
 */
package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.cast.SVCastManager;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.view.utils.SVImageCacheUtils;
import com.tv.v18.violc.views.CustomButton;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets CustomButton's injected fields.
public final class CustomButtonInjector {
  private CustomButtonInjector() {
  }

  public static void injectContentManager(CustomButton instance, ContentManager2 contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectConfigHelper(CustomButton instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectAppProperties(CustomButton instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectRxBus(CustomButton instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * The SVDatabase binding in this graph comes from DatabaseFactory, which calls
   * AppModule2.provideDatabase; the component caches the result.
   */
  public static void injectDatabase(CustomButton instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectMixpanelEvent(CustomButton instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  public static void injectCleverTapEvent(CustomButton instance, CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }

  public static void injectImageCacheUtils(CustomButton instance, SVImageCacheUtils imageCacheUtils) {
    instance.imageCacheUtils = imageCacheUtils;
  }

  public static void injectAppsFlyerUtils(CustomButton instance, AppsFlyerUtils appsFlyerUtils) {
    instance.appsFlyerUtils = appsFlyerUtils;
  }

  public static void injectSessionUtils(CustomButton instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectDownloadManager(CustomButton instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectCastManager(CustomButton instance, SVCastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectMixpanelUtil(CustomButton instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }

  /**
   * The ContinueWatchingUtils passed in requested injection of its appProperties in its own init,
   * so CustomButton can convert assets to continue-watching rows right away.
   */
  public static void injectContinueWatchingUtils(CustomButton instance, ContinueWatchingUtils continueWatchingUtils) {
    instance.continueWatchingUtils = continueWatchingUtils;
  }

  public static void injectConnectivityManager(CustomButton instance, SVConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
