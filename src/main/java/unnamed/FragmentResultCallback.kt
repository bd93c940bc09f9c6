/*
 * Adapts a Kotlin lambda to FragmentResultListener, passing each request key and result bundle
 * straight to it.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class FragmentResultCallback(
    val callback: (requestKey: String, result: Bundle) -> Unit
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        callback(requestKey, result)
    }
}
