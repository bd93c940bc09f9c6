// Written from its caller (TransactionHistoryFragment): shows a plain toast.
package unnamed

import android.content.Context
import android.widget.Toast

object UiUtils {
    fun showToast(message: String, context: Context, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }
}
