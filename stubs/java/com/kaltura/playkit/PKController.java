// Stand-in for Kaltura PlayKit (not served by any registry): marker type of player controllers (the stand-in has none).
package com.kaltura.playkit;

public interface PKController {
}
