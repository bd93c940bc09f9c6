package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets PlayerFragment's injected fields.
public final class BaseFragmentInjector {
  private BaseFragmentInjector() {
  }

  public static void injectDfpAdUtil(PlayerFragment instance, DfpAdManager dfpAdUtil) {
    instance.dfpAdUtil = dfpAdUtil;
  }

  public static void injectBlsAdUtil(PlayerFragment instance, SVInterstitialAdUtil blsAdUtil) {
    instance.blsAdUtil = blsAdUtil;
  }
}
