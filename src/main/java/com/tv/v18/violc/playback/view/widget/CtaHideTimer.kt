/*
 * Countdown that does nothing on each tick. When it finishes, it sets the playback status flag to
 * true and then calls onCtaHidden on the skin view.
 */
package com.tv.v18.violc.playback.view.widget

import android.os.CountDownTimer

class CtaHideTimer(private val ctaDuration: Long, millisInFuture: Long, countDownInterval: Long, private val view: SVPlayerSkinView) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        view.mBinding.playbackStatus?.flagLiveData?.value = true
        view.onCtaHidden()
    }
}
