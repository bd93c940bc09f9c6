// Stand-in for Kaltura PlayKit's ads plugin (not served by any registry): the ad events the app listens to; the stand-in loads no ads, so none is fired.
package com.kaltura.playkit.plugins.ads;

import com.kaltura.playkit.PKError;
import com.kaltura.playkit.PKEvent;

public class AdEvent implements PKEvent {
    public enum Type {
        AD_BREAK_IGNORED, SKIPPED, TAPPED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, PAUSED, RESUMED,
        COMPLETED, ALL_ADS_COMPLETED, CLICKED, AD_REQUESTED, CUEPOINTS_CHANGED, ERROR, STARTED, LOADED
    }

    public static final Class<AdCuePointsUpdateEvent> cuepointsChanged = AdCuePointsUpdateEvent.class;
    public static final Class<Error> error = Error.class;
    public static final Class<AdStartedEvent> started = AdStartedEvent.class;
    public static final Class<AdLoadedEvent> loaded = AdLoadedEvent.class;

    public final Type type;

    public AdEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum eventType() {
        return type;
    }

    public static class AdCuePointsUpdateEvent extends AdEvent {
        public final AdCuePoints cuePoints;

        public AdCuePointsUpdateEvent(AdCuePoints cuePoints) {
            super(Type.CUEPOINTS_CHANGED);
            this.cuePoints = cuePoints;
        }
    }

    public static class Error extends AdEvent {
        public final PKError error;

        public Error(PKError error) {
            super(Type.ERROR);
            this.error = error;
        }
    }

    /**
     * PlayKit's AdStartedEvent carries the started ad's AdInfo; this stub's started event holds no
     * ad details at all.
     */
    public static class AdStartedEvent extends AdEvent {
        public AdStartedEvent() {
            super(Type.STARTED);
        }
    }

    public static class AdLoadedEvent extends AdEvent {
        public final AdInfo adInfo;

        public AdLoadedEvent(AdInfo adInfo) {
            super(Type.LOADED);
            this.adInfo = adInfo;
        }
    }
}
