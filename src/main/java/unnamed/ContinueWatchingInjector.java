package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets ContinueWatchingUtils's injected fields.
public final class ContinueWatchingInjector {
  private ContinueWatchingInjector() {
  }

  public static void injectAppProperties(ContinueWatchingUtils instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
