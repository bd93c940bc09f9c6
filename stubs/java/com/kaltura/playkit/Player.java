// Stand-in for Kaltura PlayKit (not served by any registry): plays nothing; moves a clock and fires the events the app listens to.
// A DASH source's audio and text tracks are read from its manifest (its AdaptationSets), and changeTrack selects one of them.
package com.kaltura.playkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.kaltura.playkit.player.AudioTrack;
import com.kaltura.playkit.player.PKTracks;
import com.kaltura.playkit.player.TextTrack;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays nothing. A clock counted from uptime drives the position, and events are posted to
 * listeners on the main looper. Every non-live entry lasts a fixed 30 minutes, whereas PlayKit
 * decodes the media and reports its real duration.
 */
public class Player {
    static final long VOD_DURATION_MS = 30 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object[]> listeners = new ArrayList<>();
    private final Settings settings = new Settings();
    private final PlayerView view;
    private final String sessionId = UUID.randomUUID().toString();
    private final Runnable endOfMedia = this::onEnded;
    private PKMediaFormat mediaFormat;
    private boolean prepared, playing, live;
    private long duration, position, clockBase, wallClockAtZero;
    private float playbackRate = 1f;
    private PKTracks tracks = new PKTracks();

    Player(Context context) {
        view = new PlayerView(context);
    }

    public <E extends PKEvent> void addListener(Object groupId, Class<E> type, PKEvent.Listener<E> listener) {
        listeners.add(new Object[]{groupId, type, listener});
    }

    public void addListener(Object groupId, Enum type, PKEvent.Listener listener) {
        listeners.add(new Object[]{groupId, type, listener});
    }

    public void removeListeners(Object groupId) {
        listeners.removeIf(l -> l[0] == groupId);
    }

    public void prepare(PKMediaConfig config) {
        freeze();
        playing = prepared = false;
        fire(new PlayerEvent.StateChanged(PlayerState.LOADING));
        PKMediaEntry entry = config == null ? null : config.mediaEntry;
        PKMediaSource source = entry == null || entry.sources == null || entry.sources.isEmpty() ? null : entry.sources.get(0);
        if (source == null || TextUtils.isEmpty(source.getUrl())) {
            fire(new PlayerEvent.Error(new PKError(PKPlayerErrorType.SOURCE_ERROR, "No playable source", null)));
            fire(new PlayerEvent.StateChanged(PlayerState.IDLE));
            return;
        }
        mediaFormat = source.getMediaFormat() != null ? source.getMediaFormat() : PKMediaFormat.valueOfUrl(source.getUrl());
        live = entry.mediaType == PKMediaEntry.MediaEntryType.Live || entry.mediaType == PKMediaEntry.MediaEntryType.DvrLive;
        duration = live ? 0 : VOD_DURATION_MS;
        position = live ? 0 : Math.min(Math.max(config.startPosition * 1000, 0), duration);
        wallClockAtZero = System.currentTimeMillis() - position;
        prepared = true;
        fire(new PlayerEvent(PlayerEvent.Type.LOADED_METADATA));
        fire(new PlayerEvent(PlayerEvent.Type.DURATION_CHANGE));
        fire(new PlayerEvent(PlayerEvent.Type.CAN_PLAY));
        fire(new PlayerEvent.StateChanged(PlayerState.READY));
        // Tracks are read only from DASH manifests, by regex; other formats report none, while
        // PlayKit also lists the tracks of HLS streams.
        PKTracks found = mediaFormat == PKMediaFormat.dash ? readManifest(source.getUrl()) : new PKTracks();
        handler.post(() -> { tracks = found; fire(new PlayerEvent.TracksAvailable(found)); });
    }

