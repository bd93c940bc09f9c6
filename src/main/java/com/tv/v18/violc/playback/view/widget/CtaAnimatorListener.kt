/*
 * Runs the show-and-hide cycle of the up-next label. When the showing animation starts, the
 * playback status flag is set to true. When that animation ends or is cancelled, a second
 * animation slides the label back to translationX 0. The slide waits ctaMessageDuration and then
 * runs for hideCtaMessageDuration. Once the slide ends or is cancelled, the flag is set back to
 * false.
 */
package com.tv.v18.violc.playback.view.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import com.tv.v18.violc.config.model.SVAndroidPlayerUpSellConfig
import unnamed.SvLogger

class CtaAnimatorListener(
    private val config: SVAndroidPlayerUpSellConfig,
    private val view: SVPlayerSkinView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {
    }

    override fun onAnimationEnd(animator: Animator?) {
        // The local animator hides the callback parameter. Because ofFloat gets a single value, it
        // animates from the label's current translationX to 0.
        val animator = ObjectAnimator.ofFloat(view.mBinding.upNextLabelText, "translationX", 0f)
        animator.duration = config.hideCtaMessageDuration
        animator.startDelay = config.ctaMessageDuration
        animator.start()
        SvLogger.logDebug("OVERLAY_ADS", "animation ends")
        // The end and cancel callbacks both clear the flag, so it returns to false however the
        // hide slide stops.
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator?) {

            }

            override fun onAnimationEnd(animator: Animator?) {
                view.mBinding.playbackStatus?.flagLiveData?.value = false
            }

            override fun onAnimationCancel(animator: Animator?) {
                view.mBinding.playbackStatus?.flagLiveData?.value = false
            }

            override fun onAnimationRepeat(animator: Animator?) {
            }

        })
    }

    /**
     * Cancelling the showing animation starts the same delayed hide as a normal end, but without
     * the debug log line.
     */
    override fun onAnimationCancel(animator: Animator?) {
        val animator = ObjectAnimator.ofFloat(view.mBinding.upNextLabelText, "translationX", 0f)
        animator.duration = config.hideCtaMessageDuration
        animator.startDelay = config.ctaMessageDuration
        animator.start()
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator?) {
            }
            override fun onAnimationEnd(animator: Animator?) {
                view.mBinding.playbackStatus?.flagLiveData?.value = false
            }

            override fun onAnimationCancel(animator: Animator?) {
                view.mBinding.playbackStatus?.flagLiveData?.value = false
            }

            override fun onAnimationRepeat(animator: Animator?) {
            }

        })
    }

    override fun onAnimationStart(animator: Animator?) {
        // The hide slide's listeners clear this flag again.
        view.mBinding.playbackStatus?.flagLiveData?.value = true
    }
}
