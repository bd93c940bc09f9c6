package unnamed;

import android.content.Context;
import com.tv.v18.violc.common.rxbus.RxBus;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets DownloadNotifier's injected fields.
public final class NotificationInjector {
  private NotificationInjector() {
  }

  public static void injectRxBus(DownloadNotifier instance, RxBus rxBus) {
    instance.mRxBus = rxBus;
  }

  public static void injectContext(DownloadNotifier instance, Context context) {
    instance.context = context;
  }

  public static void injectDownloadUtils(DownloadNotifier instance, OfflineDownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }

  public static void injectContentManager(DownloadNotifier instance, ContentManager2 contentManager) {
    instance.svContentManager = contentManager;
  }
}
