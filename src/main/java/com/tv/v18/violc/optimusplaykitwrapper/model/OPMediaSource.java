/*
 * Empty subclass of PKMediaSource that gives the wrapper its own source type; OPMediaInfo keeps a
 * list of these.
 */
package com.tv.v18.violc.optimusplaykitwrapper.model;

import com.kaltura.playkit.PKMediaSource;

public class OPMediaSource extends PKMediaSource {
}
