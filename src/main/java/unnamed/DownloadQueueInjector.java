package unnamed;

import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.download.SVDownloadQueue;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVDownloadQueue's injected fields.
public final class DownloadQueueInjector {
  private DownloadQueueInjector() {
  }

  public static void injectDatabase(SVDownloadQueue instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectAppProperties(SVDownloadQueue instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
