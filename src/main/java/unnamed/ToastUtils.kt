// Written from its callers: shows a toast.
package unnamed

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showToast(message: String?, context: Context, duration: Int) = Toast.makeText(context, message, duration).show()
}
