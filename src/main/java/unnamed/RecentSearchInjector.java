package unnamed;

import com.tv.v18.violc.database.SVDatabase;
import com.tv.v18.violc.search.SVRecentSearchItemManager;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVRecentSearchItemManager's injected fields.
public final class RecentSearchInjector {
  private RecentSearchInjector() {
  }

  public static void injectDatabase(SVRecentSearchItemManager instance, SVDatabase database) {
    instance.database = database;
  }

  public static void injectSessionUtils(SVRecentSearchItemManager instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
