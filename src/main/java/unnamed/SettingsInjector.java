package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SettingsHelper's injected fields.
public final class SettingsInjector {
  private SettingsInjector() {
  }

  public static void injectAppProperties(SettingsHelper instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
