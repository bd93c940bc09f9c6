// Tray metadata the analytics session keeps for the tray a playback started from.
package com.tv.v18.violc.view.model

class SVTrayMetaDataMixpanel
