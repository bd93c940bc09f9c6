package unnamed;

import com.tv.v18.violc.config.util.SVConfigHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets VersionHelper's injected fields.
public final class VersionInjector {
  private VersionInjector() {
  }

  public static void injectConfigHelper(VersionHelper instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectAppProperties(VersionHelper instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
