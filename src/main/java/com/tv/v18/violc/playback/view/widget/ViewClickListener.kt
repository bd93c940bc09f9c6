/*
 * Routes clicks from the player skin's controls by view id. Rewind and forward move by
 * skinView.seekStepMs after a short label animation. Replay restarts playback and renews
 * analytics. The live tag jumps to the stream's end. The upsell button starts the subscription
 * flow when the session is not valid. All the state read and changed here lives on the
 * SVPlayerSkinView given to the constructor, and the listener keeps none of its own.
 */
package com.tv.v18.violc.playback.view.widget

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.comscore.streaming.ReducedRequirementsStreamingAnalytics
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.models.PlayerActions
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway
import com.tv.v18.violc.common.rxbus.events.RXPlaybackEvent
import unnamed.DebouncedClickListener
import unnamed.Logger
import unnamed.RSAnalyticsSession
import unnamed.tag

class ViewClickListener(private val skinView: SVPlayerSkinView) : DebouncedClickListener() {

    override fun OnViewClicked(clickedView: View) {

        when (clickedView.id) {
            // Both seek buttons share this branch, and the clicked id then picks the direction,
            // the label view, the tracked action and the sign of the animation offset.
            skinView.mBinding.ivRewind.id, skinView.mBinding.ivSeek.id -> {
                // Seeking is ignored only when both values are false; a null view model or a null
                // value does not equal false, so that case carries on.
                if (skinView.mBinding.playerViewModel?.qualityLiveData?.value == false && skinView.mBinding.playerViewModel?.rightsLiveData?.value == false) {
                    return
                }
                skinView.showControls()
                // Lower bound for a rewind target, in milliseconds.
                val rewindUntil = 0L
                val skinPlayer = skinView.player ?: return
                // endPos is read once here and serves both the guards and the clamp in the end
                // action.
                var endPos = skinPlayer.getDuration()

                //keep the seek limit behind the live window
                if (skinView.mBinding.playerViewModel?.qualityLiveData?.value == false && skinView.mBinding.playerViewModel?.rightsLiveData?.value == true) {
                    // In live mode the seek limit stays behind the live window; for example, a
                    // duration of 600000 ms and a 30 s window give an endPos of 570000.
                    endPos -= skinView.liveWindowSeconds * 1000
                }
                // Rewind is refused while less than one step has played; for example, position
                // 4000 with seekStepMs 10000 returns here.
                if (skinPlayer.getCurrentPosition() < skinView.seekStepMs && clickedView.id == skinView.mBinding.ivRewind.id) {
                    return
                }

                //Disabling forward seek when user nearing end
                if (skinPlayer.getCurrentPosition() + skinView.seekStepMs > endPos && clickedView.id == skinView.mBinding.ivSeek.id) {
                    return
                }
                val toTVButton: View =
                    if (clickedView.id == skinView.mBinding.ivRewind.id) skinView.mBinding.tvRewind10 else skinView.mBinding.tvSeek10
                skinView.trackAction(
                    if (clickedView.id == skinView.mBinding.ivRewind.id) PlayerActions.REWIND_10_SECS else PlayerActions.FORWARD_10_SECS
                )
                // The label slides left by the dp_40 dimension for rewind and right for forward.
                val amountToMoveTextView = if (clickedView.id == skinView.mBinding.ivRewind.id) -skinView.resources.getDimension(R.dimen.dp_40) else skinView.resources.getDimension(R.dimen.dp_40)
                // The seek runs in the end action, 200 ms later, so the position is read again
                // there and may differ from the position the guards checked.
                toTVButton.animate().translationX(amountToMoveTextView).setDuration(200)
                    .withEndAction(object : Runnable {
                        override fun run() {
                            // Resets the label so the next click animates from its resting place.
                            toTVButton.translationX = 0f
                            Logger.d(
                                skinView.TAG,
                                "onAnimationEnd"
                            )
                            // onRewindEnd is called for a rewind begun within one step of endPos,
                            // before the seek is made.
                            if (clickedView.id == skinView.mBinding.ivRewind.id && skinPlayer.getCurrentPosition() > endPos - skinView.seekStepMs) {
                                skinView.onRewindEnd()
                            }

                            // For example, position 25000 and step 10000 give 15000 for a rewind
                            // and min(35000, endPos) for a forward seek.
                            val toPosition = if (clickedView.id == skinView.mBinding.ivRewind.id) {
                                //Making sure -10 is not beyond zero time
                                Math.max(
                                    skinPlayer.getCurrentPosition() - skinView.seekStepMs,
                                    rewindUntil
                                )
                            } else {
                                //Making sure 10+ is not will not go beyond end of the stream
                                Math.min(
                                    skinPlayer.getCurrentPosition() + skinView.seekStepMs,
                                    endPos
                                )
                            }

                            // skinView.player is read again here, so the seek is skipped if the
                            // player became null during the animation.
                            skinView.player?.seekTo(toPosition)

                            skinView.mBinding.upSellViewModel?.tag?.value = true

                            // Any manual seek in live mode clears the at-live-edge flag, which the
                            // live tag branch sets again.
                            if (skinView.mBinding.playerViewModel?.qualityLiveData?.value == false && skinView.mBinding.playerViewModel?.rightsLiveData?.value == true) {
                                skinView.setAtLiveEdge(false)
                            }
                        }
                    }).withLayer()


            }

            skinView.mBinding.ivRePlay.id -> {
                // The old analytics object is stopped before a fresh one replaces it, so the
                // replay is not counted on the old one.
                skinView.analytics?.stop()
                skinView.analytics = null
                skinView.analytics = ReducedRequirementsStreamingAnalytics()
                skinView.mBinding.playerViewModel?.resetPlayerState(false)
                skinView.setUpNextCanceled(false)
                skinView.setSeekInProgress(true)
                skinView.setReplayPending(false)
                // The seek bar, position and offset are reset to zero around replay() so the skin
                // shows the restart at once.
                skinView.mBinding.seekBar.progress = 0
                skinView.player?.replay()
                skinView.resetPlayback()
                skinView.setPlaybackPosition(0)
                skinView.setSeekOffset(0)
                val videoModelItem = skinView.mVideoDetailsModel
                // The tracking and logging below run only when video details are present; the
                // replay itself happens either way.
                videoModelItem?.let {
                    skinView.mixpanelEvent.trackReplay(
                        skinView.mBinding.root.context,
                        it,
                        RSAnalyticsSession.getSource(),
                        RSAnalyticsSession.getIdTimestamp()
                    )

                    skinView.mixpanelEvent.trackPlaybackStarted(
                        skinView.mBinding.root.context,
                        it,
                        true,
                        RSAnalyticsSession.getPreviousScreen(),
                        RSAnalyticsSession.getSessionStartTime()
                    )

                    // The playback session is reset only after the replay and started events have
                    // been sent.
                    skinView.mixpanelEvent.resetPlaybackSession()

                    skinView.firebaseEvent.logVideoStarted(
                        it.assetMarketType ?: "NULL",
                        if (!TextUtils.isEmpty(it.seasonName)) it.seasonName else it.showName
                    )
                }
            }
            skinView.mBinding.tvLiveTag.id -> {
                //seek to very end if live edge tag clicked
                if (skinView.mBinding.playerViewModel?.qualityLiveData?.value == false && skinView.mBinding.playerViewModel?.rightsLiveData?.value == true) {
                    skinView.player?.let { it.seekTo(it.getDuration()) }
                    skinView.setAtLiveEdge(true)
                }
            }
            skinView.mBinding.tvUpSellSubsBtn.id -> {
                skinView.mVideoDetailsModel?.let {
                    // The subscription flow starts only when there are video details and
                    // isSessionValid() returns false.
                    if (skinView.sessionUtils.isSessionValid() == false) {

                        // Opens an app link that ends in the asset's id.
                        VootApplication.openUrl("exampleapp://app.example/playback/" + it.id)

                        skinView.rxBus.publish(RXPlaybackEvent(10))
                        skinView.rxBus.publish(Unit)

                        // The action string joins CLICKED_UP_SELL, the upsell message text and the
                        // button text with "+", for example CLICKED_UP_SELL+message+button.
                        val stringBuilder = StringBuilder(PlayerActions.CLICKED_UP_SELL)
                        stringBuilder.append("+").append(skinView.mBinding.tvUpSellMessage.text)
                            .append("+").append(skinView.mBinding.tvUpSellSubsBtn.text)
                        skinView.trackAction(stringBuilder.toString())

                        //open the subscription gateway after a short delay
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                // This runs 120 ms later on the looper of the thread that made the
                                // Handler, and publishes the gateway event for this asset; a null
                                // show name is sent as "NULL".
                                skinView.rxBus.publish(
                                    RXEventSubscriptionGateway(
                                        assetItem = it,
                                        source = "playback upsell",
                                        showName = it.showName ?: "NULL"
                                    )
                                )
                            }
                        }, 120)

                    }
                }

            }
        }

    }
}
