package unnamed;

import android.content.Context;
import com.tv.v18.violc.database.SVDatabase;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets UpgradeWorker's injected fields.
public final class DownloadDatabaseHelperInjector {
  private DownloadDatabaseHelperInjector() {
  }

  public static void injectDatabase(UpgradeWorker instance, SVDatabase database) {
    instance.downloadDatabase = database;
  }

  public static void injectContext(UpgradeWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectDownloadManager(UpgradeWorker instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
