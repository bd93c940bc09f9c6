/*
 * Exposes the splashViewModel property of one SVSplashScreenActivity as a mutable property
 * reference, so the reference reads and writes that field on the activity it is bound to.
 */
package unnamed

import com.tv.v18.violc.view.activity.SVSplashScreenActivity
import kotlin.jvm.internal.MutablePropertyReference0Impl
import unnamed.SplashViewModel as SVSplashViewModel

/**
 * Bound reference to the splash view model property of [SVSplashScreenActivity].
 */
class SplashViewModelProperty(activity: SVSplashScreenActivity) : MutablePropertyReference0Impl(
    activity,
    SVSplashScreenActivity::class.java,
    "splashViewModel",
    "getSplashViewModel()Lcom/tv/v18/violc/view/viewmodel/SVSplashViewModel;",
    0
) {

    /**
     * receiver is the activity passed to the constructor.
     */
    override fun get(): Any? = (receiver as SVSplashScreenActivity).splashViewModel

    /**
     * A null value, or a value of any other type, makes this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as SVSplashScreenActivity).splashViewModel = value as SVSplashViewModel
    }
}
