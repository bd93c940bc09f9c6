package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ContractLauncher<I, O>(
    val launcher: ActivityResultLauncher<I>,
    val callerContract: ActivityResultContract<I, O>,
    val input: I
) : ActivityResultLauncher<Unit>() {

    val callerAdapter: ActivityResultContract<Unit, O> by lazy {
        object : ActivityResultContract<Unit, O>() {

            // this we have already, we just defer to the original since we use it verbatim
            override fun parseResult(resultCode: Int, intent: Intent?): O {
                return callerContract.parseResult(resultCode, intent)
            }

            // input is wrong type, so this must use the known input instance
            override fun createIntent(context: Context, ignored: Unit?): Intent {
                return callerContract.createIntent(context, input)
            }
        }
    }

    override fun getContract(): ActivityResultContract<Unit, O> {
        return callerAdapter
    }

    override fun launch(input: Unit?, options: ActivityOptionsCompat?) {
        // The passed Unit is ignored. The stored input and the options go to the wrapped launcher.
        launcher.launch(this.input, options)
    }

    override fun unregister() {
        // This unregisters the wrapped launcher itself, so the caller's launcher stops working
        // too.
        launcher.unregister()
    }
}
