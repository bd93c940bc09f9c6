/*
 * Shows a rail of interactivity buttons above an embedded WebView that loads the selected button's
 * page. onBindData wires LiveData from a fragment-scoped InteractivityViewModel: asset changes
 * rebuild the buttons, selection changes resize the WebView and load a tokenised URL, and
 * page-height changes resize it again. handleUrlLoading routes navigation from the page to close,
 * deep-link, email, in-WebView or external handling. Camera, microphone and storage permissions
 * are requested through PermissionConstants. Their results come back as RXEventPermissionsCallback
 * events on the RX bus, where this holder's own subscription or a per-request
 * PermissionResultObserver consumes them.
 */
package com.tv.v18.violc.home.view.viewholder

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.ActivityResultContractCallback
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.rxbus.events.RXBaseEvent
import com.tv.v18.violc.common.rxbus.events.RXEventPermissionsCallback
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.CustomLinearLayoutManager
import com.tv.v18.violc.view.utils.SVConstants

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.regex.Pattern

import unnamed.ButtonImsBinding
import unnamed.DeviceUtils
import unnamed.ImageLoader
import unnamed.ImsButtonsRailBinding
import unnamed.InteractivityViewModel
import unnamed.PermissionConstants
import unnamed.SVUtils
import unnamed.SvLogger
import unnamed.lifecycleActivity

