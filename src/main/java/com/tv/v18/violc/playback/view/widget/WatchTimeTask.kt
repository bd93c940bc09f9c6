/*
 * Runnable that counts watch time and always reschedules itself through scheduleNextWatchCheck. A
 * run counts only when seeking is enabled and the seek, data and playback-rights flags are all
 * exactly false. A counted run increments watchCount and stores the position in whole seconds. At
 * each heartbeat multiple it also sends a heartbeat event and writes a continue-watching row.
 */
package com.tv.v18.violc.playback.view.widget

import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import unnamed.SvLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WatchTimeTask(
    private val player: OPlayer,
    private val tracker: WatchProgressTracker
) : Runnable {
    override fun run() {
        with(tracker){
            if (view.mBinding.playbackStatus?.seekEnabledLiveData?.value == true && view.mBinding.playbackStatus?.seekLiveData?.value == false
                && view.mBinding.playbackStatus?.dataLiveData?.value == false && view.mBinding.playbackStatus?.playbackRightsLiveData?.value == false){
                view.watchCount += 1
                SvLogger.logDebug(view.TAG, "Actual watch time :" + view.watchCount)
                // A position of zero or less becomes 0 seconds; 12999 ms truncates to 12.
                val seconds: Int = if (player.currentPosition > 0) (player.currentPosition / 1000).toInt() else 0
                view.setWatchTimeSeconds(seconds)
                // Heartbeat and continue-watch entry once per configured interval
                if (seconds > 0 && seconds % (view.appProperties.playerConfig.heartbeatInterval
                        ?: 30) == 0
                ) {
                    SvLogger.logDebug(view.TAG, "send heartbeat event : $seconds")
                    view.mVideoDetailsModel?.let {
                        view.mixpanelEvent.trackHeartbeat(view.mBinding.root.context, it, false, seconds)
                        // The insert runs on the io scheduler. Its result is observed on the main
                        // thread by a new ContinueWatchObserver, which disposes the subscription.
                        view.database.continueWatchingDao()
                            .insert(view.continueWatchUtils.buildContinueWatch(it, seconds, System.currentTimeMillis()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ContinueWatchObserver())
                    }
                }
            }
            // This call sits outside the condition, so a gated run still keeps the check loop
            // going.
            view.scheduleNextWatchCheck()
        }
    }
}
