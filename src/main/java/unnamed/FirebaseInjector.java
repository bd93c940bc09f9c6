package unnamed;

import com.tv.v18.violc.services.SVFirebaseMessageService;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVFirebaseMessageService's injected fields.
public final class FirebaseInjector {
  private FirebaseInjector() {
  }

  public static void injectAppProperties(SVFirebaseMessageService instance, UserPreferences appProperties) {
    instance.appProperties = appProperties;
  }
}
