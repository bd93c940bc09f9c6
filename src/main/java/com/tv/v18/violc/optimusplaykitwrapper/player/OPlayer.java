/*
 * Contract for a player wrapper around the PlayKit player, grouped by its block comments into
 * setup, playback, control, info, update, events, controller lookup, FAN ads and miscellaneous.
 * Media comes in through prepare as an OPMediaInfo. Events go out both through PlayKit PKEvent
 * listeners and through OPPlayerEventListener callbacks. The interface itself fixes no call order;
 * the order between setup, prepare and play is up to each implementation.
 */
package com.tv.v18.violc.optimusplaykitwrapper.player;

import android.widget.FrameLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.InstreamVideoAdView;
import com.kaltura.playkit.PKController;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaFormat;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.plugins.ads.AdEvent;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdCuePoint;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdError;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdLoadInfo;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPMediaInfo;
import com.tv.v18.violc.optimusplaykitwrapper.model.OPTracks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PlayerBuffers;
import com.kaltura.playkit.PlayerView;
import unnamed.ResizeMode;

public interface OPlayer {

    /*SETUP*/
    void setSecureSurface(boolean secureSurface);

    void preparePlayer();

    /**
     * The OPMediaInfo carries the URL, sources, start position, entry type and ad flags; a
     * listener set on it is already registered with EventDispatcher before this call.
     */
    void prepare(OPMediaInfo mediaInfo);
    /*SETUP END*/

    /*PLAYBACK STATE*/
    void play();

    void replay();

    void pause();

    void stop();
    /*PLAYBACK STATE END*/

    /*CONTROL*/
    void changeTrack(String s);

    void seekTo(long position);

    boolean isLive();
    /*CONTROL END*/

    /*INFO */
    long getCurrentPosition();

    long getDuration();

    float getPlaybackRate();

    long getCurrentProgramTime();

    long getPositionInWindowMs();

    long getBufferedPosition();

    boolean isPlaying();

    String getSessionId();

    PKMediaFormat getMediaFormat();

    OPTracks getOPTracks();
    /*INFO END*/

    /*UPDATE*/

    void setLoadControlBuffer(PlayerBuffers mPlayerBuffers);

    void setAdAutoPlayOnResume(boolean adAutoPlayOnResume);

    void updatePlaykitPluginConfig(@NonNull String pluginName, @NonNull Object configObject);

    void updatePluginConfig(@NonNull String pluginName, @Nullable Object configObject);

    void updateSurfaceAspectRatioResizeMode(ResizeMode resizeMode, boolean isVideoRotationChanged);

    void setPlaybackRate(float playbackRate);

    void setForceWideVineL3(boolean isForceWideVineL3);

    void setInitialStartBitrate(long mInitial);

    void setVideoMaxResolution(int width, int height);

    void setVolume(float volume);

    void setDecoderFallBack(boolean decoderFallBack);

    /*UPDATE END*/

    /*EVENTS*/
    <E extends PKEvent> void addListener(Object groupId, Class<E> eventType, PKEvent.Listener<E> listener);

    /**
     * Raw Enum and Listener types, unlike the generic overload above, where the Class argument
     * binds the listener's event type, so the compiler cannot check that the two match.
     */
    public void addListener(Object groupId, Enum eventType, PKEvent.Listener listener);

    PlayerEvent getPlayerErrorEvent();

    /**
     * Returns the wrapper subclass of AdEvent.Error, so the result can be passed wherever a
     * PlayKit AdEvent is expected.
     */
    OPAdError getOPAdError();

    AdEvent getIMAAdEvent();

    OPAdLoadInfo getOPAdLoadInfo();

    OPAdCuePoint getOPAdCuePoint();

    void onApplicationPaused();

    void onApplicationResumed();
    /*EVENTS END*/

    /*LISTENER CONTROLLER*/
    <T extends PKController> T getController(Class<T> controllerClass);
    /*LISTENER CONTROLLER END*/

    /*================== FAN ===========*/
    boolean isFANEnabled();

    void configureFAN();

    /**
     * Exposes com.facebook.ads types directly, so callers compile against that library.
     */
    InstreamVideoAdView getFANAdView();

    AdError getFANAdError();

    boolean isMultipleFANAdCacheEnabled();
    /*================== FAN END ===========*/

    /*MISCELLANOUS*/

    FrameLayout getPlayerFramelayout();

    void setPlayerFramelayout(FrameLayout playerParentFrameLayout);
    /*MISCELLANOUS END*/

    void destroy();

    /**
     * Takes the same OPPlayerEventListener type that OPMediaInfo.setPlayerEventListener registers.
     */
    void addPlayerEventChangeListener(OPPlayerEventListener playerEventListener);

    void removePlayerEventChangeListeners(OPPlayerEventListener playerEventListener);

    void resetABRSettings();

    void updateABRSettings(int mini, int max, int start, boolean isEnabled);

    void onOrientationChanged();

    PlayerView getView();

    void addHeaderAdapter();

    void setSubtitleSettings();
}
