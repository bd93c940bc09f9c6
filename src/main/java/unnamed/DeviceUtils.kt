/*
 * Helper object for device queries: screen size and dp/pixel conversion, blocking touches on a
 * window, notification control, installed-package lookups, a Play services check, device and
 * network identifiers, and picking an image-URL key by screen density. Some methods take a
 * Context; many others fetch the app-wide context on every call instead. Nothing is cached, so
 * every property getter reads Build, Settings or a system service again. The touch-blocking flag
 * set by addWindowFlags stays on the window until clearWindowFlags removes it.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import com.facebook.ads.internal.bridge.gms.AdvertisingId
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication

/**
 * The same object, reachable under a second name; both names share one set of fields.
 */
typealias ScreenUtils = DeviceUtils

object DeviceUtils {
    private val TAG = DeviceUtils::class.java.simpleName
    /**
     * These two labels are var, so a change by any caller is seen by every other user of the
     * object.
     */
    var tabletLabel = "TABLET"
    var phoneLabel = "PHONE"
    val maxWidth = 860
    val imgUrlDensity1 = "imgURL_1"
    val imgUrlDensity05 = "imgURL_0.5"
    val imgUrlDensity2 = "imgURL_2"
    val imgUrlDensity3 = "imgURL_3"

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenWidthDp(context: Context): Int {
        return pxToDp(getScreenWidth(context), context)
    }

    /**
     * Float division, then truncation: 1080 px at density 2.75 gives 392.7, returned as 392.
     */
    fun pxToDp(px: Int, context: Context): Int {
        return (px / context.resources.displayMetrics.density).toInt()
    }

