package unnamed;

import com.tv.v18.violc.config.util.SVConfigHelper;
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVAppLinkHelper's injected fields.
public final class AppLinkInjector {
  private AppLinkInjector() {
  }

  public static void injectConfigHelper(SVAppLinkHelper instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
