/*
 * Each static method writes one dependency straight into the matching property of a DfpAdManager,
 * which a Kotlin lateinit property exposes to Java as a field. The setters are independent, so
 * they can run in any order, and a second call replaces the earlier value.
 */
package unnamed;

import android.content.Context;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets DfpAdManager's injected fields.
public final class DfpAdInjector {
  /**
   * There are no instances; only the static setters are called.
   */
  private DfpAdInjector() {
  }

  public static void injectSessionUtils(DfpAdManager instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectAppProperties(DfpAdManager instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectContext(DfpAdManager instance, Context context) {
    instance.context = context;
  }

  public static void injectMixpanelUtil(DfpAdManager instance, SVMixpanelUtil mixpanelUtil) {
    instance.mixpanelUtil = mixpanelUtil;
  }

  public static void injectMixpanelTweakUtil(DfpAdManager instance, MixPanelTweakUtil mixpanelTweakUtil) {
    instance.mixpanelTweakUtil = mixpanelTweakUtil;
  }
}
