/*
 * Shows a sign-in web page in a WebView and turns its final redirect into bus events. initViews
 * sets up the WebView; onViewCreated then binds the view model, installs a client that shows the
 * progress bar while a page loads, and loads the page named by the "url" argument. A load error
 * shows a toast, is tracked and publishes a back-press event. The redirect publishes the token,
 * when one is found, before that same back-press event.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProviders

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXAppleSignInRedirectOnResponse
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed

class AppleSignInFragment : SVBaseFragment() {

    /**
     * Created on first access, which happens when onViewCreated binds it, and scoped to this
     * fragment.
     */
    val viewModel by lazy { ViewModelProviders.of(this)[BackPressViewModel::class.java] }

    override fun initViews(view: View) {
        getDataBinder().webView.apply {
            settings.builtInZoomControls = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.databaseEnabled = true
            settings.useWideViewPort = true
            settings.mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * The cast holds only while the layout from getFragmentLayoutId is data-bound to this binding
     * type; otherwise it throws ClassCastException.
     */
    override fun getDataBinder(): FragmentAppleSigninBinding =
        super.getDataBinder() as FragmentAppleSigninBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataBinder().viewModel = viewModel
        getDataBinder().webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                getDataBinder().progress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                getDataBinder().progress.visibility = View.VISIBLE
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // With no context, as after the fragment detaches, the toast is skipped, but
                // tracking and the back-press event still run; a null description becomes empty
                // text.
                context?.let {
                    SVUtils.utils.showCustomToast(description ?: "", context = it)
                }
                mixpanelEvent.trackWebViewError(
                        errorCode.toString(),
                        description ?: "",
                        "",
                        ""
                )
                rxBus.publish(RXEventBackPressed())
            }

            // The sign-in page redirects to the app scheme; hand the token over the bus and close
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true keeps the WebView from loading the app-scheme URL itself; a null
                // URL or any other URL returns false and loads normally. If getIdToken yields an
                // empty string, no token event is sent, but the back-press event still closes the
                // screen.
                url?.let {
                    if (it.startsWith("vootviacom18://appleSignIn")) {
                        val serverAuthCode = SVUtils.utils.getIdToken(url)
                        if (serverAuthCode.isNotEmpty()) {
                            rxBus.publish(RXAppleSignInRedirectOnResponse(serverAuthCode))
                        }
                        rxBus.publish(RXEventBackPressed())
                        return true
                    }
                } ?: kotlin.run {
                    return false
                }
                return false
            }
        }
        // Without a "url" argument nothing is loaded.
        arguments?.getString("url")?.let { loadUrl ->
            getDataBinder().webView.loadUrl(loadUrl)
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_apple_signin

    override fun handleRxEvents(event: Any) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun supportsDataBindind(): Boolean = true
}
