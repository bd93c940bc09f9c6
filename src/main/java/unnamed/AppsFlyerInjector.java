/*
 * Each static method stores one collaborator in a public field of the AppsFlyerUtils object. None
 * of them checks for null or touches any other field, so the order of the calls does not matter.
 */
package unnamed;

import com.clevertap.android.sdk.CleverTapAPI;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets AppsFlyerUtils's injected fields.
public final class AppsFlyerInjector {
  private AppsFlyerInjector() {
  }

  public static void injectMixpanelEvent(AppsFlyerUtils instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }

  public static void injectAppProperties(AppsFlyerUtils instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectContentManager(AppsFlyerUtils instance, ContentManager2 contentManager) {
    instance.contentManager = contentManager;
  }

  public static void injectCleverTapApi(AppsFlyerUtils instance, CleverTapAPI cleverTapApi) {
    // The assignment overwrites any earlier value, so a second injection pass replaces the objects
    // that the first pass set.
    instance.cleverTapApi = cleverTapApi;
  }

  public static void injectCleverTapUtils(AppsFlyerUtils instance, UserPropertiesTracker cleverTapUtils) {
    instance.cleverTapUtils = cleverTapUtils;
  }

  public static void injectSessionUtils(AppsFlyerUtils instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
