package unnamed;

import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;
import com.tv.v18.violc.playback.view.viewholder.SVPlaybackAssetMetaLayoutViewHolder;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVPlaybackAssetMetaLayoutViewHolder's injected fields.
public final class PlaybackMetaInjector {
  private PlaybackMetaInjector() {
  }

  public static void injectConnectivityManager(SVPlaybackAssetMetaLayoutViewHolder instance, SVConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
