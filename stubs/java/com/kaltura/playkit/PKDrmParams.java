// Stand-in for Kaltura PlayKit (not served by any registry): DRM data of a media source (the stand-in plays no protected content).
package com.kaltura.playkit;

public class PKDrmParams {
}
