package unnamed;

import android.content.Context;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SessionUtils's injected fields.
public final class SessionInjector {
  private SessionInjector() {
  }

  public static void injectAppProperties(SessionUtils instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectContext(SessionUtils instance, Context context) {
    instance.context = context;
  }

  public static void injectMixpanelUtil(SessionUtils instance, SVMixpanelUtil mixpanelUtil) {
    instance.svMixpanelUtil = mixpanelUtil;
  }
}
