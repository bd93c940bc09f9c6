/*
 * Mutable property reference to the handler of the SVOnBoardingFragment given as receiver; get
 * reads that field, and set writes it after casting the value to Handler?, so a value of any other
 * type throws.
 */
package unnamed

import android.os.Handler
import com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HandlerPropertyReference2(fragment: SVOnBoardingFragment) :
    MutablePropertyReference0Impl(fragment, SVOnBoardingFragment::class.java, "handler", "getHandler()Landroid/os/Handler;", 0) {
    override fun get(): Any? {
        var fragment = receiver as SVOnBoardingFragment
        return fragment.handler
    }

    override fun set(value: Any?) {
        var fragment = receiver as SVOnBoardingFragment
        fragment.handler = value as Handler?
    }
}
