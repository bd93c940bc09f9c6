/*
 * Gives reflective get and set access to one view holder's handler property, reading and writing
 * it directly on the bound receiver.
 */
package unnamed

import android.os.Handler
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the handler property of a HeroCarouselViewHolder
class HandlerPropertyReference(viewHolder: HeroCarouselViewHolder) :
    MutablePropertyReference0Impl(viewHolder, HeroCarouselViewHolder::class.java, "handler", "getHandler()Landroid/os/Handler;", 0) {
    override fun get(): Any? {
        return (receiver as HeroCarouselViewHolder).handler
    }

    /**
     * Casts the value to Handler, so null or another type throws.
     */
    override fun set(value: Any?) {
        (receiver as HeroCarouselViewHolder).handler = value as Handler
    }
}
