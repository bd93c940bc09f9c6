// Shared fragment helper: the activity a fragment is attached to, under the name the screens use.
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Fragment.lifecycleActivity: FragmentActivity? get() = activity

@JvmName("lifecycleActivityOf")
fun Fragment.getLifecycleActivity(): FragmentActivity? = activity
