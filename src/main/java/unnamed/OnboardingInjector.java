package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets TrayAdapter's injected fields.
public final class OnboardingInjector {
  private OnboardingInjector() {
  }

  public static void injectDfpAdUtil(TrayAdapter instance, DfpAdManager dfpAdUtil) {
    instance.dfpAdUtil = dfpAdUtil;
  }
}