    /**
     * Returns 0 when the context is null or the platform has no status_bar_height dimension.
     */
    fun getStatusBarHeight(context: Context?): Int {
        var result = 0
        if (context != null) {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    /**
     * Screen width minus two dp_24 gutters: with a 1080 px screen and dp_24 at 72 px, 1080 - 144 =
     * 936.
     */
    fun getContentWidth(): Int {
        val screenWidth = getScreenWidth(VootApplication.getAppContext())
        val gutterWidth = VootApplication.getAppContext().resources.getDimension(R.dimen.dp_24)
        return (screenWidth - (2*gutterWidth)).toInt()
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touch events; a null activity or window makes
     * this a no-op.
     */
    fun addWindowFlags(activity: Activity?) {
        activity?.window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    fun clearWindowFlags(activity: Activity?) {
        activity?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * A null context counts as a phone; otherwise the R.bool.is_tablet resource decides.
     */
    fun isTablet(context: Context?): Boolean {
        return context != null && context.resources
            .getBoolean(R.bool.is_tablet)
    }

    /**
     * One gutter is added per column to the scaled width: a 1080 px screen at 0.15 is 162, plus a
     * 16 px gutter for one column, gives 178, and getHeroImageWidth then returns 1080 - 178 = 902.
     */
    fun getGutterAdjustedWidth(widthPercentage: Float, columns: Int): Int {
        val screenWidth = getScreenWidth(VootApplication.getAppContext())
        val gutterWidth = VootApplication.getAppContext().resources.getDimension(R.dimen.gutter_width).toInt()

        return (screenWidth * widthPercentage).toInt() + (gutterWidth * columns)
    }

    /** Hero carousel card width: the screen less the peeking neighbours (see the carousel's offsets). */
    fun getHeroImageWidth(): Int = getScreenWidth(VootApplication.getAppContext()) -
        getGutterAdjustedWidth(if (isTablet(VootApplication.getAppContext())) 0.1f else 0.15f, 1)
    /** Full screen width, the card width on phones. */
    val phoneWidth: Int get() = getScreenWidth(VootApplication.getAppContext())

    fun cancelAllNotifications() {
        val mNotificationManager =
            VootApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancelAll()
    }

    /**
     * mediaId is parsed as the notification id, so a non-numeric value makes toInt throw
     * NumberFormatException.
     */
    fun cancelNotification(mediaId: String) {
        SvLogger.logDebugWithTag(TAG, "cancelAllNotifications ==>$mediaId")
        val mNotificationManager =
            VootApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(mediaId.toInt())
    }

    fun getReleaseVersion(): String? {
        return Build.VERSION.RELEASE
    }

    /**
     * Make the first letter in every word uppercase
     */
    fun capitalizeWords(str: String): String {
        // Empty input is returned unchanged.
        if (TextUtils.isEmpty(str)) return str
        val arr = str.toCharArray()
        var capitalizeNext = true
        var phrase = ""
        for (c in arr) {
            // Only the first letter after whitespace is uppercased and the rest are kept as they
            // are; a non-letter leaves capitalizeNext set, so "4g lte" becomes "4G Lte".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
        }
        return phrase
    }

    /**
     * Multiplies by the display density and truncates: 10 dp at density 2.75 is 27.5, returned as
     * 27.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, VootApplication.getAppContext().resources?.displayMetrics).toInt()
    }

    fun dpToPxInt(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), VootApplication.getAppContext()?.resources?.displayMetrics).toInt()
    }

    /**
     * Same conversion as dpToPxInt, but it keeps the fraction (27.5 in that example).
     */
    fun dpToPxFloat(dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), VootApplication.getAppContext()?.resources?.displayMetrics)
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Checks only the active network; no active network, another type, or any exception gives
     * false.
     */
    fun isWifiConnected(context: Context): Boolean {
        try {
            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mWifi = connManager.activeNetworkInfo
            if (mWifi != null && mWifi.type == ConnectivityManager.TYPE_WIFI) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * From Android O on, the check is per channel: a blank id, a missing channel or
     * IMPORTANCE_NONE gives false. Before O, it falls back to whether notifications are on for the
     * whole app.
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = manager.getNotificationChannel(channelId)
                channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                false
            }
        } else {
            val manager = NotificationManagerCompat.from(
                context
            )
            manager.areNotificationsEnabled()
        }
    }

    /**
     * Lists the package of each non-system activity that answers MAIN/LAUNCHER, so a package with
     * several launcher activities appears more than once. Any exception ends the scan and returns
     * the names gathered so far.
     */
    fun getLauncherPackageNames(context: Context): List<String>? {
        val appList: MutableList<String> = ArrayList()
        try {
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            mainIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            val pkgAppsList = context.packageManager.queryIntentActivities(mainIntent, 0)
            for (resolveInfo in pkgAppsList) {
                val homeActivity = resolveInfo.activityInfo
                if (!isSystemApp(resolveInfo)) {
                    val homePackageName = homeActivity.applicationInfo.packageName
                    appList.add(homePackageName)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return appList
    }

    /**
     * Returns an empty string when the package is not installed.
     */
    fun getAppLabel(packageName: String, context: Context): String? {
        val manager = context.packageManager
        var name = ""
        try {
            val packageInfo = manager.getApplicationInfo(packageName, 0)
            if (packageInfo != null) {
                name = manager.getApplicationLabel(packageInfo).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }

    private fun isSystemApp(res: ResolveInfo): Boolean {
        return (res.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    /**
     * On cancel it opens the store page for the Play services package and then finishes the
     * activity; if nothing can handle the intent, the exception is thrown before finish, so the
     * activity stays open.
     */
    class GooglePlayRedirectListener(private val activity: Activity) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * All three install checks work the same way: getPackageInfo succeeds for an installed package
     * and throws NameNotFoundException otherwise, which is logged and turned into false.
     */
    fun isPhonePeInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.phonepe.app", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            SvLogger.logError(TAG, " Phonepe is not installed ")
        }
        return false
    }

    fun isGooglePayInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.google.android.apps.nbu.paisa.user", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            SvLogger.logError(TAG, " Google pay is not installed ")
        }
        return false
    }

    fun isVootKidsInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.quanoza.vootkids", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            SvLogger.logError(TAG, " VootKids is not installed ")
        }
        return false
    }

    /**
     * Any result other than SUCCESS returns false. The error dialog, wired to
     * GooglePlayRedirectListener so that cancelling it opens the store, is shown only for the four
     * listed codes.
     */
    fun checkPlayServices(activity: Activity): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            if (result == ConnectionResult.SERVICE_MISSING
                || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || result == ConnectionResult.SERVICE_DISABLED
                || result == ConnectionResult.SERVICE_INVALID) {
                googleAPI.getErrorDialog(activity, result, 0)!!.run {
                    setOnCancelListener(GooglePlayRedirectListener(activity))
                    show()
                }
            }
            return false
        }
        return true
    }

    /**
     * Both telephony properties query TelephonyManager again on every access.
     */
    val networkType2: Int
        get() {
            val tManager = VootApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tManager.networkType
        }

    val networkOperatorName2: String
        get() {
            val tManager = VootApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tManager.networkOperatorName
        }

    /**
     * Read from Settings.Secure on every access; the lint warning about hardware ids is suppressed
     * on the getter.
     */
    @get:SuppressLint("HardwareIds")
    val androidId: String
        get() = Settings.Secure.getString(VootApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
    @JvmName("androidIdValue") fun getAndroidId() = androidId
    fun getDeviceId() = androidId
    @JvmName("manufacturerValue") fun getManufacturer() = manufacturer
    @JvmName("deviceNameValue") fun getDeviceName() = deviceName
    @JvmName("imgUrlDensity05Value") fun getImgUrlDensity05() = imgUrlDensity05
    @JvmName("imgUrlDensity1Value") fun getImgUrlDensity1() = imgUrlDensity1
    @JvmName("imgUrlDensity2Value") fun getImgUrlDensity2() = imgUrlDensity2
    @JvmName("imgUrlDensity3Value") fun getImgUrlDensity3() = imgUrlDensity3
    @JvmName("networkOperatorName2Value") fun getNetworkOperatorName2() = networkOperatorName2
    @JvmName("deviceModelValue") fun getDeviceModel() = deviceModel
    @JvmName("sdkVersionValue") fun getSdkVersion() = sdkVersion

    val model: String
        get() = Build.MODEL

    val manufacturer: String
        get() = Build.MANUFACTURER

    val deviceModel: String
        get() = Build.MODEL

    /**
     * Compares Build.BRAND, held in the local named model, with the manufacturer (case-sensitive):
     * manufacturer "xyz" and brand "xyz phone" give "Xyz Phone"; brand "Abc" gives "Xyz Abc",
     * where the brand is left as it is.
     */
    val deviceName: String
        get() {
            val manufacturer = manufacturer
            val model = Build.BRAND
            return if (model.contains(manufacturer)) {
                capitalizeWords(model)
            } else capitalizeWords(manufacturer) + " " + model
        }

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Same value as networkOperatorName2, but it uses the given context.
     */
    fun getCarrierName(context: Context): String {
        val manager = context
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.networkOperatorName
    }

    /**
     * When no id info comes back, the safe call yields null and toString turns it into the string
     * "null".
     */
    val advertisingId: String
        get() {
            val advertisingId = AdvertisingId.getAdvertisingIdInfoDirectly(VootApplication.getAppContext())
            return advertisingId?.id.toString()
        }

    /**
     * Returns a key name, not a URL. Thresholds are checked from high to low: density 2.75 meets
     * ">= 2", so a phone gets imgUrlDensity1 and a tablet gets imgUrlDensity05. Densities below 1,
     * such as 0.75, get imgUrlDensity3.
     */
    fun getImgUrlForDensity(context: Context): String {
        val density = context.resources.displayMetrics.density.toDouble()

        return when {
            density >= 4 -> {
                imgUrlDensity05
            }
            density >= 3 -> {
                imgUrlDensity05
            }
            density >= 2 -> {
                if (isTablet(context)) imgUrlDensity05 else imgUrlDensity1
            }
            density >= 1.5 -> {
                if (isTablet(context)) imgUrlDensity1 else imgUrlDensity2
            }
            density >= 1 -> {
                if (isTablet(context)) imgUrlDensity1 else imgUrlDensity2
            }
            else -> {
                imgUrlDensity3
            }
        }
    }
}
