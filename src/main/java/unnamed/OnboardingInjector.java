package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets TrayAdapter's (ChannelInfoAdapter's) injected fields.
public final class OnboardingInjector {
  private OnboardingInjector() {
  }

  public static void injectDfpAdUtil(ChannelInfoAdapter instance, DfpAdManager dfpAdUtil) {
    instance.dfpAdUtils = dfpAdUtil;
  }
}
