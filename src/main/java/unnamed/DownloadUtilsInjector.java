/*
 * Static setters that fill OfflineDownloadHelper's injected fields, one dependency per method.
 * Each does a plain assignment with no null check and touches only its own field, so the call
 * order does not matter. A field keeps its default until its setter runs.
 */
package unnamed;

import android.content.Context;
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.view.utils.SVImageCacheUtils;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets OfflineDownloadHelper's injected fields.
public final class DownloadUtilsInjector {
  /**
   * Private constructor: the class holds only static methods and is never instantiated.
   */
  private DownloadUtilsInjector() {
  }

  public static void injectSessionUtils(OfflineDownloadHelper instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectAppProperties(OfflineDownloadHelper instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectContext(OfflineDownloadHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectConnectivityManager(OfflineDownloadHelper instance, SVConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectImageCacheUtils(OfflineDownloadHelper instance, SVImageCacheUtils imageCacheUtils) {
    instance.imageCacheUtils = imageCacheUtils;
  }

  public static void injectDatabase(OfflineDownloadHelper instance, SVDatabase database) {
    instance.database = database;
  }
}
