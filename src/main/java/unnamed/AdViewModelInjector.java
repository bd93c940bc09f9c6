package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets AdViewModel's injected fields.
public final class AdViewModelInjector {
  private AdViewModelInjector() {
  }

  public static void injectDfpAdUtil(AdViewModel instance, DfpAdManager dfpAdUtil) {
    instance.svDFPAdUtil = dfpAdUtil;
  }
}