@SuppressLint("SetJavaScriptEnabled")
class SVIMSInteractivityButtonsRailViewHolder(
        val binding: ImsButtonsRailBinding,
        val mLifeCycleOwner: LifecycleOwner,
        val mFragment: SVBaseFragment
) : SVBaseViewHolder(binding), LifecycleObserver {
    /**
     * Request code for the storage permission that showFileChooser asks for; the subscription in
     * registerForRXEvents matches on it to reopen or cancel the chooser.
     */
    private val permissionRequestCode = 101
    /**
     * Obtained from the fragment's ViewModelProvider, so every holder created for the same
     * fragment shares one InteractivityViewModel instance.
     */
    private val viewModel: InteractivityViewModel = ViewModelProvider(mFragment).get(InteractivityViewModel::class.java)
    /**
     * Taken from the selected asset's needsCameraAccess; it gates both the resume-time permission
     * prompt and the granting of WebView camera requests.
     */
    private var isCameraAccessNeeded = false
    /**
     * Set once the resume-time prompt has been shown; nothing in this class clears it, so that
     * prompt appears at most once per holder.
     */
    private var isVideoPermissionRequested = false
    /**
     * Pending callback from the page's file input, answered by showFileChooser's result handler,
     * or with null when storage permission is refused.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Subscription from registerForRXEvents, kept so onDestroy can dispose it.
     */
    private var rxDisposable: Disposable? = null

    /**
     * Binds the shared view model and registers for lifecycle callbacks and RX permission results.
     * It then configures the WebView for JavaScript, DOM storage, file and content access, and
     * media playback without a user gesture.
     */
    init {
        binding.viewModel = viewModel
        mLifeCycleOwner.lifecycle.addObserver(this)
        registerForRXEvents()

        with(binding.wvIms) {
            settings.builtInZoomControls = false
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.databaseEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.mediaPlaybackRequiresUserGesture = false
            requestFocus(View.FOCUS_DOWN)
            webChromeClient = PermissionChromeClient()
            WebView.setWebContentsDebuggingEnabled(SVUtils.utils.isFeatureDisabled())
            webViewClient = object : WebViewClient() {
                // binding.loading stays true from page start until page finish and drives the
                // loading state in the layout.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.loading = false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.loading = true
                }

                // Both overloads funnel into handleUrlLoading; the String form serves older
                // platforms and the WebResourceRequest form serves API 24 and later.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return handleUrlLoading(url, view)
                }

                @TargetApi(24)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return handleUrlLoading(request?.url?.toString(), view)
                }


                // Both error overloads pass the code and description to handleUrlLoadingError,
                // which may show a toast.
                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    handleUrlLoadingError(error.errorCode, error.description.toString(), view)
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    handleUrlLoadingError(errorCode, description, view)
                }
            }
        }
    }

    /**
     * Runs when the owner resumes. If the selected asset needs the camera and no prompt has been
     * shown yet, it asks for camera and audio with code 57. That code differs from the 58 used for
     * a live WebView request, so a PermissionResultObserver ignores its result.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (isCameraAccessNeeded && !isVideoPermissionRequested) {
            requestCameraAndRecordAudioPermission(57)
            isVideoPermissionRequested = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        rxDisposable?.dispose()
        rxDisposable = null
    }

    /**
     * Answers the page's requests for media devices and file pickers on behalf of this holder.
     */
    inner class PermissionChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            // Requests from any origin other than the loaded page's host or the app's own domain
            // are denied at once.
            if (!isInteractivityOrigin(request.origin)) {
                request.deny()
                return
            }
            // The request is denied when there is no attached activity or when the selected asset
            // does not need the camera. If both permissions are already held, it is granted
            // directly. Otherwise a PermissionResultObserver is subscribed first, so it is already
            // listening when the prompt with code 58 is raised.
            mFragment.lifecycleActivity?.let { activity ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isCameraAccessNeeded) {
                    if (PermissionConstants.instance.hasAudioPermission(activity) && PermissionConstants.instance.hasCameraPermission(activity)) {
                        request.grant(request.resources)
                    } else {
                        rxBus.listen(RXBaseEvent::class.java).subscribe(PermissionResultObserver(activity, this, request))
                        requestCameraAndRecordAudioPermission(58)
                    }
                } else {
                    request.deny()
                }
            } ?: request.deny()
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                       fileChooserParams: FileChooserParams?): Boolean {
            // Returning true tells the WebView that the app has taken the callback and will answer
            // it later, either from the picker result or from the RX storage-permission handler.
            mFilePathCallback = filePathCallback
            showFileChooser()
            return true
        }
    }

    /**
     * To check for the following cases,
     * 1. Interactivity which has the links which come out of the app.
     * 2. Interactivity which has the links for email support to get shown.
     * 3. Interactivity which has the close button.
     */

    private fun handleUrlLoading(url: String?, webView: WebView?): Boolean {
        // Matches an email-like token anywhere in the URL: a local part, @, a domain, a dot and 2
        // to 5 letters. group(0), the whole match, becomes the recipient.
        val pattern = Pattern.compile("([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})")
        val matcher = pattern.matcher(url ?: "")
        // Branches are tried in order, so a close link wins over a deep link, and an app-domain
        // URL that carries an email goes to the mail chooser instead of loading in the WebView.
        // Returning true stops the WebView's own navigation.
        when {
            SVAppLinkHelper.isCloseLink(url) -> {
                viewModel.clearSelectedAsset()
                return true
            }
            SVAppLinkHelper.isDeepLink(url) -> {
                // The link is stored on the application before publishing, and the event carries
                // that stored value parsed back into a Uri.
                VootApplication.setDeepLink(url!!)
                rxBus.publish(RXEventProcessLocalDeepLink(Uri.parse(VootApplication.getDeepLink()), ""))
                return true
            }
            (url?.contains("media-app.example") == true || url?.contains("seo.media-app.example") == true) && matcher.find() -> {
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(matcher.group(0) ?: ""))
                emailIntent.type = "message/rfc822"
                mFragment.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))
                return true
            }
            // Pages on the app's own domain load in this same WebView. Anything else, including a
            // null URL, falls through to an external ACTION_VIEW intent.
            url != null && isAppHost(Uri.parse(url).host) -> {
                webView?.loadUrl(url)
                return false
            }
            else -> {
                mFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
        }
    }

    /**
     * Accepts the bare domain or any subdomain, ignoring case. seo.media-app.example passes, while
     * othermedia-app.example fails because the suffix needs a leading dot.
     */
    private fun isAppHost(host: String?): Boolean {
        return host != null && (host.equals("media-app.example", ignoreCase = true) ||
                host.endsWith(".media-app.example", ignoreCase = true))
    }

    private fun isInteractivityOrigin(origin: Uri?): Boolean {
        // A null origin or host is rejected. The page host comes from the URL that
        // loadInteractivity stores in the WebView tag. After a null selection the tag is empty and
        // has no host, so only app-domain origins pass.
        val host = origin?.host ?: return false
        val pageHost = (binding.wvIms.tag as? String)?.let { Uri.parse(it).host }
        return host.equals(pageHost, ignoreCase = true) || isAppHost(host)
    }

    private fun handleUrlLoadingError(errorCode: Int, description: String?, webView: WebView) {
        val context = webView.context
        // When offline, a fixed offline message replaces the WebView's description; an empty or
        // null message shows no toast.
        val errorMessage: String? = if (!SVUtils.utils.isNetworkConnected(context)) {
            context.resources.getString(R.string.offline_error_message)
        } else {
            description
        }
        if (!errorMessage.isNullOrEmpty()) {
            SVUtils.utils.showCustomToast(errorMessage, Gravity.BOTTOM, 0, 0, context, 0)
        }
    }

    /**
     * if needsCameraAccess flag is true, then on playing interactivity we have
     * to request for camera access
     */
    private fun initiateInteractivityLoading(item: SVAssetItem?) {
        // Reset on every selection, including null, so camera handling follows the current asset.
        isCameraAccessNeeded = item?.needsCameraAccess ?: false
        // A null item tags the WebView with an empty string, loads about:blank and returns before
        // any URL is built. A non-null item without an rurl loads nothing and leaves the previous
        // page in place.
        val url = if (item == null) {
            binding.wvIms.tag = ""
            binding.wvIms.loadUrl("about:blank")
            return
        } else {
            item.assetRef?.rurl
        }
        if (!url.isNullOrEmpty()) {
            loadInteractivity(url, item)
        }
    }

    private fun loadInteractivity(interactivityUrl: String?, item: SVAssetItem?) {
        // Appends token, uid, device=android and belowPlayer=true, plus platform=app when the
        // banner type equals SVConstants.cfeValue ignoring case. For example, an rurl whose query
        // is id=1 becomes id=1&token=…&uid=…&device=android&belowPlayer=true.
        val url = with(Uri.parse(interactivityUrl).buildUpon()) {
            appendQueryParameter("token", sessionUtils.token)
                    .appendQueryParameter("uid", sessionUtils.uid)
                    .appendQueryParameter("device", "android")
            .appendQueryParameter("belowPlayer", java.lang.Boolean.TRUE.toString())
            if (SVConstants.cfeValue.equals(item?.assetRef?.bannerType, ignoreCase = true)) {
                appendQueryParameter("platform", "app")
            }
            build()
        }.toString()
        // The tag holds the last loaded URL, so rebinding the same asset does not reload the page.
        // A new URL first blanks the WebView and then loads.
        if (binding.wvIms.tag != url) {
            binding.wvIms.loadUrl("about:blank")
            binding.wvIms.tag = url
            binding.wvIms.loadUrl(url)

        }
    }

    /**
     * Subscribes once, from init, to all RX bus events; only storage-permission results carrying
     * permissionRequestCode are acted on.
     */
    private fun registerForRXEvents() {
        rxBus.listen(RXBaseEvent::class.java).subscribe(object : Observer<RXBaseEvent> {

            override fun onSubscribe(disposable: Disposable) {
                rxDisposable = disposable
            }

            override fun onNext(event: RXBaseEvent) {
                if (event is RXEventPermissionsCallback) {
                    when (event.requestCode) {
                        // The chooser is reopened after a storage permission result with this
                        // code only when the permission was granted; otherwise the pick is cancelled.
                        permissionRequestCode -> {
                            val activity = mFragment.lifecycleActivity
                            if (activity != null && PermissionConstants.instance.hasStoragePermission(activity)) {
                                showFileChooser()
                            } else {
                                mFilePathCallback?.onReceiveValue(null)
                                mFilePathCallback = null
                            }
                        }
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                SvLogger.logError(RXBaseEvent::class.java.simpleName, "RX Error : ${Log.getStackTraceString(throwable)}")
            }

            override fun onComplete() = Unit
        })
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun requestCameraAndRecordAudioPermission(code: Int) {
        // Does nothing when the fragment has no activity. Results come back as
        // RXEventPermissionsCallback events carrying the given code.
        mFragment.lifecycleActivity?.let {
            PermissionConstants.instance.requestCameraAndAudioPermissions(it, code)
        }
    }

    /**
     * Applies a selection, or null for none, to the rail and the WebView. It scrolls this row into
     * view and sizes the WebView. It shows the buttons when nothing is selected or several assets
     * exist, and locks rail scrolling while an asset is open. Finally it marks the matching button
     * selected and loads that asset's page.
     */
    private fun selectInteractivity(item: SVAssetItem?) {
        (binding.parentImsButtonHolder.parent as? RecyclerView)?.layoutManager?.let {
            (it as? CustomLinearLayoutManager)?.scrollToPosition(adapterPosition)
        }
        setWebViewHeight(viewModel.pageHeight.value!!, item)
        val hasMultiple = (viewModel.assets.value?.size ?: 0) > 1
        with(binding.containerImsButton) {
            visibility = when {
                item == null || hasMultiple -> View.VISIBLE
                else -> View.GONE
            }
            // disableControls
            (binding.parentImsButtonHolder.parent as? RecyclerView)?.layoutManager.let {
                (it as? CustomLinearLayoutManager)?.setScrollEnabled(item == null)
            }
            // set selected
            for (pos in 0 until childCount) {
                // Buttons are matched by comparing the item bound to each ButtonImsBinding with
                // the selected item.
                DataBindingUtil.getBinding<ButtonImsBinding>(getChildAt(pos))?.let {
                    it.parentIms.isSelected = it.item == item

                }
            }
        }
        initiateInteractivityLoading(item)
        // Flushes bindings set above, such as webViewHeight, so the layout reflects them
        // immediately.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings()
        }
    }

    /**
     * With no item, the WebView is hidden and given height 0. Otherwise its height is pageHeight
     * less 8dp, and less the button row as well when several assets exist. For example, pageHeight
     * 1000, a 120 px row and 8dp of 24 px give 856.
     */
    private fun setWebViewHeight(pageHeight: Int, item: SVAssetItem?) {
        val hasMultiple = (viewModel.assets.value?.size ?: 0) > 1
        val height = when (item) {
            null -> {
                binding.wvIms.visibility = View.GONE
                0
            }
            else -> {
                binding.wvIms.visibility = View.VISIBLE
                pageHeight - when {
                    hasMultiple -> binding.containerImsButton.height + DeviceUtils.dpToPxInt(8)
                    else -> DeviceUtils.dpToPxInt(8)
                }
            }
        }

        // Assigning only on change avoids a rebind for an identical height.
        if (binding.webViewHeight == null || binding.webViewHeight != height) {
            binding.webViewHeight = height
        }
        SvLogger.logDebugWithTag("WebViewHeight", "Height: ${binding.webViewHeight}")
    }


    /**
     * Opens the system picker for any file type when storage access is held. Otherwise, on Android
     * M and later, it asks for storage with permissionRequestCode, and the RX subscription calls
     * back in once the result arrives.
     */
    private fun showFileChooser() {
        mFragment.lifecycleActivity?.let {
            if (PermissionConstants.instance.hasStoragePermission(it)) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                mFragment.launchActivityForResult(intent, object : ActivityResultContractCallback {
                    override fun onActivityResult(activityResult: ActivityResult) {
                        // A cancelled pick or missing data answers the callback with a one-element
                        // array holding Uri.parse("") instead of null.
                        val data = if (activityResult.data != null && activityResult.resultCode == Activity.RESULT_OK)
                            activityResult.data?.data else null
                        mFilePathCallback?.onReceiveValue(arrayOf((if (data == null) Uri.parse("") else data)!!))
                    }

                })
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionConstants.instance.requestStoragePermission(it, permissionRequestCode)
            }
        }
    }

    /**
     * Called when the tray is bound; data must be an SVTraysItem or the cast throws.
     */
    override fun <T : Any?> onBindData(data: T) {
        val dataItem = data as SVTraysItem
        val context = binding.containerImsButton.context
        // remove all observers
        viewModel.assets.removeObservers(mLifeCycleOwner)
        viewModel.selectedAsset.removeObservers(mLifeCycleOwner)
        viewModel.pageHeight.removeObservers(mLifeCycleOwner)
        // Each change to the asset list rebuilds every button from scratch and then reapplies the
        // current selection.
        viewModel.assets.observe(mLifeCycleOwner, object : androidx.lifecycle.Observer<List<SVAssetItem>> {
            override fun onChanged(assets: List<SVAssetItem>) {
                // if any viewmodel variable changes bindings need to be updated first
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings()
                }
                // initialize or update the buttons
                binding.containerImsButton.also { parent ->
                    parent.removeAllViews()
                    val marginAdjust = parent.resources.getDimensionPixelSize(R.dimen.dimen_interactivity_button_margin_half)
                    val hasMultiple = assets.size > 1
                    val inflater = LayoutInflater.from(context)
                    assets.forEachIndexed { index, interactivityItem ->
                        val buttonBinding = ButtonImsBinding.inflate(inflater, parent, false)
                        buttonBinding.item = interactivityItem
                        buttonBinding.viewModel = viewModel
                        val assetRef = interactivityItem.assetRef
                        buttonBinding.tvIms.text = assetRef?.clickToAction
                        ImageLoader.loadImage(buttonBinding.root, assetRef?.iconImgUrl, buttonBinding.ivIms)
                        buttonBinding.parentIms.id = View.generateViewId()

                        // Adding Margin layout params
                        with(buttonBinding.parentIms) {
                            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                // Margins split the gap between buttons, each side using
                                // marginAdjust. A single button gets none. With three buttons, the
                                // first gets an end margin, the middle one start and end margins,
                                // and the last a start margin.
                                if (!hasMultiple) {
                                } else if (index < assets.size - 1) {
                                    when (index) {
                                        0 -> {
                                            marginEnd = marginAdjust
                                        }
                                        else -> {
                                            marginStart = marginAdjust
                                            marginEnd = marginAdjust
                                        }
                                    }
                                } else {
                                    marginStart = marginAdjust
                                }
                            }
                        }
                        parent.addView(buttonBinding.root)
                    }
                    // Reapplied after the rebuild because the new buttons start without a selected
                    // state.
                    selectInteractivity(viewModel.selectedAsset.value)
                }
            }
        })

        // Selection changes drive selectInteractivity, while page-height changes only resize the
        // WebView for the current selection.
        viewModel.selectedAsset.observe(mLifeCycleOwner, object : androidx.lifecycle.Observer<SVAssetItem?> {
            override fun onChanged(item: SVAssetItem?) {
                selectInteractivity(item)
            }
        })

        viewModel.pageHeight.observe(mLifeCycleOwner, object : androidx.lifecycle.Observer<Int> {
            override fun onChanged(pageHeight: Int) {
                setWebViewHeight(pageHeight, viewModel.selectedAsset.value)
            }
        })
        // Called last, so the observers above are in place before the tray's data reaches the view
        // model.
        viewModel.selectTray(dataItem)
    }
}
