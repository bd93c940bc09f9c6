package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets MastheadAdViewModel's injected fields.
public final class PlaybackViewModelInjector {
  private PlaybackViewModelInjector() {
  }

  public static void injectDfpAdUtil(MastheadAdViewModel instance, DfpAdManager dfpAdUtil) {
    instance.dfpAdUtil = dfpAdUtil;
  }
}
