/*
 * Static setters fill the injected fields of an SVPlayerSkinView, one method for each dependency
 * the skin holds. Each method writes its argument directly to the instance's field with no check.
 * A null argument leaves the field null, and a second call replaces the earlier value. The methods
 * do not read one another's fields, so they can run in any order.
 */
package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.cast.SVCastManager;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView;
import com.tv.v18.violc.view.utils.SVImageCacheUtils;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVPlayerSkinView's injected fields.
public final class PlayerSkinInjector {
  /**
   * No instances are ever made; the class only holds the static setters.
   */
  private PlayerSkinInjector() {
  }

  public static void injectContentManager(SVPlayerSkinView instance, ContentManager2 contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectConfigHelper(SVPlayerSkinView instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectAppProperties(SVPlayerSkinView instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectRxBus(SVPlayerSkinView instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectMixpanelEvent(SVPlayerSkinView instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  public static void injectCleverTapEvent(SVPlayerSkinView instance, CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }

  public static void injectImageCacheUtils(SVPlayerSkinView instance, SVImageCacheUtils imageCacheUtils) {
    instance.imageCacheUtils = imageCacheUtils;
  }

  public static void injectAppsFlyerUtils(SVPlayerSkinView instance, AppsFlyerUtils appsFlyerUtils) {
    instance.appsFlyerUtils = appsFlyerUtils;
  }

  public static void injectSessionUtils(SVPlayerSkinView instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectCastManager(SVPlayerSkinView instance, SVCastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectMixpanelUtil(SVPlayerSkinView instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }

  public static void injectDatabase(SVPlayerSkinView instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectContinueWatchingUtils(SVPlayerSkinView instance, ContinueWatchingUtils continueWatchingUtils) {
    instance.continueWatchingUtils = continueWatchingUtils;
  }

  public static void injectPlaybackConfigHelper(SVPlayerSkinView instance, SVPlaybackConfigHelper playbackConfigHelper) {
    instance.playbackConfigHelper = playbackConfigHelper;
  }

  public static void injectFirebaseEvent(SVPlayerSkinView instance, FrbEventLogger firebaseEvent) {
    instance.firebaseEvent = firebaseEvent;
  }

  /**
   * The parameter's name differs from the field it fills: the manager is stored in svdfpAdUtil.
   */
  public static void injectDfpAdUtil(SVPlayerSkinView instance, DfpAdManager dfpAdUtil) {
    instance.svdfpAdUtil = dfpAdUtil;
  }
}
