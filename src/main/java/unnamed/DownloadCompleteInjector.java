/*
 * Each static method stores one dependency into a field of a download-complete receiver instance.
 * The four setters are independent, so their order does not matter, and calling one again replaces
 * the value stored before.
 */
package unnamed;

import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.download.SVDownloadCompleteReceiver;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVDownloadCompleteReceiver's injected fields.
public final class DownloadCompleteInjector {
  /**
   * There are no instances; only the static setters are used.
   */
  private DownloadCompleteInjector() {
  }

  public static void injectDownloadManager(SVDownloadCompleteReceiver instance, DownloadManager downloadManager) {
    // A direct field write, so the receiver's field must be visible from this package.
    instance.downloadManager = downloadManager;
  }

  public static void injectDatabase(SVDownloadCompleteReceiver instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectAppProperties(SVDownloadCompleteReceiver instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectSessionUtils(SVDownloadCompleteReceiver instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