    /** The audio and text AdaptationSets of a DASH manifest (by contentType, else mimeType), with their languages. */
    @SuppressWarnings("unchecked")
    private static PKTracks readManifest(String url) {
        PKTracks found = new PKTracks();
        try (InputStream in = url.contains("://") ? new URL(url).openStream() : new FileInputStream(url)) {
            Matcher set = Pattern.compile("<AdaptationSet\\b([^>]*)>").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; set.find(); i++) {
                String type = attribute(set.group(1), "contentType");
                if (type.isEmpty()) type = attribute(set.group(1), "mimeType").split("/")[0];
                if (type.equals("audio")) found.getAudioTracks().add(new AudioTrack("Audio:" + i, attribute(set.group(1), "lang")));
                if (type.equals("text")) found.getTextTracks().add(new TextTrack("Text:" + i, attribute(set.group(1), "lang")));
            }
        } catch (Exception e) {
            return new PKTracks(); // an unreadable manifest lists no tracks
        }
        return found;
    }

    private static String attribute(String attributes, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(attributes);
        return m.find() ? m.group(1) : "";
    }

    /**
     * Ignores its arguments here; PlayKit passes the new configuration to the named plugin.
     */
    public void updatePluginConfig(String pluginName, Object pluginConfig) {
    }

    public void play() {
        if (!prepared || playing) return;
        fire(new PlayerEvent(PlayerEvent.Type.PLAY));
        playing = true;
        clockBase = SystemClock.uptimeMillis();
        scheduleEnd();
        fire(new PlayerEvent(PlayerEvent.Type.PLAYING));
    }

    public void pause() {
        if (!playing) return;
        freeze();
        playing = false;
        fire(new PlayerEvent(PlayerEvent.Type.PAUSE));
    }

    public void stop() {
        freeze();
        playing = prepared = false;
        position = 0;
        fire(new PlayerEvent(PlayerEvent.Type.STOPPED));
        fire(new PlayerEvent.StateChanged(PlayerState.IDLE));
    }

    public void replay() {
        if (!prepared) return;
        seekTo(0);
        fire(new PlayerEvent(PlayerEvent.Type.REPLAY));
        play();
    }

    public void seekTo(long position) {
        if (!prepared) return;
        fire(new PlayerEvent(PlayerEvent.Type.SEEKING));
        freeze();
        this.position = live ? Math.max(position, 0) : Math.min(Math.max(position, 0), duration);
        scheduleEnd();
        fire(new PlayerEvent(PlayerEvent.Type.SEEKED));
    }

    public void destroy() {
        freeze();
        playing = prepared = false;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    public boolean isPlaying() { return playing; }
    public boolean isLive() { return live; }
    public PlayerView getView() { return view; }
    public long getDuration() { return duration; }

    public long getCurrentPosition() {
        long now = position + (playing ? (long) ((SystemClock.uptimeMillis() - clockBase) * playbackRate) : 0);
        return live ? now : Math.min(now, duration);
    }

    public long getBufferedPosition() { return getCurrentPosition(); }
    public long getPositionInWindowMs() { return getCurrentPosition(); }
    public long getCurrentProgramTime() { return wallClockAtZero + getCurrentPosition(); }
    public float getPlaybackRate() { return playbackRate; }
    public String getSessionId() { return sessionId; }
    public PKMediaFormat getMediaFormat() { return mediaFormat; }
    public Settings getSettings() { return settings; }

    /**
     * The volume itself is ignored; only the change event fires.
     */
    public void setVolume(float volume) {
        fire(new PlayerEvent(PlayerEvent.Type.VOLUME_CHANGED));
    }

    public void setPlaybackRate(float rate) {
        freeze();
        playbackRate = rate;
        scheduleEnd();
    }

    /**
     * Only fires the change event for a matching id, without switching any stream; an unknown id
     * fires nothing.
     */
    public void changeTrack(String uniqueId) {
        for (Object t : tracks.getAudioTracks()) if (((AudioTrack) t).getUniqueId().equals(uniqueId)) fire(new PlayerEvent.AudioTrackChanged((AudioTrack) t));
        for (Object t : tracks.getTextTracks()) if (((TextTrack) t).getUniqueId().equals(uniqueId)) fire(new PlayerEvent.TextTrackChanged((TextTrack) t));
    }

    public void updateSurfaceAspectRatioResizeMode(Object resizeMode) {
        fire(new PlayerEvent(PlayerEvent.Type.ASPECT_RATIO_RESIZE_MODE_CHANGED));
    }

    public void updateABRSettings(Object abrSettings) {
    }

    public void onApplicationPaused() {
        pause();
    }

    public void onApplicationResumed() {
    }

    public void onOrientationChanged() {
    }

    /**
     * Always null in this stub, whereas PlayKit returns a controller of the requested type when
     * the player has one.
     */
    public <T extends PKController> T getController(Class<T> type) {
        return null;
    }

    private void freeze() {
        position = getCurrentPosition();
        clockBase = SystemClock.uptimeMillis();
        handler.removeCallbacks(endOfMedia);
    }

    private void scheduleEnd() {
        if (playing && !live && playbackRate > 0) {
            handler.postDelayed(endOfMedia, (long) ((duration - position) / playbackRate));
        }
    }

    private void onEnded() {
        freeze();
        playing = false;
        position = duration;
        fire(new PlayerEvent(PlayerEvent.Type.ENDED));
    }

    @SuppressWarnings("unchecked")
    private void fire(PKEvent event) {
        handler.post(() -> {
            for (Object[] l : new ArrayList<>(listeners)) {
                if (l[1] == event.getClass() || l[1] == event.eventType()) ((PKEvent.Listener) l[2]).onEvent(event);
            }
        });
    }

    /**
     * Every setter here except setMaxVideoSize drops its value, while PlayKit's settings apply
     * them to the player.
     */
    public static class Settings {
        public Settings setSubtitleStyle(Object subtitleStyle) { return this; }
        public Settings setABRSettings(Object abrSettings) { return this; }
        public Settings setSurfaceAspectRatioResizeMode(Object resizeMode) { return this; }
        public Settings setSecureSurface(boolean secureSurface) { return this; }
        public Settings setPlayerBuffers(Object playerBuffers) { return this; }
        private Object maxVideoSize;
        public Settings setMaxVideoSize(Object maxVideoSize) { this.maxVideoSize = maxVideoSize; return this; }
        public Object getMaxVideoSize() { return maxVideoSize; }
        public Settings setMaxVideoBitrate(int maxVideoBitrate) { return this; }
        public Settings setContentRequestAdapter(Object contentRequestAdapter) { return this; }
        public Settings setAdAutoPlayOnResume(boolean autoPlayOnResume) { return this; }
        public Settings enableDecoderFallback(boolean enable) { return this; }
        public Settings forceWidevineL3Playback(boolean force) { return this; }
    }
}
