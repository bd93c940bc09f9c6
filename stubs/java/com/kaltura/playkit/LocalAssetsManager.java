// Stand-in for Kaltura PlayKit (not served by any registry): status of a downloaded asset; the stand-in keeps no DRM licences, so an asset file that exists never expires.
package com.kaltura.playkit;

import android.content.Context;

import java.io.File;

public class LocalAssetsManager {
    public interface AssetStatusListener {
        void onStatus(String assetId, long expiryTimeSeconds, long availablePlaybackSeconds, boolean isRegistered);
    }

    public LocalAssetsManager(Context context) {
    }

    public void checkAssetStatus(String localAssetPath, String assetId, AssetStatusListener listener) {
        boolean present = localAssetPath != null && new File(localAssetPath).exists();
        listener.onStatus(assetId, present ? Long.MAX_VALUE : 0, present ? Long.MAX_VALUE : 0, present);
    }
}
