package unnamed;

import com.tv.v18.violc.config.util.SVConfigHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets AlgoliaManager's injected fields.
public final class AlgoliaInjector {
  private AlgoliaInjector() {
  }

  public static void injectAppProperties(AlgoliaManager instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectConfigHelper(AlgoliaManager instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
