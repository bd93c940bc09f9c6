/*
 * Gives reflection-style get and set access to the handler property of one fragment instance,
 * reading and writing through the bound receiver; the string passed up is the getter's JVM
 * signature.
 */
package unnamed

import android.os.Handler
import com.tv.v18.violc.subscription.view.SVSubscriptionPostProfileFragment
import kotlin.jvm.internal.MutablePropertyReference0Impl

class HandlerProperty(receiver: SVSubscriptionPostProfileFragment) :
        MutablePropertyReference0Impl(receiver, SVSubscriptionPostProfileFragment::class.java,
                "handler",
                "getHandler()Landroid/os/Handler;", 0) {
    override fun get(): Any? {
        return (receiver as SVSubscriptionPostProfileFragment).handler
    }

    /**
     * A non-null value that is not a Handler fails the cast with ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as SVSubscriptionPostProfileFragment).handler = value as Handler?
    }

}
