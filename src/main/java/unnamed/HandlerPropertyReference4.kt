/*
 * Gives read and write access to a given fragment's `handler` property through the Kotlin
 * property-reference API, bound to that fragment instance.
 */
package unnamed

import android.os.Handler
import com.tv.v18.violc.onboarding.fragment.SVCheckEmailFragment
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound reference to the `handler` property of a [SVCheckEmailFragment].
 */
class HandlerPropertyReference4(fragment: SVCheckEmailFragment) : MutablePropertyReference0Impl(
    fragment,
    SVCheckEmailFragment::class.java,
    "handler",
    "getHandler()Landroid/os/Handler;",
    0
) {
    override fun get(): Any? = (receiver as SVCheckEmailFragment).handler

    /**
     * Throws if `value` is null or is not a `Handler`.
     */
    override fun set(value: Any?) {
        (receiver as SVCheckEmailFragment).handler = value as Handler
    }
}
