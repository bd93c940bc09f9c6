package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets UpdateUtils's injected fields.
public final class UpdateUtilsInjector {
  private UpdateUtilsInjector() {
  }

  public static void injectAppProperties(UpdateUtils instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
