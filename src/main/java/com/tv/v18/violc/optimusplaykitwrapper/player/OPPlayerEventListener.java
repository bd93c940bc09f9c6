/*
 * Callback contract for wrapper player events, split into player, ad and FAN events;
 * OPMediaInfo.setPlayerEventListener registers implementations with EventDispatcher.
 */
package com.tv.v18.violc.optimusplaykitwrapper.player;

import unnamed.AdEventType;
import unnamed.FanEvent;
import unnamed.PlayerEventType;

public interface OPPlayerEventListener {
    void onPlayerEvent(PlayerEventType playerEventType);

    void onPlayerAdEvent(AdEventType adEventType);

    void onFANEvent(FanEvent fanEvent);
}
