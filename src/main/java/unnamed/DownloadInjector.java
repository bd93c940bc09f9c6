package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets DownloadDialogHelper's injected fields.
public final class DownloadInjector {
  private DownloadInjector() {
  }

  public static void injectSessionUtils(DownloadDialogHelper instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectAppProperties(DownloadDialogHelper instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectDownloadManager(DownloadDialogHelper instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDownloadUtils(DownloadDialogHelper instance, OfflineDownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }
}
