package unnamed;

import android.content.Context;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets AdViewHolder's injected fields.
public final class AdViewHolderInjector {
  private AdViewHolderInjector() {
  }

  public static void injectContext(AdViewHolder instance, Context context) {
    instance.context = context;
  }
}
