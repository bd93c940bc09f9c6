package unnamed;

import android.content.Context;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets DfpMastheadTrayViewHolder's injected fields.
public final class PlayerViewHolderInjector {
  private PlayerViewHolderInjector() {
  }

  public static void injectDfpAdUtil(DfpMastheadTrayViewHolder instance, DfpAdManager dfpAdUtil) {
    instance.dfpSVDFPAdUtil = dfpAdUtil;
  }

  public static void injectContext(DfpMastheadTrayViewHolder instance, Context context) {
    instance.context = context;
  }
}
