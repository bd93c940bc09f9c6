package unnamed;

import android.content.Context;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets BannerAdViewHolder's injected fields.
public final class DfpViewHolderInjector {
  private DfpViewHolderInjector() {
  }

  public static void injectContext(BannerAdViewHolder instance, Context context) {
    instance.context = context;
  }

  public static void injectDfpAdUtil(BannerAdViewHolder instance, DfpAdManager dfpAdUtil) {
    instance.dfpSVDFPAdUtil = dfpAdUtil;
  }
}
