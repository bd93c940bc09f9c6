package unnamed;

import android.content.Context;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;
import com.tv.v18.violc.config.util.SVConfigHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVMixpanelUtil's injected fields.
public final class MixpanelUtilInjector {
  private MixpanelUtilInjector() {
  }

  public static void injectConfigHelper(SVMixpanelUtil instance, SVConfigHelper configHelper) {
    instance.confiHelper = configHelper;
  }

  public static void injectAppProperties(SVMixpanelUtil instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectContext(SVMixpanelUtil instance, Context context) {
    instance.mContext = context;
  }
}
