/*
 * Hosts a WebView that shows a page whose URL, title and flags come from fragment arguments, and
 * routes the page's navigation, errors, file uploads and camera or microphone requests.
 * onViewCreated reads the arguments and installs a WebViewClient. That client toggles the progress
 * bar and an error container, and for each URL decides whether to close, deep-link, compose an
 * email, load in place or hand off to another app. HelpChromeClient stores the page's file
 * callback and launches a content picker, which onActivityResult completes, or which a
 * storage-permission event from the Rx bus relaunches. Camera and audio grants are considered only
 * when the "camera requested" argument was true, and only for https pages on the host accepted by
 * isAppOrigin.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders

import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXBaseEvent
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventCloseInteractivity
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventPermissionsCallback
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper
import com.quanoza.voot.network.model.VCError

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

import kotlin.Lazy

class HelpAndLegalFragment : SVBaseFragment() {

    /**
     * Created on the first call to getViewModel and scoped to this fragment through
     * ViewModelProviders, so later calls return the same instance.
     */
    private val viewModelLazy: Lazy<ProfileEditViewModel> = lazy { createViewModel() }

    /**
     * Starts true and is cleared by onPageStarted, and onReceivedError sets it again.
     * onPageFinished reveals the WebView and hides the error container only while it is false.
     * Example: a page that starts, errors, then finishes keeps the error view visible.
     */
    var loadFailed = true;

    /**
     * Copied from the "camera requested" argument in onViewCreated. When false,
     * onPermissionRequest returns without granting or denying, and onResume asks for no
     * permissions.
     */
    private var cameraRequested: Boolean = false

    /**
     * Limits the onResume permission request to once per fragment instance, although onResume runs
     * on every return to the foreground.
     */
    private var permissionRequested: Boolean = false

    /**
     * Set by HelpChromeClient.onShowFileChooser and answered in onActivityResult. It is not
     * cleared after use, so a later result for the same request code reaches the same callback.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Shared by the picker's activity result and the storage permission request, so handleRxEvents
     * can recognise the permission reply and relaunch the chooser.
     */
    val fileChooserRequestCode = 25

    @Inject
    lateinit var appLinkHelper: SVAppLinkHelper

    private var title: String? = ""

    private var mediaSubtype: String? = ""

    private var showName: String? = ""

    private fun createViewModel(): ProfileEditViewModel {
        return ViewModelProviders.of(this).get(ProfileEditViewModel::class.java)
    }

    /**
     * Assigned in initViews. onViewCreated also assigns its own client to the same WebView, and
     * whichever assignment runs last is the one in effect.
     */
    private val helpWebViewClient = HelpWebViewClient()

    /**
     * Only delegates to the default WebViewClient behaviour.
     */
    class HelpWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap) {
            super.onPageStarted(view, url, favicon)

        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

        }
    }

    /**
     * Configures the WebView for script-driven pages: JavaScript, DOM storage, databases, content
     * and file access, and media that may play without a tap.
     */
    override fun initViews(view: View) {
        getDataBinder().webView.webViewClient = helpWebViewClient

        getDataBinder().webView.settings.setBuiltInZoomControls(false)

        getDataBinder().webView.settings.javaScriptEnabled = true

        // Enabling the WebView to Access the DOM StorageAPI
        getDataBinder().webView.settings.domStorageEnabled = true

        // Enabling Content Providers to Access Content
        getDataBinder().webView.settings.allowContentAccess = true

        // Areas can be loaded from the app resources
        getDataBinder().webView.settings.allowFileAccess = true

        // Enabling Database for WebView
        getDataBinder().webView.settings.databaseEnabled = true

        getDataBinder().webView.settings.useWideViewPort = true

        // Auto Play Video
        getDataBinder().webView.settings.mediaPlaybackRequiresUserGesture = false

        getDataBinder().webView.requestFocus(View.FOCUS_DOWN)

        // Cast without a null check, so this throws if the fragment has no activity at this point.
        val activity = getLifecycleActivity() as Activity

        getDataBinder().webView.setWebChromeClient(HelpChromeClient(activity))

        // Remote debugging of page content follows the app's debug flag.
        WebView.setWebContentsDebuggingEnabled(SVUtils.utils.isDebugMode())
    }

    /**
     * Does nothing when the fragment is detached. handleRxEvents and onPermissionRequest match the
     * permission replies by this requestCode.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun requestPermission(requestCode: Int) {
        getLifecycleActivity()?.run {
            PermissionConstants.instance.requestCameraAndAudioPermissions(this, requestCode)
        }
    }

    /**
     * Declared inner so it can write the fragment's filePathCallback and reach its permission
     * helpers.
     */
    inner class HelpChromeClient(val mActivity: Activity) : WebChromeClient() {
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // The callback is kept so onActivityResult can deliver the chosen file. Returning true
            // tells the WebView that the app will answer it.
            this@HelpAndLegalFragment.filePathCallback = filePathCallback
            launchFileChooser()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            val activity = getLifecycleActivity()
            // Returning here leaves the request neither granted nor denied, for example when the
            // fragment was opened without the camera flag.
            if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !cameraRequested) return

            // Pages not served over https from the accepted host are refused before any permission
            // check.
            if (!isAppOrigin(request.origin)) {
                request.deny()
                return
            }

            if (PermissionConstants.instance.hasAudioPermission(activity) && PermissionConstants.instance.hasCameraPermission(activity)) {
                // Grants exactly the resources the page asked for.
                request.grant(request.resources)
            } else {
                // Permissions are missing, so the code subscribes to the bus first and requests
                // permission with code 58 afterwards, so that the reply event is observed when it
                // arrives.
                getRxBus().listen(RXBaseEvent::class.java).subscribe(object : Observer<RXBaseEvent> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(rxEvent: RXBaseEvent) {
                        try {
                            // Only the reply for request code 58 is handled, and other events pass
                            // through. The permission state is checked again rather than read from
                            // the event.
                            if (rxEvent is RXEventPermissionsCallback && rxEvent.requestCode == 58) {
                                if (PermissionConstants.instance.hasAudioPermission(activity) && PermissionConstants.instance.hasCameraPermission(activity)) {
                                    request.grant(request.resources)
                                    return
                                }
                                request.deny()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        SvLogger.logError(RXBaseEvent::class.java.simpleName, "RX Error : ${android.util.Log.getStackTraceString(e)}")
                    }

                    override fun onComplete() {

                    }
                })
                // Uses the same code 58 that onNext filters on.
                requestPermission(58)
            }
        }
    }

    /**
     * Accepts only https origins whose host is the listed domain itself or a subdomain of it. A
     * host such as www plus the domain passes, while a host that merely ends with the domain text
     * without a dot before it fails the suffix check.
     */
    private fun isAppOrigin(origin: Uri?): Boolean {
        val host = origin?.host ?: return false
        return origin.scheme.equals("https", ignoreCase = true) &&
                (host.equals("voot.com", ignoreCase = true) || host.endsWith(".voot.com", ignoreCase = true))
    }

    /**
     * With storage permission, opens a picker for any MIME type. Without it, on Android M and
     * later, it requests storage permission under fileChooserRequestCode, and handleRxEvents calls
     * this again once the permission is granted. Below M without permission nothing happens, and
     * the page callback stays pending.
     */
    private fun launchFileChooser() {
        if (PermissionConstants.instance.hasStoragePermission(getLifecycleActivity() as Activity)) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            startActivityForResult(intent, fileChooserRequestCode)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionConstants.instance.requestStoragePermission(getLifecycleActivity() as Activity, fileChooserRequestCode)
        }
    }

    //region Overridden Methods
    override fun onResume() {
        super.onResume()
        // Camera and audio are requested once with code 57 on resume when the camera flag is set.
        // onPermissionRequest separately uses code 58 when the page asks.
        if (cameraRequested && !permissionRequested) {
            requestPermission(57)
            permissionRequested = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == fileChooserRequestCode) {
            // A cancelled picker or a missing intent leaves dataUri null.
            val dataUri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
            // An empty Uri is reported when nothing was picked
            val results = arrayOf(Uri.parse(""))
            if (dataUri != null) {
                results[0] = dataUri
            }
            // The callback receives a one-element array in every case. Nothing is delivered if no
            // chooser was ever opened.
            filePathCallback?.onReceiveValue(results)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so appLinkHelper is set before the base class's
        // attach code runs.
        VootApplication.component()?.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments read here are "camera requested", "title", "media_subtype", "showName" and
        // "url". Missing values become false or null.
        cameraRequested = arguments?.getBoolean("camera requested") ?: false
        getDataBinder().viewModel = getViewModel()
        getDataBinder().fragTvHelp.text = arguments?.getString("title")
        title = arguments?.getString("title")
        mediaSubtype = arguments?.getString("media_subtype")
        showName = arguments?.getString("showName")
        // Replaces any client already on the WebView. This one drives the progress bar, the error
        // container and URL routing.
        getDataBinder().webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                getDataBinder().progress.visibility = View.GONE

                if (!loadFailed) {
                    getDataBinder().fragFlWebviewError.visibility = View.GONE

                    getDataBinder().webView.visibility = View.VISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                getDataBinder().progress.visibility = View.VISIBLE

                loadFailed = false

            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)

                // Ignored once the fragment is detached. Otherwise the code and description are
                // wrapped in a VCError and shown through ErrorFragment in the error container,
                // with the WebView hidden.
                if (!isAdded)
                    return

                val error = VCError()

                error.code = errorCode
                error.message = description

                // Set after onPageStarted cleared it, so the following onPageFinished keeps the
                // error view.
                loadFailed = true

                getDataBinder().fragFlWebviewError.visibility = View.VISIBLE

                getDataBinder().webView.visibility = View.GONE

                val fragment = ErrorFragment(shouldCacheAtBack = true)

                fragment.arguments = bundleOf(Pair("error_bundle", error), Pair("fragment_id", 19))

                // replace keeps at most one ErrorFragment in the container when several errors
                // arrive.
                childFragmentManager.beginTransaction().replace(R.id.frag_fl_webview_error, fragment).commit()
            }

            // Decides per URL. Returning true means the app handled the URL and the WebView does
            // not navigate.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!isAdded) {
                    return false
                }

                val pattern: Pattern
                val emailPattern = "([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})"
                val matcher: Matcher

                pattern = Pattern.compile(emailPattern)
                matcher = pattern.matcher(url)

                // Order matters: close-interactivity links and deep links are checked before the
                // domain test, so such URLs never load in the page.
                if (SVAppLinkHelper.isCloseInteractivityLink(url)) {

                    mixpanelEvent.sendInteractivityClosedEvent(showName, title)
                    getRxBus().publish(RXEventCloseInteractivity())
                    return true
                } else if (SVAppLinkHelper.isDeepLink(url)) {
                    // Stores the URL globally, then publishes it for local processing and closes
                    // the interactive screen.
                    VootApplication.setDeepLinkUrl(url!!)
                    getRxBus().publish(RXEventProcessLocalDeepLink(Uri.parse(VootApplication.getDeepLinkUrl()), ""))
                    getRxBus().publish(RXEventCloseInteractivity())
                    return true
                } else if (url != null && (url.contains("voot.com") || url.contains("seo.voot.com"))) {
                    // For URLs on the domain, an embedded email address opens a chooser of email
                    // apps instead of navigating.
                    if (matcher.find()) {
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(matcher.group(0)))
                        emailIntent.type = "message/rfc822"
                        val activity = getLifecycleActivity()
                        if (activity != null)
                            activity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))
                        return true
                    }
                    // Loads the URL in this WebView before returning false.
                    url.let { view?.loadUrl(it) }
                    return false
                } else {
                    // Any other URL is offered to an external app. If no app resolves it, or the
                    // fragment has no activity, returning false lets the WebView load it itself.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                    val activity = getLifecycleActivity()

                    val componentInfo = activity?.let { intent.resolveActivity(it.packageManager) }

                    if (componentInfo != null) {
                        startActivity(intent)

                        return true
                    } else {
                        return false
                    }
                }
            }
        }

        arguments?.getString("url")?.let { getDataBinder().webView.loadUrl(it) }
    }

    /**
     * Reloads the original URL on error event type 1112. When a permission reply for
     * fileChooserRequestCode shows that storage permission is now held, it relaunches the file
     * chooser.
     */
    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXErrorEvent -> {
                if (event.eventType == 1112) {
                    // originalUrl can be null before anything has loaded, in which case nothing
                    // happens.
                    getDataBinder().webView.originalUrl?.let { getDataBinder().webView.loadUrl(it) }
                }
            }
            is RXEventPermissionsCallback -> {
                if (event.requestCode == fileChooserRequestCode) {
                    if (PermissionConstants.instance.hasStoragePermission(getLifecycleActivity() as Activity)) {
                        launchFileChooser()
                    }
                }
            }
            // Never reached: RXErrorEvent is already matched by the first branch
            is RXErrorEvent -> {
                if (event.eventType == 1111) {
                    getRxBus().publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.REPLACE, ErrorFragment(shouldCacheAtBack = true), FragmentRegistry.getFragmentTag(20), R.id.web_view, bundleOf(Pair("error_bundle", event.error), Pair("fragment_id", 19)))))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Narrows the base binding to this layout's binding type. The cast fails if
     * getFragmentLayoutId returned a different layout.
     */
    override fun getDataBinder(): FragmentSvhelpAndLegalBinding {
        return super.getDataBinder() as FragmentSvhelpAndLegalBinding
    }

    fun getViewModel(): ProfileEditViewModel {
        return viewModelLazy.value
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_svhelp_and_legal
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    //endregion

}
