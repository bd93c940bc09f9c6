// Stand-in for Kaltura PlayKit (not served by any registry): the player events the app listens to.
package com.kaltura.playkit;

import com.kaltura.playkit.player.AudioTrack;
import com.kaltura.playkit.player.PKTracks;
import com.kaltura.playkit.player.TextTrack;

/**
 * Mirrors the PlayKit event names the app uses; StateChanged here carries only newState, whereas
 * PlayKit's also gives oldState.
 */
public class PlayerEvent implements PKEvent {
    public enum Type {
        PLAY, PAUSE, PLAYING, ENDED, STOPPED, REPLAY, SEEKED, SEEKING, STATE_CHANGED, CAN_PLAY, DURATION_CHANGE,
        LOADED_METADATA, METADATA_AVAILABLE, TRACKS_AVAILABLE, AUDIO_TRACK_CHANGED, TEXT_TRACK_CHANGED,
        VIDEO_TRACK_CHANGED, SUBTITLE_STYLE_CHANGED, ASPECT_RATIO_RESIZE_MODE_CHANGED, VOLUME_CHANGED, ERROR
    }

    public static final Type play = Type.PLAY, pause = Type.PAUSE, playing = Type.PLAYING, ended = Type.ENDED,
            stopped = Type.STOPPED, replay = Type.REPLAY, seeked = Type.SEEKED, seeking = Type.SEEKING,
            canPlay = Type.CAN_PLAY, durationChanged = Type.DURATION_CHANGE, loadedMetadata = Type.LOADED_METADATA,
            metadataAvailable = Type.METADATA_AVAILABLE, audioTrackChanged = Type.AUDIO_TRACK_CHANGED,
            textTrackChanged = Type.TEXT_TRACK_CHANGED, videoTrackChanged = Type.VIDEO_TRACK_CHANGED,
            subtitlesStyleChanged = Type.SUBTITLE_STYLE_CHANGED,
            surfaceAspectRationSizeModeChanged = Type.ASPECT_RATIO_RESIZE_MODE_CHANGED, volumeChanged = Type.VOLUME_CHANGED;
    public static final Class<StateChanged> stateChanged = StateChanged.class;
    public static final Class<TracksAvailable> tracksAvailable = TracksAvailable.class;
    public static final Class<Error> error = Error.class;

    public final Type type;

    public PlayerEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum eventType() {
        return type;
    }

    public static class StateChanged extends PlayerEvent {
        public final PlayerState newState;

        public StateChanged(PlayerState newState) {
            super(Type.STATE_CHANGED);
            this.newState = newState;
        }
    }

    public static class TracksAvailable extends PlayerEvent {
        public final PKTracks tracksInfo;

        public TracksAvailable(PKTracks tracksInfo) {
            super(Type.TRACKS_AVAILABLE);
            this.tracksInfo = tracksInfo;
        }
    }

    public static class AudioTrackChanged extends PlayerEvent {
        public final AudioTrack newTrack;

        public AudioTrackChanged(AudioTrack newTrack) {
            super(Type.AUDIO_TRACK_CHANGED);
            this.newTrack = newTrack;
        }
    }

    public static class TextTrackChanged extends PlayerEvent {
        public final TextTrack newTrack;

        public TextTrackChanged(TextTrack newTrack) {
            super(Type.TEXT_TRACK_CHANGED);
            this.newTrack = newTrack;
        }
    }

    public static class Error extends PlayerEvent {
        public final PKError error;

        public Error(PKError error) {
            super(Type.ERROR);
            this.error = error;
        }
    }
}
