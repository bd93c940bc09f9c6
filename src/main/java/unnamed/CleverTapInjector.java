/*
 * Each static method assigns one dependency to a public field of a CleverTapEvent, with no null
 * checks. Two methods write sessionUtils, so whichever runs last decides its value, and every
 * other field has one writer. CleverTapEvent's tracking methods read the lateinit fields, so these
 * methods must run before them.
 */
package unnamed;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapAPI;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets CleverTapEvent's injected fields.
public final class CleverTapInjector {
  private CleverTapInjector() {
  }

  public static void injectAppProperties(CleverTapEvent instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectSessionUtils(CleverTapEvent instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }

  public static void injectContext(CleverTapEvent instance, Context context) {
    instance.context = context;
  }

  public static void injectCleverTapApi(CleverTapEvent instance, CleverTapAPI cleverTapApi) {
    instance.cleverTapApi = cleverTapApi;
  }

  public static void injectCleverTapUtils(CleverTapEvent instance, UserPropertiesTracker cleverTapUtils) {
    instance.cleverTapUtils = cleverTapUtils;
  }

  public static void injectSessionUtilsAlt(CleverTapEvent instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
