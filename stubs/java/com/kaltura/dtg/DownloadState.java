// Stand-in for Kaltura DTG (not served by any registry): download states, in the library's order (the app stores their ordinals).
package com.kaltura.dtg;

public enum DownloadState { NEW, INFO_LOADED, IN_PROGRESS, PAUSED, COMPLETED, FAILED }
