package unnamed

import com.npaw.youbora.lib6.comm.Request
import com.npaw.youbora.lib6.comm.transform.Transform

open class RequestFilterTransform : Transform() {

    // Until a startup request is seen, error requests are held back; a startup request switches the filter off.
    override fun e(request: Request?): Boolean {
        if (b && request != null) {
            // Paths are matched exactly against w(). After the first startup path, b is false and
            // every request goes straight to super.e.
            if (STARTUP_PATHS.contains(request.w())) {
                b = false
            } else if ("/error" == request.w()) {
                return false
            }
        }
        return super.e(request)
    }

    /**
     * Overridden with an empty body, so super.f never runs.
     */
    override fun f(request: Request?) {}

    companion object {
        /**
         * Exact, case-sensitive paths. Any of them ends the hold on error requests.
         */
        private val STARTUP_PATHS = listOf(
                "/init",
                "/start",
                "/offlineEvents")
    }
}
