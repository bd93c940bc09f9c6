// Bus event written from its callers: an option was picked in a playback option sheet of screenType.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.playback.model.PlaybackOptionScreenType

class RXEventPlaybackOptionSelected(val screenType: PlaybackOptionScreenType) : RXBaseEvent(screenType)
