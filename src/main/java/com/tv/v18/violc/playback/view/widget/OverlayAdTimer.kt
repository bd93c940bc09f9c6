/*
 * When the countdown finishes, decides whether to show a banner ad over the player controls. It
 * builds an ad request and works out the effective duration. If no subtitle track is selected and
 * the gate conditions hold, it clears the controls container, adds a new AdManagerAdView, loads it
 * and attaches an OverlayAdListener. Otherwise it calls finishOverlayAd. If there is no player,
 * nothing happens.
 */
package com.tv.v18.violc.playback.view.widget

import android.os.CountDownTimer
import android.text.TextUtils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import unnamed.SvLogger

class OverlayAdTimer(
    val view: SVPlayerSkinView,
    millisInFuture: Long,
    countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        SvLogger.logDebug("OVERLAY_ADS", " show timer countdown finish")
        val adBuilder = view.svdfpAdUtil.buildRequestWithSbu("playerOverlay",view.mVideoDetailsModel?.name?:"", view.mVideoDetailsModel?.sbu ?: "")
        if (view.player != null){
            var duration = view.player?.duration
            if (false == view.mBinding.playbackStatus?.qualityLiveData?.value && true == view.mBinding.playbackStatus?.rightsLiveData?.value){
                // The resume offset is in seconds, so it is multiplied by 1000 before being
                // subtracted. For example, a duration of 900000 ms with an offset of 30 becomes
                // 870000 ms.
                duration = duration?.minus(view.getResumeOffsetSeconds() * 1000)
            }
            // The overlay is only shown while no subtitle track is selected
            if (TextUtils.isEmpty(view.mVideoDetailsModel?.selectedTextTrackLangauge) || view.mVideoDetailsModel?.selectedTextTrackLangauge.equals("none")){
                // Uses the same gate as the listener's hide check, except for the seek condition.
                // The position must be before the adjusted duration minus twice the lead, playback
                // must not have started, the gateway must be visible and the user must be logged
                // out.
                if (view.player ?.currentPosition?:0L < duration!! - (view.getAdLeadMs() * 2) && view.mBinding?.playbackStatus?.isPlaybackStarted == false && view.mBinding.viewModel?.gatewayVisible?.value == true && !view.sessionUtils.isLoggedIn()){
                    view.mBinding.controlsContainer.removeAllViews()
                    val mAdView = AdManagerAdView(view.context)
                    mAdView.adSize = AdSize.BANNER
                    // Uses a fixed unit id when the config has no overlay ads model.
                    mAdView.adUnitId = view.configHelper.getOverlayAdsModel()?.adUnitId?:"/0000000000/OVERLAY_AD_UNIT_ID"
                    view.setOverlayAdVisible(true)
                    view.mBinding.controlsContainer.addView(mAdView)
                    mAdView.loadAd(adBuilder.build());
                    // The listener gets the adjusted duration, so its hide check uses the same
                    // cutoff.
                    mAdView.adListener = OverlayAdListener(view.getAdTrackingSet(), duration, this, adBuilder)
                    return
                }
            }
            // Reached when a subtitle track is selected or the gate fails.
            view.finishOverlayAd()
        }
    }
}
