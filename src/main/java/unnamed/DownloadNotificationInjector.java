package unnamed;

import android.content.Context;
import com.tv.v18.violc.download.SVDownloadNotificationService;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVDownloadNotificationService's injected fields.
public final class DownloadNotificationInjector {
  private DownloadNotificationInjector() {
  }

  public static void injectNotificationHelper(SVDownloadNotificationService instance, DownloadNotifier notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectContext(SVDownloadNotificationService instance, Context context) {
    instance.context = context;
  }
}
