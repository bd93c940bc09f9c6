// Stand-in for Kaltura PlayKit's ads plugin (not served by any registry): the ad cue points of a media (type only; the app reads none of it).
package com.kaltura.playkit.plugins.ads;

public class AdCuePoints {
}
