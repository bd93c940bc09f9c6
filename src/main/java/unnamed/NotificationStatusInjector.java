package unnamed;

import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.download.SVNotificationStatusService;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVNotificationStatusService's injected fields.
public final class NotificationStatusInjector {
  private NotificationStatusInjector() {
  }

  public static void injectRxBus(SVNotificationStatusService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectDownloadManager(SVNotificationStatusService instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDownloadUtils(SVNotificationStatusService instance, OfflineDownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }

  public static void injectRxBusAlt(SVNotificationStatusService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
