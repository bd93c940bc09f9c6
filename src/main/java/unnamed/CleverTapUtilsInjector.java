/*
 * Each static method writes one dependency straight into a field of an already-built
 * UserPropertiesTracker, with no null check and no required order between the calls. The fields
 * must stay visible to this class, because these assignments reach them directly.
 */
package unnamed;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapAPI;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets UserPropertiesTracker's injected fields.
public final class CleverTapUtilsInjector {
  private CleverTapUtilsInjector() {
  }

  public static void injectCleverTapApi(UserPropertiesTracker instance, CleverTapAPI cleverTapApi) {
    instance.cleverTapAPI = cleverTapApi;
  }

  public static void injectContext(UserPropertiesTracker instance, Context context) {
    instance.appContext = context;
  }

  public static void injectAppProperties(UserPropertiesTracker instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectSessionUtils(UserPropertiesTracker instance, SessionUtils sessionUtils) {
    // The target field is spelled sesionUtils, so renaming that field means changing this line as
    // well.
    instance.sesionUtils = sessionUtils;
  }

  public static void injectMixpanelUtil(UserPropertiesTracker instance, SVMixpanelUtil mixpanelUtil) {
    instance.svMixpanelUtil = mixpanelUtil;
  }
}
