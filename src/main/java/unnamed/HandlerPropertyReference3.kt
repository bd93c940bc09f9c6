/*
 * A property reference bound to one ExtraRailViewHolder that reads and writes that holder's
 * handler.
 */
package unnamed

import android.os.Handler
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to the holder's handler property.
internal class HandlerPropertyReference3(holder: ExtraRailViewHolder) : MutablePropertyReference0Impl(
  holder, ExtraRailViewHolder::class.java, "handler", "getHandler()Landroid/os/Handler;", 0
) {

  override fun get(): Any? = (receiver as ExtraRailViewHolder).handler

  /**
   * The receiver is the holder given to the constructor. A non-null value that is not a Handler
   * throws ClassCastException.
   */
  override fun set(value: Any?) {
    (receiver as ExtraRailViewHolder).handler = value as Handler?
  }


}
