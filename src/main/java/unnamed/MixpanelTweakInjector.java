package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets MixPanelTweakUtil's injected fields.
public final class MixpanelTweakInjector {
  private MixpanelTweakInjector() {
  }

  public static void injectMixpanelUtil(MixPanelTweakUtil instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }
}
