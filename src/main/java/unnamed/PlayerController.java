/*
 * Puts a PlayKit player behind the OPlayer interface and runs a FAN instream video ad next to it.
 * preparePlayer has to run first: it loads the player from the plugin configs, takes the shared
 * EventDispatcher and registers listeners. Those listeners turn each player and ad event into a
 * dispatched enum value and cache payloads such as tracks, cue points, ad info and errors for the
 * getters. Most other methods pass straight through to the player or its settings. The FAN ad
 * moves fanState from requested to loaded, completed or error, and its view is removed and
 * destroyed when it finishes or fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InstreamVideoAdListener;
import com.facebook.ads.InstreamVideoAdView;
import com.kaltura.playkit.PKController;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.PKMediaSource;
import com.kaltura.playkit.PlayKitManager;
import com.kaltura.playkit.Player;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.PlayerView;
import com.kaltura.playkit.PKPluginConfigs;
import com.kaltura.playkit.plugins.ads.AdEvent;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdCuePoint;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdError;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdLoadInfo;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPMediaInfo;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPMediaSource;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPTracks;
import com.tv.v18.violc.optimusplaykitwrapper.player.OPPlayerEventListener;
import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import unnamed.FanAdConstants.FanAdState;

public class PlayerController implements OPlayer, InstreamVideoAdListener {

    /**
     * Log tag used by the error messages in this class.
     */
    public static final String TAG = "sv2";
    public final Context context;
    /**
     * Null until preparePlayer runs. The pass-through methods use it directly, so none of them may
     * be called earlier.
     */
    public Player player;
    /**
     * This field and the next ones hold the last payload cached by the matching listener. Each is
     * null until its event first fires, and every later event replaces it.
     */
    public OPTracks tracks;
    public OPAdCuePoint adCuePoint;
    public OPAdError adError;
    public AdEvent imaAdEvent;
    public PlayerEvent.Error playerErrorEvent;
    public OPAdLoadInfo adLoadInfo;
    public FrameLayout playerFrameLayout;
    public InstreamVideoAdView fanAdView;
    public AdError fanAdError;
    /**
     * The shared dispatcher taken in preparePlayer. dispatchEvent and the listener add and remove
     * methods all need it to be set.
     */
    public EventDispatcher eventDispatcher;
    public PKPluginConfigs config;
    /**
     * Current FAN ad lifecycle state. It is written by configureFAN and by the ad SDK callbacks
     * below.
     */
    public FanAdState fanState;

    public PlayerController(Context context, PKPluginConfigs config) {
        this.context = context;
        this.config = config;
    }

    /*FAN Section*/
    @Override
    public void configureFAN() {
        if (context != null) {
            // The state is marked requested before the frame check. Without a frame layout no ad
            // is created, but fanState still reads requested.
            fanState = FanAdState.FAN_AD_REQUESTED;
            if (playerFrameLayout == null) {
                return;
            }
            // The ad size is the frame's measured size converted to dp, so the frame has to be
            // laid out first. An unmeasured frame gives a 0 by 0 size.
            fanAdView =
                    new InstreamVideoAdView(
                            context,
                            "YOUR_FAN_PLACEMENT_ID",
                            new AdSize(
                                    pxToDp(playerFrameLayout.getMeasuredWidth(), context),
                                    pxToDp(playerFrameLayout.getMeasuredHeight(), context)));
            // This controller receives the load, error, click and completion callbacks, which
            // update fanState and dispatch FanEvent values.
            fanAdView.setAdListener(this);
            // The result of the load comes back through onAdLoaded or onError, not from this call.
            fanAdView.loadAd();

            // Overriding touch events on FAN SDK
            fanAdView.setOnTouchListener((v, event) -> true);
            // Listeners learn about the request only after the ad view exists and its load has
            // started.
            dispatchEvent(FanEvent.FAN_REQUESTED);
        }
    }

    private void playFanAdIfReady() {
        if (fanState == FanAdState.FAN_AD_LOADED) {
            if (isFANEnabled()) {
                fanState = FanAdState.FAN_AD_PLAYING;
                dispatchEvent(FanEvent.FAN_PLAYING);
            } else {
                onAdVideoComplete(null);
            }
        }
    }

    private int pxToDp(int px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Divides by screen density and truncates. For example, 1080 px at density 2.75 gives
        // 392.7, returned as 392.
        float dp = px / (metrics.density);
        return (int) dp;
    }

    /*Subtitles*/

    public void applySubtitleStyle(@NonNullArg JSONObject subtitleStyle)
            throws SubtitleException {
        // Any failure is logged and rethrown as SubtitleException with the cause attached. Causes
        // include a missing JSON key, a colour string Color.parseColor cannot read, or a player
        // that was never loaded.
        try {
            //Create SubtitleStyle object with your style name
            SubtitleStyle style = new SubtitleStyle("APP_SUBTITLE_STYLE");

            //Map the JSON style values to the player's subtitle style
            style.setBackgroundColor(Color.parseColor(subtitleStyle.getString("textBackground")))
                    .setTextColor(Color.parseColor(subtitleStyle.getString("textColor")))
                    .setTextSizeFraction(toSubtitleFraction(subtitleStyle.getInt("textSizeType")))
                    .setFontFamily(SubtitleStyle.FontFamily.DEFAULT)
                    .setEdgeType(SubtitleStyle.EdgeType.EDGE_TYPE_NONE);

            //apply style in player
            player.getSettings().setSubtitleStyle(style);
        } catch (Exception e) {
            Logger2.error(TAG, "Subtitle Exception thrown");
            throw new SubtitleException("Subtitle settings couldn't be applied", e);
        }
    }

    //Maps the text size type to a subtitle size fraction
    private SubtitleStyle.SubtitleFraction toSubtitleFraction(int fontSize) {
        // Codes 1 to 6 map to 50, 75, 100, 125, 150 and 200 percent. Any other value, including 0
        // or a negative number, falls back to 100 percent, the same as code 3.
        switch (fontSize) {
            case 1:
                return SubtitleStyle.SubtitleFraction.SUBTITLE_FRACTION_50;
            case 2:
                return SubtitleStyle.SubtitleFraction.SUBTITLE_FRACTION_75;
            case 3:
                return SubtitleStyle.SubtitleFraction.SUBTITLE_FRACTION_100;
            case 4:
                return SubtitleStyle.SubtitleFraction.SUBTITLE_FRACTION_125;
            case 5:
                return SubtitleStyle.SubtitleFraction.SUBTITLE_FRACTION_150;
            case 6:
                return SubtitleStyle.SubtitleFraction.SUBTITLE_FRACTION_200;
            default:
                return SubtitleStyle.SubtitleFraction.SUBTITLE_FRACTION_100;
        }
    }

    private <T> void dispatchEvent(T playerEvent) {
        // All player, ad and FAN notifications go through this one call to the shared dispatcher.
        eventDispatcher.dispatch(playerEvent);
    }

    private PKMediaEntry createEmptyMediaEntry() {
        return null;
    }

    /*Player Listeners*/
    private void addPlayerListeners() {
        // Every listener is registered under the context as its id. destroy passes that same id to
        // removeListeners to drop them together.
        final Context applicationContext = this.context;
        player.addListener(applicationContext, PlayerEvent.play, event -> dispatchEvent(PlayerEventType.PLAY));
        player.addListener(applicationContext, PlayerEvent.pause, event -> dispatchEvent(PlayerEventType.PAUSE));
        player.addListener(applicationContext, PlayerEvent.audioTrackChanged, event -> dispatchEvent(PlayerEventType.AUDIO_TRACK_CHANGED));
        player.addListener(applicationContext, PlayerEvent.canPlay, event -> dispatchEvent(PlayerEventType.CAN_PLAY));
        player.addListener(applicationContext, PlayerEvent.durationChanged, event -> dispatchEvent(PlayerEventType.DURATION_CHANGE));
        player.addListener(applicationContext, PlayerEvent.ended, event -> dispatchEvent(PlayerEventType.ENDED));
        player.addListener(applicationContext, PlayerEvent.loadedMetadata, event -> dispatchEvent(PlayerEventType.LOADED_METADATA));
        player.addListener(applicationContext, PlayerEvent.metadataAvailable, event -> dispatchEvent(PlayerEventType.METADATA_AVAILABLE));
        player.addListener(applicationContext, PlayerEvent.stopped, event -> dispatchEvent(PlayerEventType.STOPPED));
        player.addListener(applicationContext, PlayerEvent.subtitlesStyleChanged, event -> dispatchEvent(PlayerEventType.SUBTITLE_STYLE_CHANGED));
        player.addListener(applicationContext, PlayerEvent.surfaceAspectRationSizeModeChanged, event -> dispatchEvent(PlayerEventType.ASPECT_RATIO_RESIZE_MODE_CHANGED));
        player.addListener(applicationContext, PlayerEvent.textTrackChanged, event -> dispatchEvent(PlayerEventType.TEXT_TRACK_CHANGED));
        player.addListener(applicationContext, PlayerEvent.tracksAvailable, event -> {
            // A snapshot of every track list and default index. It is stored before
            // TRACKS_AVAILABLE is dispatched, so handlers can already read it through getOPTracks.
            tracks = new OPTracks(event.tracksInfo.getVideoTracks(), event.tracksInfo.getAudioTracks(), event.tracksInfo.getTextTracks(), event.tracksInfo.getImageTracks(), event.tracksInfo.getDefaultVideoTrackIndex(), event.tracksInfo.getDefaultAudioTrackIndex(), event.tracksInfo.getDefaultTextTrackIndex(), event.tracksInfo.getDefaultImageTrackIndex());
            dispatchEvent(PlayerEventType.TRACKS_AVAILABLE);
        });
        player.addListener(applicationContext, PlayerEvent.videoTrackChanged, event -> dispatchEvent(PlayerEventType.VIDEO_TRACK_CHANGED));
        player.addListener(applicationContext, PlayerEvent.volumeChanged, event -> dispatchEvent(PlayerEventType.VOLUME_CHANGED));
        player.addListener(applicationContext, PlayerEvent.error, event -> {
            // Stored first so that getPlayerErrorEvent returns this error while ERROR handlers
            // run.
            playerErrorEvent = event;
            dispatchEvent(PlayerEventType.ERROR);
        });
        player.addListener(applicationContext, PlayerEvent.replay, event -> dispatchEvent(PlayerEventType.REPLAY));
        player.addListener(applicationContext, PlayerEvent.seeked, event -> dispatchEvent(PlayerEventType.SEEKED));
        player.addListener(applicationContext, PlayerEvent.seeking, event -> dispatchEvent(PlayerEventType.SEEKING));
        player.addListener(applicationContext, PlayerEvent.playing, event -> dispatchEvent(PlayerEventType.PLAYING));
        player.addListener(applicationContext, PlayerEvent.stateChanged, event -> {
            // Only these four states are forwarded; any other new state dispatches nothing.
            switch (event.newState) {
                case BUFFERING:
                    dispatchEvent(PlayerEventType.BUFFERING);
                    break;
                case READY:
                    dispatchEvent(PlayerEventType.READY);
                    break;
                case IDLE:
                    dispatchEvent(PlayerEventType.IDLE);
                    break;
                case LOADING:
                    dispatchEvent(PlayerEventType.LOADING);
                    break;
            }
        });
        player.addListener(applicationContext, AdEvent.cuepointsChanged, event -> {
            // Cue points are wrapped and cached before CUEPOINTS_CHANGED goes out, so handlers can
            // read them through getOPAdCuePoint.
            adCuePoint = new OPAdCuePoint(event.cuePoints);
            dispatchEvent(AdEventType.CUEPOINTS_CHANGED);
        });
        player.addListener(applicationContext, AdEvent.Type.AD_BREAK_IGNORED, event -> dispatchEvent(AdEventType.AD_BREAK_IGNORED));
        player.addListener(applicationContext, AdEvent.error, event -> {
            // Every ad error is cached and logged, whatever its type.
            adError = new OPAdError(event.error);
            Enum errorType = event.error.errorType;
            Log.d("nativeads", "nativeads AdEvent.error errorType = " + errorType);
            // The cast needs the error type to be an AdErrorType. Only the listed types dispatch
            // ERROR; any other type stays in adError with no event sent.
            switch ((AdErrorType) errorType) {
                case FAILED_TO_REQUEST_ADS:
                case QUIET_LOG_ERROR:
                case PLAYLIST_NO_CONTENT_TRACKING:
                case UNKNOWN_ERROR:
                case INVALID_ARGUMENTS:
                case VAST_EMPTY_RESPONSE:
                case VAST_ASSET_NOT_FOUND:
                case INTERNAL_ERROR:
                case UNKNOWN_AD_RESPONSE:
                case VAST_LOAD_TIMEOUT:
                case VAST_MEDIA_LOAD_TIMEOUT:
                case VAST_LINEAR_ASSET_MISMATCH:
                case VAST_NONLINEAR_ASSET_MISMATCH:
                case OVERLAY_AD_PLAYING_FAILED:
                case OVERLAY_AD_LOADING_FAILED:
                case VAST_MALFORMED_RESPONSE:
                case ADS_REQUEST_NETWORK_ERROR:
                case VAST_TOO_MANY_REDIRECTS:
                case VIDEO_PLAY_ERROR:
                    dispatchEvent(AdEventType.ERROR);
                    break;
            }
        });
        player.addListener(applicationContext, AdEvent.Type.SKIPPED, event -> dispatchEvent(AdEventType.SKIPPED));
        player.addListener(applicationContext, AdEvent.Type.TAPPED, event -> dispatchEvent(AdEventType.TAPPED));
        player.addListener(applicationContext, AdEvent.Type.CONTENT_PAUSE_REQUESTED, event -> dispatchEvent(AdEventType.CONTENT_PAUSE_REQUESTED));
        player.addListener(applicationContext, AdEvent.Type.CONTENT_RESUME_REQUESTED, event -> dispatchEvent(AdEventType.CONTENT_RESUME_REQUESTED));
        player.addListener(applicationContext, AdEvent.started, event -> {
            // The whole ad event is kept so getIMAAdEvent can return it while STARTED handlers
            // run.
            imaAdEvent = event;
            dispatchEvent(AdEventType.STARTED);
        });
        player.addListener(applicationContext, AdEvent.Type.PAUSED, event -> dispatchEvent(AdEventType.PAUSED));
        player.addListener(applicationContext, AdEvent.Type.RESUMED, event -> dispatchEvent(AdEventType.RESUMED));
        player.addListener(applicationContext, AdEvent.Type.COMPLETED, event -> dispatchEvent(AdEventType.COMPLETED));
        player.addListener(applicationContext, AdEvent.Type.ALL_ADS_COMPLETED, event -> dispatchEvent(AdEventType.ALL_ADS_COMPLETED));
        player.addListener(applicationContext, AdEvent.Type.CLICKED, event -> dispatchEvent(AdEventType.CLICKED));
        player.addListener(applicationContext, AdEvent.Type.AD_REQUESTED, event -> dispatchEvent(AdEventType.AD_REQUESTED));
        player.addListener(applicationContext, AdEvent.loaded, event -> {
            // Ad info is wrapped and cached before LOADED is dispatched, so getOPAdLoadInfo works
            // inside handlers.
            adLoadInfo = new OPAdLoadInfo(event.adInfo);
            dispatchEvent(AdEventType.LOADED);
        });
    }

    private ArrayList<PKMediaSource> convertMediaSources(ArrayList<OPMediaSource> mediaSourceList) {

        if (mediaSourceList != null) {
            ArrayList<PKMediaSource> pkMediaSourceList = new ArrayList<>();
            for (OPMediaSource opMediaSource : mediaSourceList) {
                PKMediaSource pkMediaSource = new PKMediaSource();
                pkMediaSource.setUrl(opMediaSource.getUrl());
                pkMediaSource.setDrmData(opMediaSource.getDrmData());
                pkMediaSource.setId(opMediaSource.getId());
                pkMediaSource.setMediaFormat(opMediaSource.getMediaFormat());
                pkMediaSourceList.add(pkMediaSource);
            }
            return pkMediaSourceList;
        }
        return null;
    }

    @Override
    public void preparePlayer() {
        Logger2.debug("PlayerController", "player preparation");
        // A second call loads a new player and registers another full set of listeners on it.
        player = PlayKitManager.loadPlayer(context, config);

        // The dispatcher must be set before the listeners are added and before configureFAN,
        // because configureFAN dispatches FAN_REQUESTED at once.
        eventDispatcher = EventDispatcher.getInstance();
        addPlayerListeners();

        // The FAN ad is requested only when the config enables it. setPlayerFramelayout must be
        // called before this point, or no ad view is created.
        if (isFANEnabled()) {
            configureFAN();
        }
    }

    private void releaseFanAd() {
        // Returns early when there is no ad view. Removing the view from the frame is skipped when
        // no frame layout is set, but destroy still runs.
        if (fanAdView == null) {
            return;
        }
        if (playerFrameLayout != null) {
            playerFrameLayout.removeView(fanAdView);
        }
        fanAdView.destroy();
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void replay() {
        player.replay();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void destroy() {
        // Listeners are removed under the same context id used in addPlayerListeners, before the
        // player itself is destroyed.
        player.removeListeners(context);
        player.destroy();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getCurrentProgramTime() {
        return player.getCurrentProgramTime();
    }

    @Override
    public float getPlaybackRate() {
        return player.getPlaybackRate();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public OPTracks getOPTracks() {
        // Null until tracksAvailable has fired for the current player.
        return tracks;
    }

    @Override
    public OPAdCuePoint getOPAdCuePoint() {
        return adCuePoint;
    }

    @Override
    public OPAdLoadInfo getOPAdLoadInfo() {
        return adLoadInfo;
    }

    @Override
    public OPAdError getOPAdError() {
        return adError;
    }

    @Override
    public AdEvent getIMAAdEvent() {
        return imaAdEvent;
    }

    @Override
    public long getPositionInWindowMs() {
        return player.getPositionInWindowMs();
    }

    @Override
    public PKMediaFormat getMediaFormat() {
        return player.getMediaFormat();
    }

    @Override
    public <E extends PKEvent> void addListener(Object id, Class<E> eventType, PKEvent.Listener<E> listener) {
        // Registers directly on the player under the caller's own id, separate from the
        // controller's listeners.
        player.addListener(id, eventType, listener);
    }

    @Override
    public void addListener(Object id, Enum eventType, PKEvent.Listener listener) {
    }

    @Override
    public PlayerView getView() {
        return player.getView();
    }

    @Override
    public String getSessionId() {
        return player.getSessionId();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isLive() {
        return player.isLive();
    }

    @Override
    public void prepare(@NonNullArg OPMediaInfo mediaEntry) {
        //media is prepared with source and with media entry ID
        try {
            // A single-source entry is built from the media URL and file ID, with the format found
            // from the URL by PKMediaFormat.valueOfUrl.
            PKMediaConfig pkMediaConfig = new PKMediaConfig();
            PKMediaEntry pkMediaEntry = new PKMediaEntry();
            PKMediaSource pkMediaSource = new OPMediaSource();
            pkMediaSource.setUrl(mediaEntry.getMediaUrl());

            pkMediaSource.setMediaFormat(PKMediaFormat.valueOfUrl(mediaEntry.getMediaUrl()));

            pkMediaSource.setId(mediaEntry.getFileID());
            pkMediaEntry.setId(mediaEntry.getFileID());

            // When no media type is given, the entry keeps its default type.
            if (mediaEntry.getMediaEntryType() != null) {
                pkMediaEntry.setMediaType(mediaEntry.getMediaEntryType());
            }

            pkMediaEntry.setSources(Collections.singletonList(pkMediaSource));

            // A ready-made media entry, when one is present, replaces the one built above in full;
            // only the start position still comes from mediaEntry.
            pkMediaConfig.setMediaEntry(mediaEntry.getOpMediaEntry() != null ?
                    mediaEntry.getOpMediaEntry() : pkMediaEntry);
            pkMediaConfig.setStartPosition(mediaEntry.getStartPosition());
            // With no player loaded, the config is built but nothing is prepared.
            if (player != null) {
                player.prepare(pkMediaConfig);
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the caller gets no signal that preparation
            // failed.
            Logger2.error(TAG, "Player Error Occurred");
        }
    }

    @Override
    public void seekTo(long position) {
        player.seekTo(position);
    }

    @Override
    public void setAdAutoPlayOnResume(boolean playAdOnResume) {
        player.getSettings().setAdAutoPlayOnResume(playAdOnResume);
    }


    @Override
    public void setVideoMaxResolution(int width, int height) {
        MaxVideoSize maxVideoSize = new MaxVideoSize(width, height);
        player.getSettings().setMaxVideoSize(maxVideoSize);
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void changeTrack(String uniqueId) {
        // A null or empty id is ignored and the current track is kept.
        if (!TextUtils.isEmpty(uniqueId)) {
            player.changeTrack(uniqueId);
        }
    }

    @Override
    public void setInitialStartBitrate(long maxInitialBitRate) {
        // This replaces the whole ABR settings object. Only the initial bitrate is set; every
        // other field stays as a new AbrSettings has it.
        AbrSettings abrSettings = new AbrSettings().setInitialBitrate(maxInitialBitRate);
        player.getSettings().setABRSettings(abrSettings);
    }

    @Override
    public void updateABRSettings(int abrMinBitRate, int abrMaxBitRate, int initialBitRate, boolean shouldUpdateOnly) {

        // The update-only path changes just the maximum bitrate on the running player. The other
        // path stores full min, max and initial settings and also sets the maximum bitrate on the
        // settings directly.
        if (shouldUpdateOnly) {
            AbrSettings abrSettings = new AbrSettings().setMaxVideoBitrate(abrMaxBitRate);
            player.updateABRSettings(abrSettings);
        } else {
            AbrSettings abrSettings = new AbrSettings()
                    .setInitialBitrate(initialBitRate)
                    .setMaxVideoBitrate(abrMaxBitRate)
                    .setMinVideoBitrate(abrMinBitRate);
            player.getSettings().setABRSettings(abrSettings);
            player.getSettings().setMaxVideoBitrate(abrMaxBitRate);
        }
    }

    @Override
    public void resetABRSettings() {
        // Resets by storing a new, empty AbrSettings in the player settings.
        AbrSettings abrSettings = new AbrSettings();
        player.getSettings().setABRSettings(abrSettings);
    }

    @Override
    public void setSubtitleSettings() {
        SubtitleBackground subtitleBackground = new SubtitleBackground(true);
        // The default subtitle style, with its background turned on.
        SubtitleStyle subtitleStyle = new SubtitleStyle("DefaultStyle").setSubtitleBackground(subtitleBackground);
        player.getSettings().setSubtitleStyle(subtitleStyle);
    }

    @Override
    public void setLoadControlBuffer(PlayerBuffers playerBuffers) {
        PlayerBuffers playerbuffer = playerBuffers;

        player.getSettings().setPlayerBuffers(playerbuffer);
    }

    @Override
    public void setForceWideVineL3(boolean forceWideVineL3) {
        player.getSettings().forceWidevineL3Playback(forceWideVineL3);
    }

    @Override
    public void setDecoderFallBack(boolean isDecoderFallbackAllowed) {
        player.getSettings().enableDecoderFallback(isDecoderFallbackAllowed);
    }

    @Override
    public void setSecureSurface(boolean isSecureSurfaceRequired) {
        player.getSettings().setSecureSurface(isSecureSurfaceRequired);
    }

    @Override
    public void addHeaderAdapter() {
        HeaderAdapter headerAdapter = new HeaderAdapter();
        player.getSettings().setContentRequestAdapter(headerAdapter);
    }

    @Override
    public <T extends PKController> T getController(Class<T> controllerClass) {
        return null;
    }

    @Override
    public void setPlaybackRate(float rate) {
        player.setPlaybackRate(rate);
    }

    @Override
    public void updateSurfaceAspectRatioResizeMode(ResizeMode resizeMode, boolean shouldUpdateSettingOnly) {

        Logger2.debug("OPPLAY", "resize  mode" + resizeMode);
        // The settings-only path just records the mode in the player settings. Otherwise the mode
        // is passed to the player's own update call.
        if (shouldUpdateSettingOnly) {
            player.getSettings().setSurfaceAspectRatioResizeMode(resizeMode);
        } else {
            player.updateSurfaceAspectRatioResizeMode(resizeMode);
        }
    }

    @Override
    public void setPlayerFramelayout(FrameLayout playerFrameLayout) {
        this.playerFrameLayout = playerFrameLayout;
    }

    @Override
    public FrameLayout getPlayerFramelayout() {
        return playerFrameLayout;
    }

    @Override
    public void addPlayerEventChangeListener(OPPlayerEventListener opPlayerEventListeners) {
        // Needs preparePlayer to have set eventDispatcher, or this call throws.
        eventDispatcher.addListener(opPlayerEventListeners);
    }

    @Override
    public void removePlayerEventChangeListeners(OPPlayerEventListener opPlayerEventListeners) {
        eventDispatcher.removeListener(opPlayerEventListeners);
    }

    @Override
    public void onApplicationPaused() {
        player.onApplicationPaused();
    }

    @Override
    public void onApplicationResumed() {
        try {
            // Exceptions thrown while resuming are logged and swallowed instead of reaching the
            // caller.
            player.onApplicationResumed();
        } catch (Exception e) {
            Logger2.error(TAG, "Player Crash Occurred in Application Resume");
        }
    }

    @Override
    public void onOrientationChanged() {
        player.onOrientationChanged();
    }

    @Override
    public PlayerEvent getPlayerErrorEvent() {
        return playerErrorEvent;
    }

    @Override
    public InstreamVideoAdView getFANAdView() {
        return fanAdView;
    }

    @Override
    public AdError getFANAdError() {
        return fanAdError;
    }

    @Override
    public boolean isFANEnabled() {
        // Read from the plugin configs given to the constructor, so the value is fixed for this
        // controller.
        return config.fanEnabled;
    }

    @Override
    public boolean isMultipleFANAdCacheEnabled() {
        return config.multipleFanAdCacheEnabled;
    }

    @Override
    public void updatePlaykitPluginConfig(@NonNullArg String pluginName, @NonNullArg Object pluginConfig) {
        try {
            // Unlike updatePluginConfig below, failures here are logged and swallowed.
            player.updatePluginConfig(pluginName, pluginConfig);
        } catch (Exception e) {
            Logger2.error(PlayerController.TAG, "Player Plugin Error Occurred");
        }
    }

    @Override
    public void updatePluginConfig(@NonNullArg String pluginName, @Nullable2 Object pluginConfig) {
        // Exceptions from the player reach the caller.
        player.updatePluginConfig(pluginName, pluginConfig);
    }

    @Override
    public void onAdVideoComplete(Ad ad) {
        // Completion records the state, notifies listeners, then removes and destroys the ad view.
        fanState = FanAdState.FAN_AD_COMPLETED;
        dispatchEvent(FanEvent.FAN_COMPLETED);
        releaseFanAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores load callbacks from any ad other than the current ad view.
        if (ad == fanAdView) {
            fanState = FanAdState.FAN_AD_LOADED;
            dispatchEvent(FanEvent.FAN_LOADED);
        }
    }


    @Override
    public void onAdClicked

            (Ad
                     ad) {
        // Clicks are forwarded with no state change.
        dispatchEvent(FanEvent.FAN_CLICKED);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void
    onError(Ad ad, AdError adError) {
        // Only errors from the current ad view change fanState. Any error is still stored,
        // dispatched and followed by release of the current ad view.
        if (ad == fanAdView) {
            fanState = FanAdState.FAN_AD_ERROR;
        }
        fanAdError = adError;
        dispatchEvent(FanEvent.FAN_ERROR);
        releaseFanAd();
    }
}
