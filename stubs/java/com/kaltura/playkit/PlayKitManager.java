// Stand-in for Kaltura PlayKit (not served by any registry): makes the player stand-in.
package com.kaltura.playkit;

import android.content.Context;

public class PlayKitManager {
    public static final String VERSION_STRING = "stand-in";

    public static Player loadPlayer(Context context, PKPluginConfigs pluginConfigs) {
        return new Player(context);
    }
}
