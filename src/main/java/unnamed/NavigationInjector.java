package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets AppInjectedInitializer's injected fields.
public final class NavigationInjector {
  private NavigationInjector() {
  }

  public static void injectAppProperties(AppInjectedInitializer instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
