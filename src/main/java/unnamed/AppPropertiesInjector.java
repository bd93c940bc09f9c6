package unnamed;

import android.content.SharedPreferences;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets UserPreferences's injected fields.
public final class AppPropertiesInjector {
  private AppPropertiesInjector() {
  }

  public static void injectSharedPreferences(UserPreferences instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
