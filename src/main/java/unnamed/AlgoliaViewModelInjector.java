package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets BannerAdViewModel's injected fields.
public final class AlgoliaViewModelInjector {
  private AlgoliaViewModelInjector() {
  }

  public static void injectDfpAdUtil(BannerAdViewModel instance, DfpAdManager dfpAdUtil) {
    instance.dfpSVDFPAdUtil = dfpAdUtil;
  }

  public static void injectDfpAdUtilAlt(BannerAdViewModel instance, DfpAdManager dfpAdUtil) {
    instance.svDFPAdUtil = dfpAdUtil;
  }
}
