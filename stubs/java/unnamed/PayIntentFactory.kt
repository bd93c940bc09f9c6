// Stand-in for the Amazon Pay SDK's intent factory (written from callers: PaymentOptionsFragment): browser intents for wallet authorization and charge, on the app's accounts host.
package unnamed

import android.content.Intent
import android.net.Uri
import com.tv.v18.violc.VootApplication

object PayIntentFactory {
    fun authorizationIntent(request: PayRequestContext, codeChallenge: String): Intent =
        browse(request, "amazonpay/authorize", "code_challenge", codeChallenge)

    fun chargeIntent(request: PayRequestContext, amount: String?): Intent = browse(request, "amazonpay/pay", "amount", amount)

    private fun browse(request: PayRequestContext, path: String, key: String, value: String?): Intent {
        val uri = Uri.parse((VootApplication.getInstance().configHelper.accountBaseUrl ?: "") + path).buildUpon()
            .appendQueryParameter("client_id", request.clientId).appendQueryParameter(key, value ?: "").build()
        return Intent(Intent.ACTION_VIEW, uri).putExtra("toolbarColor", request.browserTabIntent.toolbarColor)
    }
}
