/*
 * Static setters that fill DownloadManager's injected fields, one dependency per method. Each only
 * assigns its argument to a field and makes no check, so a field holds exactly what the component
 * passes, null included. No setter reads or depends on another, so the order of calls does not
 * matter. A field stays at its default until its own setter has run on the instance.
 */
package unnamed;

import android.content.Context;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.download.SVDownloadQueue;
import com.tv.v18.violc.view.utils.SVImageCacheUtils;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets DownloadManager's injected fields.
public final class DownloadManagerInjector {
  /**
   * Private constructor: the class holds only static methods and is never instantiated.
   */
  private DownloadManagerInjector() {
  }

  public static void injectSessionUtils(DownloadManager instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectContext(DownloadManager instance, Context context) {
    instance.context = context;
  }

  public static void injectDownloadUtils(DownloadManager instance, OfflineDownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }

  public static void injectRxBus(DownloadManager instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectDatabase(DownloadManager instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectAppProperties(DownloadManager instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  /**
   * The parameter imageCacheUtils is stored in the field imageCacheUtil, without the trailing s.
   */
  public static void injectImageCacheUtils(DownloadManager instance, SVImageCacheUtils imageCacheUtils) {
    instance.imageCacheUtil = imageCacheUtils;
  }

  public static void injectMixpanelEvent(DownloadManager instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  public static void injectCleverTapEvent(DownloadManager instance, CleverTapEvent cleverTapEvent) {
    instance.cleverTapEvent = cleverTapEvent;
  }

  /**
   * Stored in mixpanelUtils, a plural field name that differs from the parameter.
   */
  public static void injectMixpanelUtil(DownloadManager instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtils = mixpanelUtil;
  }

  public static void injectContentManager(DownloadManager instance, ContentManager2 contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectPlaybackConfigHelper(DownloadManager instance, SVPlaybackConfigHelper playbackConfigHelper) {
    instance.playbackConfigHelper = playbackConfigHelper;
  }

  public static void injectConfigHelper(DownloadManager instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * Fills downloadAnalytics, a second SVMixpanelEvent field apart from the mixpanelEvent field
   * that injectMixpanelEvent sets. The two hold the same object only if the caller passes the same
   * one.
   */
  public static void injectMixpanelEventAlt(DownloadManager instance, SVMixpanelEvent mixpanelEvent) {
    instance.downloadAnalytics = mixpanelEvent;
  }

  public static void injectDownloadQueue(DownloadManager instance, SVDownloadQueue downloadQueue) {
    instance.downloadQueue = downloadQueue;
  }

  public static void injectNotificationHelper(DownloadManager instance, DownloadNotifier notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectConnectivityManager(DownloadManager instance, SVConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
