// Stand-in for Kaltura PlayKit (not served by any registry): the event type the player stand-in fires.
package com.kaltura.playkit;

public interface PKEvent {
    Enum eventType();

    interface Listener<E extends PKEvent> {
        void onEvent(E event);
    }
}
