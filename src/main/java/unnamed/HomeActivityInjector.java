/*
 * Each static method writes its argument straight into one field of the given SVHomeActivity, with
 * no check and no other effect. The calls do not depend on one another, so they can run in any
 * order, and a repeated call replaces the earlier value.
 */
package unnamed;

import com.tv.v18.violc.cast.SVCastManager;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper;
import com.tv.v18.violc.view.activity.SVHomeActivity;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVHomeActivity's injected fields.
public final class HomeActivityInjector {
  /**
   * There is no state and no instance; callers only use the static methods.
   */
  private HomeActivityInjector() {
  }

  public static void injectConnectivityManager(SVHomeActivity instance, SVConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  /**
   * The field named notificationHelper receives a DownloadNotifier, so its declared type in
   * SVHomeActivity has to accept that class.
   */
  public static void injectNotificationHelper(SVHomeActivity instance, DownloadNotifier notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectCastManager(SVHomeActivity instance, SVCastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectAppLinkHelper(SVHomeActivity instance, SVAppLinkHelper appLinkHelper) {
    instance.appLinkHelper = appLinkHelper;
  }

  /**
   * Nothing here checks for null, so a null argument leaves the field null.
   */
  public static void injectPlaybackConfigHelper(SVHomeActivity instance, SVPlaybackConfigHelper playbackConfigHelper) {
    instance.playbackConfigHelper = playbackConfigHelper;
  }
}
