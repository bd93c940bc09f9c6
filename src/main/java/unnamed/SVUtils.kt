// Written from callers: the app's shared helpers (toasts, keyboard, network/ISP info, request ids, badges, hashing).
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.quanoza.voot.network.utils.VCUtility
import com.tv.v18.violc.home.callback.SVLinkClickListener
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * These three aliases give the single SVUtils object the extra names some callers use.
 */
typealias Utils = SVUtils
typealias RequestIdUtils = SVUtils
typealias SVRequestIdUtil = SVUtils

object SVUtils {
    private const val DEFAULT_MESSAGE = "Something went wrong"
    private const val SELECT_BADGE = "#DA0854"
    private const val PREMIUM_BADGE = "#C9A453"

    /**
     * Both return the object itself, so SVUtils.utils.x is the same call as SVUtils.x.
     */
    val utils get() = this
    val textStyler get() = this

    fun setTextSize(view: TextView, sizeSp: Float) = view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)

    fun trackClick(view: View, context: Context) {
        // Uses the id's resource entry name when the view has an id. getResourceEntryName throws
        // for ids not defined in resources, for example ids generated at runtime, and runCatching
        // turns that into null, so the view's simple class name is logged instead.
        val name = if (view.id != View.NO_ID) runCatching { context.resources.getResourceEntryName(view.id) }.getOrNull() else null
        Logger.d("Click", name ?: view.javaClass.simpleName)
    }

    fun isDebugMode() = VCUtility.isDebugBuild()

    /**
     * This is the inverse of isDebugMode, and isFeatureDisabled returns the same value as
     * isDebugMode.
     */
    fun isProductionEnvironment() = !VCUtility.isDebugBuild()

    /** Debug-only switches (e.g. WebView debugging) are off outside non-production builds. */
    fun isFeatureDisabled() = VCUtility.isDebugBuild()

    /**
     * A view counts as a tablet when the smallest width is at least 600dp or the screen size class
     * is large or bigger, since SCREENLAYOUT_SIZE_XLARGE is above LARGE.
     */
    fun isTablet(view: View) = view.resources.configuration.smallestScreenWidthDp >= 600 ||
            (view.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Returns true only when an active network exists and is connected. With no active network the
     * result is false.
     */
    fun isNetworkConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * Gives the active network's subtype, or null when no network is active.
     */
    fun getNetworkType(context: Context): Int? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.subtype

    /**
     * Returns an empty string when the context is null or yields no TelephonyManager.
     */
    fun getNetworkOperatorName(context: Context?): String =
        (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""

    /**
     * These three names all return the network operator name.
     */
    fun getServiceProviderName(context: Context?) = getNetworkOperatorName(context)
    fun getIsp(context: Context?) = getNetworkOperatorName(context)
    fun getIspName(context: Context?) = getNetworkOperatorName(context)

    fun showCustomToast(message: String? = null, gravity: Int = Gravity.BOTTOM, xOffset: Int = 0, yOffset: Int = 0,
                        context: Context?, duration: Int = Toast.LENGTH_SHORT) {
        // A null context shows nothing. A null or empty message is replaced by the default text.
        if (context == null) return
        Toast.makeText(context, if (message.isNullOrEmpty()) DEFAULT_MESSAGE else message, duration).apply {
            setGravity(gravity, xOffset, yOffset)
        }.show()
    }

    /**
     * showMessage and showToast pass every argument unchanged to showCustomToast.
     */
    fun showMessage(message: String? = null, gravity: Int = Gravity.BOTTOM, xOffset: Int = 0, yOffset: Int = 0,
                    context: Context?, duration: Int = Toast.LENGTH_SHORT) = showCustomToast(message, gravity, xOffset, yOffset, context, duration)

    fun showToast(message: String? = null, gravity: Int = Gravity.BOTTOM, xOffset: Int = 0, yOffset: Int = 0,
                  context: Context?, duration: Int = Toast.LENGTH_SHORT) = showCustomToast(message, gravity, xOffset, yOffset, context, duration)

    /** A snackbar on the activity's content view; a toast when the context has no activity window. */
    fun showSnackbar(message: String? = null, context: Context?, duration: Int = Snackbar.LENGTH_SHORT) {
        if (context == null) return
        val text = if (message.isNullOrEmpty()) DEFAULT_MESSAGE else message
        // Only an Activity context gives a content root. Any other context falls back to a toast,
        // which is always short whatever duration was requested.
        val root = (context as? Activity)?.findViewById<View>(android.R.id.content)
        if (root != null) Snackbar.make(root, text, duration).show() else Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun showKeyboard(view: View?, context: Context?) {
        if (view == null) return
        // Focus is requested before the soft keyboard is shown, so the input goes to this view.
        view.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View?, context: Context?) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /** Shows HTML with its links handed to the listener instead of being opened. */
    fun setHtmlWithLinks(textView: TextView, html: String?, listener: SVLinkClickListener) {
        // A null html is shown as empty text.
        val text = SpannableStringBuilder(Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY))
        // Each URLSpan is swapped for a ClickableSpan over the same range that gives the span's
        // url to the listener. Removing spans inside the loop works because getSpans returned an
        // array.
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(span.url)
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewOfType(view: View?, type: Class<T>): T? {
        // Searches depth-first and checks the view itself before its children in child order,
        // returning the first match. A null view, or no match, gives null.
        if (view == null) return null
        if (type.isInstance(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) findViewOfType(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Both ends are inclusive, so isInRange(5, 1, 5) is true. When from is greater than to, the
     * result is always false.
     */
    fun isInRange(value: Long, from: Long, to: Long) = value in from..to

    /** Request ids for the network layer: the string's hash code. */
    fun stringHashCode(value: String?): Long = (value ?: "").hashCode().toLong()
    fun getRequestId(value: String?) = stringHashCode(value)
    fun getViewUrl(viewId: String?) = stringHashCode(viewId)
    /**
     * Numeric text is parsed, so "42" gives 42. Any other text falls back to its hash, and null
     * gives 0.
     */
    fun parseId(value: String?): Long = value?.toLongOrNull() ?: stringHashCode(value)
    /**
     * null or non-numeric text gives 0.
     */
    fun parseLong(value: String?): Long = value?.toLongOrNull() ?: 0L

    /** The id token the sign-in redirect carries ("id_token", else "code"); empty when absent. */
    fun getIdToken(url: String): String = Uri.parse(url).let { it.getQueryParameter("id_token") ?: it.getQueryParameter("code") } ?: ""

    /** Hands the billing calls the user's access token (the session token) and the gateway they use (PayU). */
    fun fetchAccessTokenAndGateway(sessionToken: String?, phoneNumber: String?, callback: (accessToken: String, gateway: String) -> Unit) {
        // The callback runs synchronously before this returns. A null session token is passed as
        // an empty string.
        callback(sessionToken ?: "", "PayU")
    }

    /**
     * Hashes the string's UTF-8 bytes. Each of the 32 digest bytes becomes two lowercase hex
     * digits, giving 64 characters.
     */
    fun sha256Hex(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    fun generateRandomString(length: Int): String {
        // 62 letters and digits, chosen with SecureRandom. A length of 0 or less yields an empty
        // string, because the range 1..length is empty.
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        return (1..length).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    /**
     * Both select variants use the same colour and the size the caller gives. The premium variants
     * further down fix the size at 10sp or 8sp, or take it from the caller.
     */
    fun styleBadgeSelect(badge: TextView, textSizeSp: Float) = styleBadge(badge, SELECT_BADGE, textSizeSp)
    fun styleSmallBadgeSelect(badge: TextView, textSizeSp: Float) = styleBadge(badge, SELECT_BADGE, textSizeSp)
    fun styleBadgePremium(badge: TextView) = styleBadge(badge, PREMIUM_BADGE, 10f)
    fun styleSmallBadgePremium(badge: TextView) = styleBadge(badge, PREMIUM_BADGE, 8f)
    fun styleBadgePremiumRegular(badge: TextView, textSizeSp: Float) = styleBadge(badge, PREMIUM_BADGE, textSizeSp)
    fun styleSmallBadgePremiumBottomRight(badge: TextView) {
        styleBadge(badge, PREMIUM_BADGE, 8f)
        // The small bottom-right variant also moves the badge text to the bottom end.
        badge.gravity = Gravity.BOTTOM or Gravity.END
    }

    private fun styleBadge(badge: TextView, color: String, textSizeSp: Float) {
        // Every badge style forces the badge visible, fills it with the given colour and sets
        // white text at the given sp size.
        badge.visibility = View.VISIBLE
        badge.setBackgroundColor(Color.parseColor(color))
        badge.setTextColor(Color.WHITE)
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    }
}
