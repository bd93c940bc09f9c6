/*
 * Exposes the given service's context as a mutable property reference, so reads call getContext
 * and writes call setContext on that same service instance.
 */
package unnamed

import android.content.Context
import com.tv.v18.violc.services.SVMultipleInstallRefererTrackService
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ContextProperty(service: SVMultipleInstallRefererTrackService) :
    MutablePropertyReference0Impl(service, SVMultipleInstallRefererTrackService::class.java,
        "context", "getContext()Landroid/content/Context;", 0) {
    override fun get(): Any? {
        return (this.receiver as SVMultipleInstallRefererTrackService).getContext()
    }

    /**
     * The value is cast to Context?, so passing any other non-null type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as SVMultipleInstallRefererTrackService).setContext(value as Context?)
    }
}
