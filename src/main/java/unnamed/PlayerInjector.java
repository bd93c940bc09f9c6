/*
 * Four static setters, one for each injected field of TermsAndConditionsDialog. Each assigns its
 * argument straight to the instance's field, with no check and no return value. A null argument
 * therefore leaves a null field.
 */
package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.common.rxbus.RxBus;
import com.tv.v18.violc.config.util.SVConfigHelper;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets TermsAndConditionsDialog's injected fields.
public final class PlayerInjector {
  /**
   * The private constructor makes sure the class is never instantiated and only groups the static
   * setters.
   */
  private PlayerInjector() {
  }

  public static void injectRxBus(TermsAndConditionsDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectConfigHelper(TermsAndConditionsDialog instance, SVConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectAppProperties(TermsAndConditionsDialog instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectMixpanelEvent(TermsAndConditionsDialog instance, SVMixpanelEvent mixpanelEvent) {
    instance.mixpanelEvent = mixpanelEvent;
  }
}
