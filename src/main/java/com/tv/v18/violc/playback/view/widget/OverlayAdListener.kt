/*
 * Handles the overlay banner's ad lifecycle for an OverlayAdTimer and reaches the skin view
 * through timer.view. Close, open, impression and load events are reported through mixpanelEvent.
 * Opening marks the ad active, stops watch tracking and shows the overlay. Loading marks the ad
 * loaded and not active. Both load and load failure end by calling finishOverlayAd.
 */
package com.tv.v18.violc.playback.view.widget

import android.text.TextUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class OverlayAdListener(
    private val adSet: Set<String>,
    private val duration: Long,
    private val timer: OverlayAdTimer,
    private val builder: AdManagerAdRequest.Builder
) : AdListener() {
    override fun onAdClosed() {
        super.onAdClosed()
        timer.view.mixpanelEvent.trackAdClosed(timer.view.getAdTrackingSet())
    }

    /**
     * A load failure ends the overlay without tracking anything.
     */
    override fun onAdFailedToLoad(error: LoadAdError?) {
        timer.view.finishOverlayAd()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // An impression is tracked only when playbackRightsLiveData is exactly false; a null value
        // also skips tracking.
        if (timer.view.mBinding?.playbackStatus?.playbackRightsLiveData?.value == false)
            timer.view.mixpanelEvent.trackAdImpression(adSet)
    }
    override fun onAdLoaded() {
        super.onAdLoaded()
        timer.view.mBinding?.playbackStatus?.setAdLoaded(true)
        timer.view.mBinding?.playbackStatus?.setAdActive(false)
        // With a subtitle track selected the overlay is finished right away
        if (!TextUtils.isEmpty(timer.view.mVideoDetailsModel?.selectedTextTrackLangauge) && !timer.view.mVideoDetailsModel?.selectedTextTrackLangauge.equals("none")){
            // The load is still tracked in this case, but the position check below is skipped.
            timer.view.mixpanelEvent.trackAdLoaded(adSet)
            timer.view.finishOverlayAd()
            return
        }
        // Hides the overlay only if all of these hold: the position (0 when there is no player) is
        // before duration minus twice getAdLeadMs, playback has not started, the gateway is
        // visible, seeking is enabled, and the user is logged out. For example, a duration of
        // 600000 with a lead of 10000 gives a cutoff of 580000 ms.
        if (timer.view.player?.currentPosition?:0L < duration - (timer.view.getAdLeadMs() * 2) && timer.view.mBinding?.playbackStatus?.isPlaybackStarted == false && timer.view.mBinding.viewModel?.gatewayVisible?.value == true && timer.view.mBinding?.playbackStatus?.seekEnabledLiveData?.value == true && !timer.view.sessionUtils.isLoggedIn()){
            timer.view.setOverlayAdVisible(false)
        }
        timer.view.mixpanelEvent.trackAdLoaded(adSet)
        timer.view.finishOverlayAd()
    }

    override fun onAdOpened() {
        super.onAdOpened()
        timer.view.mixpanelEvent.trackAdOpened(timer.view.getAdTrackingSet())
        timer.view.stopWatchTracking()
        timer.view.mBinding?.playbackStatus?.setAdActive(true)
        timer.view.setOverlayAdVisible(true)
    }
}
