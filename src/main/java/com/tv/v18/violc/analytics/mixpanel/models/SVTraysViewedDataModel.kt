// A viewed tray (id and position), written from ChannelInfoAdapter and SVTrayImpressionListConverter.
package com.tv.v18.violc.analytics.mixpanel.models

data class SVTraysViewedDataModel(val id: String, val position: Int)
