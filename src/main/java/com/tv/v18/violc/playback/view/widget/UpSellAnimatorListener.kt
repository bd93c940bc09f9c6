/*
 * When the upsell animation ends or is cancelled, starts a follow-up animation that slides the
 * subtitle label back to translationX 0. The slide waits visibleDuration and then runs for
 * hideUpsellMessageDuration. The start callback does nothing.
 */
package com.tv.v18.violc.playback.view.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import com.tv.v18.violc.config.model.SVAndroidPlayerUpSellConfig
import unnamed.SvLogger

class UpSellAnimatorListener(
    private val config: SVAndroidPlayerUpSellConfig,
    private val view: SVPlayerSkinView
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator?) {
        TODO("Not yet implemented")
    }

    override fun onAnimationEnd(animator: Animator?) {
        // Because ofFloat gets a single value, the slide starts from the label's current
        // translationX.
        val animator = ObjectAnimator.ofFloat(view.mBinding.subtitleLabelText, "translationX", 0F)
        animator.duration = config.hideUpsellMessageDuration
        animator.startDelay = config.visibleDuration
        animator.start()
        SvLogger.logDebug("OVERLAY_ADS", "animation ends")
    }

    override fun onAnimationCancel(animator: Animator?) {
        // Same delayed slide as on end, but without the debug log line.
        val animator = ObjectAnimator.ofFloat(view.mBinding.subtitleLabelText, "translationX", 0F)
        animator.duration = config.hideUpsellMessageDuration
        animator.startDelay = config.visibleDuration
        animator.start()
    }

    override fun onAnimationStart(animator: Animator?) {

    }
}
