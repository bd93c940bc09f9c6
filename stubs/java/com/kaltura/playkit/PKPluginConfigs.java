// Stand-in for Kaltura PlayKit (not served by any registry): the plugin configuration handed to PlayKitManager.loadPlayer (the stand-in loads no plugins).
package com.kaltura.playkit;

public class PKPluginConfigs {
    /** Whether Facebook Audience Network in-stream ads are used, and whether several FAN ads are cached. */
    public boolean fanEnabled, multipleFanAdCacheEnabled;
}
