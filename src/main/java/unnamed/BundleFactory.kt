// Bundle builders used by fragment transactions (androidx.core.os.bundleOf).
package unnamed

import android.os.Bundle

object BundleFactory {
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
