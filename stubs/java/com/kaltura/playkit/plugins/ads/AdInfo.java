// Stand-in for Kaltura PlayKit's ads plugin (not served by any registry): a loaded ad's details (type only; the app reads none of it).
package com.kaltura.playkit.plugins.ads;

public class AdInfo {
}
