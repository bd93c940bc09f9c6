/*
 * Sends analytics events to Mixpanel and, when the click-stream config allows it, to a second sink
 * through VersionHelper. It also keeps Mixpanel super properties (merged into every tracked event)
 * and people-profile properties in step. Each method fetches the Mixpanel instance anew through
 * getMixpanelInstance, so no state is held here apart from the injected fields. sendMixPanelEvent
 * runs the click-stream path first, and that path adds keys to the caller's JSONObject before
 * Mixpanel tracks it. Counter helpers either increment an existing super property or create it,
 * then often mirror the value onto the people profile.
 */
package com.tv.v18.violc.analytics.mixpanel

import android.content.Context
import android.nfc.NfcManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.Keep

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVMeta
import com.tv.v18.violc.home.model.SVTraysItem

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.AnalyticsConstants
import unnamed.UserPreferences as AppProperties
import unnamed.Logger
import unnamed.NetworkInfo2
import unnamed.VersionHelper

class SVMixpanelUtil {

    /**
     * Log tag for Mixpanel event dumps and super-property registration logs; click-stream dumps
     * use their own "ClickStreamAPI" tag.
     */
    @Keep
    private val TAG: String = SVMixpanelUtil::class.java.simpleName

    /**
     * Source of clickStreamModel; sendClickStreamEvent does nothing unless that model exists and
     * is enabled.
     */
    @Inject
    lateinit var confiHelper: SVConfigHelper

    /**
     * Supplies the user id sent as "lr_user_id" on click-stream events.
     */
    @Inject
    lateinit var appProperties: AppProperties

    /**
     * Default context for removeSuperProperty, removePeopleAndSuperProperty and
     * trackDownloadAction, which don't take one from the caller.
     */
    @Inject
    lateinit var mContext: Context

    /**
     * All three injected fields are lateinit, so if component is null they stay unset and the
     * first read of any of them throws UninitializedPropertyAccessException.
     */
    init {
        VootApplication.component?.inject(this)
    }

    /**
     * Reset wipes the stored super properties along with the identity, so the snapshot must be
     * read before reset and registered again after it; reversing the order would register an empty
     * set.
     */
    fun resetMixPanelAndRetainSuperProperties(mContext: Context) {
        val previousSuperProperties = getMixpanelInstance(mContext).superProperties
        getMixpanelInstance(mContext).reset()
        getMixpanelInstance(mContext).registerSuperProperties(previousSuperProperties)
    }

    /**
     * Every helper here goes through this method, so the reflective write below runs on each call,
     * not once per process.
     */
    fun getMixpanelInstance(mContext: Context): MixpanelAPI {
        val instance = MixpanelAPI.getInstance(mContext, AnalyticsConstants.analyticsKey)
        // Clear the library's private tracking-debug field through reflection
        val field = MixpanelAPI::class.java.getDeclaredField("mTrackingDebug")
        field.isAccessible = true
        field.set(instance, null)
        return instance
    }

    fun flushMixPanelEvents(mContext: Context) {
        getMixpanelInstance(mContext).flush()
    }

    fun getMixpanelDistinctID(mContext: Context): String {
        return getMixpanelInstance(mContext).distinctId
    }

    /**
     * Mutates props in place: super properties go in first, then device defaults overwrite any
     * same-named keys, then distinct_id and lr_user_id are set last. Because sendMixPanelEvent
     * passes the same object on to Mixpanel, these keys reach Mixpanel too.
     */
    fun sendClickStreamEvent(mContext: Context, eventName: String, props: JSONObject) {
        val clickStreamModel = confiHelper.clickStreamModel
        if (clickStreamModel != null && clickStreamModel.isEnabled) {
            addSuperPropertiesToEvent(mContext, props)
            getDefaultSuperProperties(mContext, props)
            // The distinct id is read at send time, so events sent after identify or createAlias
            // carry the new id.
            props.put("distinct_id", getMixpanelInstance(mContext).distinctId)
            props.put("lr_user_id", appProperties.userDetails.getUserId())
            val versionHelper = VersionHelper.getInstance()
            // If VersionHelper has no instance, the event is still enriched and logged but not
            // sent to the click-stream sink.
            if (versionHelper != null) {
                versionHelper.sendEvent(eventName, props)
            }

            Logger.logDebugWithTag("ClickStreamAPI", "*************************************\n")
            Logger.logDebugWithTag("ClickStreamAPI", "EventName: $eventName\n")
            // A key whose value can't be read is reported through printStackTrace and the dump
            // goes on with the next key.
            val itr = props.keys()
            while (itr.hasNext()) {
                val str = itr.next()
                try {
                    Logger.logDebugWithTag(
                        "ClickStreamAPI", "$str : " + props.get(
                            str
                        ) + "\n"
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            Logger.logDebugWithTag("ClickStreamAPI", "*************************************\n")
        }
    }

    /** The "Download Action" event (player feature, media id, show name) for a downloaded item. */
    fun trackDownloadAction(model: SVDownloadedContentModel?, playerFeature: String) = sendMixPanelEvent(mContext, AnalyticsConstants.downloadAction,
        JSONObject().put("Player feature", playerFeature).put("Media id", model?.mediaId ?: "").put("Show name", model?.showName ?: "NULL"))

    /**
     * Call order matters: the click-stream step runs before track, so when it is enabled Mixpanel
     * gets props already carrying super properties, device fields, distinct_id and lr_user_id.
     * When it is disabled, props reach Mixpanel unchanged.
     */
    fun sendMixPanelEvent(mContext: Context, eventName: String, props: JSONObject) {
        val mixpanel = getMixpanelInstance(mContext)
        sendClickStreamEvent(mContext, eventName, props)
        mixpanel.track(eventName, props)


        Logger.logDebugWithTag(TAG, "*************************************\n")
        Logger.logDebugWithTag(TAG, "EventName: $eventName\n")
        val itr = props.keys()
        while (itr.hasNext()) {
            val str = itr.next()
            try {
                Logger.logDebugWithTag(TAG, "$str : " + props.get(str) + "\n")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        Logger.logDebugWithTag(TAG, "*************************************\n")
    }

    /**
     * Tags each asset with its 1-based position and tray details for later analytics; with three
     * assets, carouselPositionForMP becomes 1, 2 and 3. A null tray leaves the tray name, number
     * and playlist fields null.
     */
    fun addMixpanelPropertyToDataList(
        contentAssets: MutableList<SVAssetItem>,
        tray: SVTraysItem?,
        isFromSlider: Boolean
    ) {
        val contentCount = contentAssets.size
        for (j in 0 until contentCount) {
            contentAssets[j].carouselPositionForMP = j + 1
            contentAssets[j].isFromCarouselForMP = isFromSlider
            contentAssets[j].trayNameForMP = tray?.getTitle()
            contentAssets[j].trayNumberForMP = tray?.getTrayPosForMP()
            contentAssets[j].fromPlayListForMP = tray?.isPlayListTrayForMP()
            // The recommendation flag is assigned only when the tray, its meta and its tray type
            // are all non-null; otherwise the asset keeps whatever value it had. The match ignores
            // case, so "Recommendation" also sets true.
            var trayMetaModel: SVMeta?
            if (tray != null) {
                trayMetaModel = tray.getMeta()
                if (trayMetaModel != null) {
                    val trayType = trayMetaModel.getTrayType()
                    if (trayType != null) {
                        contentAssets[j].isFromRecommendationForMp =
                            "recommendation".equals(
                                trayType,
                                true
                            )
                    }
                }
            }
        }
    }

    /**
     * With a named argument, callers can skip the context and use the injected one, e.g.
     * removeSuperProperty(propertyName = "x").
     */
    fun removeSuperProperty(mContext: Context = this.mContext, propertyName: String) =
        getMixpanelInstance(mContext).unregisterSuperProperty(propertyName)

    /**
     * Registers every key in props as a super property on the shared instance.
     */
    fun registerSuperProperties2(mContext: Context, props: JSONObject) = getMixpanelInstance(mContext).registerSuperProperties(props)

    /** The names the rails use for tagging their loaded assets with tray/carousel details (see above). */
    fun trackAssets(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) =
        addMixpanelPropertyToDataList(assets.toMutableList(), tray, isFromSlider)
    /**
     * These aliases forward to trackAssets unchanged; toMutableList copies only the list, so the
     * asset objects are shared and the tagging is visible to the caller.
     */
    fun trackTrayAssets(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) = trackAssets(assets, tray, isFromSlider)
    fun trackTrayImpression(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) = trackAssets(assets, tray, isFromSlider)
    fun trackAssetImpressions(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) = trackAssets(assets, tray, isFromSlider)
    fun trackRailImpression(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) = trackAssets(assets, tray, isFromSlider)
    fun trackRailAssets(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) = trackAssets(assets, tray, isFromSlider)
    fun trackAssetList(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) = trackAssets(assets, tray, isFromSlider)
    fun logAssetList(assets: List<SVAssetItem>, tray: SVTraysItem?, isFromSlider: Boolean) = trackAssets(assets, tray, isFromSlider)
    // A rail's view tags its assets with the tray; the default (hero) tray counts as the carousel.
    fun trackTrayView(assets: List<SVAssetItem>, tray: SVTraysItem?, isDefaultTray: Boolean) = trackAssets(assets, tray, isDefaultTray)
    /**
     * A null list is skipped without tagging anything.
     */
    fun show_viewed(assets: List<SVAssetItem>?, tray: SVTraysItem?, isFromSlider: Boolean) { assets?.let { trackAssets(it, tray, isFromSlider) } }

    /**
     * The log reads the distinct id after identify, so it shows the id now in effect.
     */
    fun identify(mContext: Context, uID: String) {
        getMixpanelInstance(mContext).identify(uID)
        Logger.logDebug("Mix panel event : identify: uID:" + uID + " : Distinct id " + getMixpanelInstance(
            mContext
        ).distinctId)
    }

    // Identifies the user for events and for the people profile alike.
    fun identify2(mContext: Context, uID: String) {
        identify(mContext, uID)
        getMixpanelInstance(mContext).people?.identify(uID)
    }

    /**
     * Sets each key of the object on the people profile one at a time; when people is null,
     * nothing is set.
     */
    fun updatePeopleProperty(mContext: Context, superProperties: JSONObject) {
        val keysIterator = superProperties.keys()
        while (keysIterator.hasNext()) {
            val key = keysIterator.next()
            try {
                if (getMixpanelInstance(mContext).people != null)
                    getMixpanelInstance(mContext).people.set(key, superProperties.get(key))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A failed put is only logged, and the object is registered anyway, so the property may be
     * missing without an error reaching the caller.
     */
    fun registerSuperProperty(mContext: Context, key: String, value: String) {
        val stringJSONObject = JSONObject()
        try {
            stringJSONObject.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Logger.logDebugWithTag(TAG, "Key => $key Value => $value")
        getMixpanelInstance(mContext).registerSuperProperties(stringJSONObject)
    }

    /**
     * Fills ret with device and app fields in the same shape as the library's own defaults, so
     * click-stream events carry them as well. Keys already in ret with these names are
     * overwritten.
     */
    fun getDefaultSuperProperties(mContext: Context, ret: JSONObject) {

        try {
            ret.put("mp_lib", "android")
            ret.put("\$lib_version", "5.6.4")

            ret.put("\$os", "Android")

            // Null Build fields become "UNKNOWN", so each of these keys is always present once
            // this point is reached.
            ret.put(
                "\$os_version",
                if (Build.VERSION.RELEASE == null) "UNKNOWN" else Build.VERSION.RELEASE
            )

            ret.put(
                "\$manufacturer",
                if (Build.MANUFACTURER == null) "UNKNOWN" else Build.MANUFACTURER
            )
            ret.put("\$brand", if (Build.BRAND == null) "UNKNOWN" else Build.BRAND)
            ret.put("\$model", if (Build.MODEL == null) "UNKNOWN" else Build.MODEL)

            // A result code not listed below leaves "$google_play_services" unset. The inner
            // catches map a RuntimeException to "not configured" and a missing Play Services class
            // to "not included", so the steps after them still run.
            try {
                val provider = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(mContext)
                when (provider) {
                    ConnectionResult.SERVICE_DISABLED -> {
                        ret.put("\$google_play_services", "disabled")
                    }
                    ConnectionResult.SERVICE_INVALID -> {
                        ret.put("\$google_play_services", "invalid")
                    }
                    ConnectionResult.SERVICE_MISSING -> {
                        ret.put("\$google_play_services", "missing")
                    }
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                        ret.put("\$google_play_services", "out of date")
                    }
                    ConnectionResult.SUCCESS -> {
                        ret.put("\$google_play_services", "available")
                    }
                    else -> {
                    }
                }
            } catch (e: RuntimeException) {
                ret.put("\$google_play_services", "not configured")
            } catch (e: NoClassDefFoundError) {
                ret.put("\$google_play_services", "not included")
            }

            // Screen size comes from the default display's metrics, in pixels, along with its
            // density.
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            ret.put("\$screen_dpi", displayMetrics.densityDpi)
            ret.put("\$screen_height", displayMetrics.heightPixels)
            ret.put("\$screen_width", displayMetrics.widthPixels)

            // App version, release and build number are fixed literals here, not read from the
            // installed package.
            ret.put("\$app_version", "4.2.2")
            ret.put("\$app_release", 860)
            ret.put("\$app_build_number", 860)

            // NFC counts as present only when an adapter exists and is switched on; a device with
            // NFC turned off reports false.
            val nfcManager = mContext.getSystemService(Context.NFC_SERVICE) as NfcManager
            val nfcAdapter = nfcManager?.defaultAdapter
            val hasNFC = nfcAdapter != null && nfcAdapter.isEnabled
            ret.put("\$has_nfc", hasNFC)

            val telephonyManager =
                mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Any phone type other than PHONE_TYPE_NONE counts as having telephony.
            val hasTelephone =
                telephonyManager != null && telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE
            ret.put("\$has_telephone", hasTelephone)


            // The carrier key is added only when the operator name is non-empty, so devices
            // without a network operator have no "$carrier".
            val tm = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrier = tm.networkOperatorName
            if (null != carrier && !TextUtils.isEmpty(carrier)) {
                ret.put("\$carrier", carrier)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * After aliasing, the people profile is identified with the distinct id read from the
     * instance, so profile updates go to the same identity as events.
     */
    fun createAlias(mContext: Context, uID: String) {
        getMixpanelInstance(mContext).alias(uID, null)
        getMixpanelInstance(mContext).people?.identify(
            getMixpanelInstance(
                mContext
            ).distinctId
        )
        Logger.logDebug("Mix panel event : createAlias: $uID")
    }

    /**
     * Registers a single key/value pair; unlike the two-argument registerSuperProperty overload, a
     * JSONException from put is not caught here.
     */
    fun registerSuperProperties(mContext: Context, key: String = "", value: String = "") {
        val stringJSONObject = JSONObject()
        stringJSONObject.put(key, value)
        Logger.logDebugWithTag(TAG, "Key => $key Value => $value")
        getMixpanelInstance(mContext).registerSuperProperties(stringJSONObject)

    }

    /**
     * Registers all keys of properties at once; it does the same as setSuperProperties and
     * registerSuperProperties2.
     */
    fun registerSuperProperty(
        mContext: Context,
        properties: JSONObject
    ) {
        getMixpanelInstance(mContext).registerSuperProperties(properties)
    }

    /**
     * Adds value to the people counter, converted to a double as the increment call needs; with no
     * people object, nothing happens.
     */
    fun incrementPeopleProperty(
        mContext: Context,
        counter: String,
        value: Long
    ) {
        if (getMixpanelInstance(mContext).people != null)
            getMixpanelInstance(mContext).people.increment(counter, value.toDouble())
    }

    /**
     * Adds one to the stored count, not value: value only appears in the debug log. If the key is
     * absent, it is created as 1.
     */
    fun incrementSuperProperty(
        mContext: Context,
        counter: String,
        value: Long
    ) {
        val superProp = getMixpanelInstance(mContext).superProperties
        // getInt throws JSONException for a non-numeric stored value; that exception is swallowed,
        // so the property stays unchanged.
        if (superProp.has(counter)) {
            try {
                var total = superProp.getInt(counter)

                total += 1
                Logger.logDebug("TOTAL_ $counter $total ; $value")
                // superProperties hands back an object that is edited and then registered again
                // whole, so the new total only takes effect after registerSuperProperties.
                superProp.put(counter, total)
                getMixpanelInstance(mContext).registerSuperProperties(superProp)
            } catch (e: JSONException) {
            }

        } else {
            try {
                val stringObjectHashMap = JSONObject()
                stringObjectHashMap.put(counter, 1)
                setSuperProperties(mContext, stringObjectHashMap)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    fun setSuperProperties(mContext: Context, props: JSONObject) {
        getMixpanelInstance(mContext).registerSuperProperties(props)
    }

    /**
     * Sets all keys of props on the people profile; with no people object, nothing is set.
     */
    fun setMixpanelPeopleProperty(mContext: Context, props: JSONObject) {
        if (getMixpanelInstance(mContext).people != null)
            getMixpanelInstance(mContext).people.set(props)
    }

    fun appendMixpanelPeopleProperty(
        mContext: Context,
        prop: String,
        value: String?
    ) {
        // A null value returns before the people profile is identified.
        if (value == null) {
            return
        }
        // Identifying first ties the union to the current distinct id. The value is wrapped in a
        // JSONArray because union adds list items that aren't already in the profile list.
        identifyPeople(mContext)
        val newUnionId = JSONArray().put(value)
        getMixpanelInstance(mContext).people.union(prop, newUnionId)
    }

    /**
     * Binds people updates to whatever distinct id the instance holds now, e.g. after reset or
     * identify.
     */
    fun identifyPeople(mContext: Context) {
        if (getMixpanelInstance(mContext).people != null) {
            getMixpanelInstance(mContext).people.identify(
                getMixpanelInstance(
                    mContext
                ).distinctId
            )
            Logger.logDebug("Mix panel event : identify people: " + getMixpanelInstance(
                mContext
            ).distinctId)
        }
    }

    /**
     * Does nothing unless the super property exists; then it removes that property's current value
     * from the same-named people property and unregisters the super property. Any exception is
     * only logged.
     */
    fun removeSuperAndPeopleProperty(mContext: Context, counter: String) {
        try {
            val superProp = getMixpanelInstance(mContext).superProperties
            if (superProp.has(counter)) {
                if (getMixpanelInstance(mContext).people != null)
                    getMixpanelInstance(mContext).people.remove(
                        counter,
                        getMixpanelInstance(mContext).superProperties.get(counter)
                    )
                getMixpanelInstance(mContext).unregisterSuperProperty(counter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike removeSuperAndPeopleProperty, this calls the people remove even when the super
     * property is absent, passing whatever opt returns. Only the unregister step depends on the
     * property being present.
     */
    fun removePeopleAndSuperProperty(mContext: Context = this.mContext, counter: String) {
        val superProp = getMixpanelInstance(mContext).superProperties
        if (getMixpanelInstance(mContext).people != null)
            getMixpanelInstance(mContext).people.remove(
                counter,
                superProp.opt(counter)
            )
        if (superProp.has(counter)) {
            getMixpanelInstance(mContext).unregisterSuperProperty(counter)
        }

    }

    /**
     * Both branches end in a register call: an existing key is written into the edited copy of all
     * super properties, and a new key is registered alone. Failures are logged and don't reach the
     * caller.
     */
    fun updateSuperProperty(mContext: Context, counter: String, value: Any?) {
        try {
            val superProp = getMixpanelInstance(mContext).superProperties
            if (superProp.has(counter)) {
                try {
                    superProp.put(counter, value)
                    getMixpanelInstance(mContext).registerSuperProperties(superProp)
                } catch (e: JSONException) {
                }

            } else {
                try {
                    val stringObjectHashMap = JSONObject()
                    stringObjectHashMap.put(counter, value)
                    setSuperProperties(mContext, stringObjectHashMap)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Applies updateSuperProperty per key, so one bad key doesn't stop the others.
     */
    fun updateSuperProperty(mContext: Context, keyValuePairs: JSONObject) {
        val keys = keyValuePairs.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            try {
                updateSuperProperty(mContext, key, keyValuePairs.get(key))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Sets one people property, overwriting any earlier value; with no people object, nothing is
     * set.
     */
    fun updatePeopleProperty(mContext: Context, counter: String, value: Any?) {
        if (getMixpanelInstance(mContext).people != null)
            getMixpanelInstance(mContext).people.set(counter, value)
    }

    /**
     * Writes the same value to the super property and the people property, super first.
     */
    fun updatePropertyValues(mContext: Context, counter: String, value: Any?) {
        updateSuperProperty(mContext, counter, value)
        updatePeopleProperty(mContext, counter, value)
    }

    /**
     * Three outcomes: if counter is already a super property, it grows by one; if not and
     * sessionCount is nonzero, the guest plus logged-in totals are added; if sessionCount is zero,
     * the count starts at one. In the first two cases nothing changes unless diffCalculated is
     * above 10.
     */
    fun updateAppSessions(
        mContext: Context,
        counter: String,
        sessionCount: Int,
        diffCalculated: Int,
        totalUserSessionsInGuest: Int,
        totalUserSessionsInLogged: Int
    ) {
        val mixpanel = getMixpanelInstance(mContext)
        val superProp = mixpanel.superProperties
        try {
            // With a stored 7 and diffCalculated 11, both the super property and the people
            // property become 8; with diffCalculated 10 nothing changes, yet the method still
            // returns here.
            if (superProp.has(counter)) {
                val previousValue = superProp.getLong(counter)
                if (diffCalculated > 10) {
                    val newValue = previousValue + 1
                    superProp.put(counter, newValue)
                    mixpanel.registerSuperProperties(superProp)
                    mixpanel.people.set(counter, newValue)
                }
                return
            }
            // This branch writes "Total user sessions" rather than counter; incrementSuperProperty
            // creates that key with the sum if it is not there yet.
            if (sessionCount != 0) {
                if (diffCalculated > 10) {
                    // Here both the super property and the people property gain the sum. With 3
                    // guest and 2 logged-in sessions, both grow by 5.
                    val totalUserSessions =
                        (totalUserSessionsInGuest + totalUserSessionsInLogged).toLong()
                    incrementSuperProperty(mContext, "Total user sessions", totalUserSessions, totalUserSessions)
                    incrementPeopleProperty(mContext, "Total user sessions", totalUserSessions)
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // First session: start the session count at one
        try {
            val stringObjectHashMap = JSONObject()
            stringObjectHashMap.put("Total user sessions", 1)
            setSuperProperties(mContext, stringObjectHashMap)
            setMixpanelPeopleProperty(mContext, stringObjectHashMap)
        } catch (e: Exception) {
            try {
                Logger.logDebug("MIXPANEL EXCEPTION")
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }

    }

    /**
     * Three outcomes: an existing counter grows by one in both places; an absent counter with
     * pref_value 0 is set to 1 in both; otherwise the super property is created through
     * incrementSuperProperty and the people counter is incremented by one.
     */
    fun updateSuperAndPeopleProperties(
        mContext: Context,
        counter: String,
        pref_value: Long
    ) {
        try {
            val mixpanel = getMixpanelInstance(mContext)
            val superProp = mixpanel.superProperties
            if (superProp.has(counter)) {
                val increasedValue = superProp.getLong(counter) + 1
                superProp.put(counter, increasedValue)
                mixpanel.registerSuperProperties(superProp)
                mixpanel.people?.set(counter, increasedValue)
            } else if (pref_value == 0L) {
                val stringObjectHashMap = JSONObject()
                stringObjectHashMap.put(counter, 1)
                setSuperProperties(mContext, stringObjectHashMap)
                setMixpanelPeopleProperty(mContext, stringObjectHashMap)
            } else {
                // The three-argument incrementSuperProperty is used here; because the key was just
                // found absent, it creates the key as 1. The people side adds 1 to whatever the
                // profile holds, e.g. 4 becomes 5 while the super property shows 1.
                incrementSuperProperty(mContext, counter, pref_value)
                incrementPeopleProperty(mContext, counter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same branching as the overload above, with increase_by as the step. With a stored 10 and
     * increase_by 3, both sides become 13. If the key is absent, the super property starts at
     * increase_by in either branch.
     */
    fun updateSuperAndPeopleProperties(
        mContext: Context,
        counter: String,
        pref_value: Long,
        increase_by: Long
    ) {
        try {
            val mixpanel = getMixpanelInstance(mContext)
            val superProp = mixpanel.superProperties
            if (superProp.has(counter)) {
                val increasedValue = superProp.getLong(counter) + increase_by
                superProp.put(counter, increasedValue)
                mixpanel.registerSuperProperties(superProp)
                mixpanel.people.set(counter, increasedValue)
            } else if (pref_value == 0L) {
                val stringObjectHashMap = JSONObject()
                stringObjectHashMap.put(counter, increase_by)
                setSuperProperties(mContext, stringObjectHashMap)
                setMixpanelPeopleProperty(mContext, stringObjectHashMap)
            } else {
                incrementSuperProperty(mContext, counter, pref_value, increase_by)
                incrementPeopleProperty(mContext, counter, increase_by)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike the three-argument overload, this one adds value itself and reads the stored count as
     * a long. pref_value is only logged.
     */
    fun incrementSuperProperty(
        mContext: Context,
        counter: String,
        pref_value: Long,
        value: Long
    ) {
        try {
            val superProp = getMixpanelInstance(mContext).superProperties
            if (superProp.has(counter)) {
                try {
                    // A stored 4 and value 5 give 9. A non-numeric stored value makes getLong
                    // throw, and that exception is swallowed without a change.
                    val total = superProp.getLong(counter) + value
                    Logger.logDebug("TOTAL_ $counter $total ; $pref_value")
                    superProp.put(counter, total)
                    getMixpanelInstance(mContext).registerSuperProperties(superProp)
                } catch (e: JSONException) {
                }

            } else {
                // An absent counter starts at value, not at one.
                try {
                    val stringObjectHashMap = JSONObject()
                    stringObjectHashMap.put(counter, value)
                    setSuperProperties(mContext, stringObjectHashMap)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Adds exactly one to the people counter, whatever the caller tracks.
     */
    fun incrementPeopleProperty(mContext: Context, counter: String) {
        if (getMixpanelInstance(mContext).people != null)
            getMixpanelInstance(mContext).people.increment(counter, 1.0)
    }

    /**
     * If the http.agent system property is unset, toString turns the null into the text "null"
     * after the fixed prefix.
     */
    fun getUserAgent(): String =
        "Voot/4.2.2 " + System.getProperty("http.agent").toString()

    /**
     * registerSuperPropertiesOnce keeps existing values, so "Platform" and "appversion" are only
     * set when not yet registered; after an app update, appversion keeps the first version
     * recorded.
     */
    fun registerSuperProperties(mContext: Context) {
        val analyticProps = JSONObject()
        try {
            analyticProps.put("Platform", "Android")
            analyticProps.put("appversion", NetworkInfo2.utils.getAppVersion(mContext))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        getMixpanelInstance(mContext).registerSuperPropertiesOnce(analyticProps)

    }

    /**
     * Copies every current super property into props, overwriting props keys with the same name; a
     * read failure ends the copy part-way and is only logged.
     */
    fun addSuperPropertiesToEvent(mContext: Context, props: JSONObject) {
        try {
            val superProperties = getMixpanelInstance(mContext).superProperties
            if (superProperties != null) {
                val superKeys = superProperties.keys()
                while (superKeys.hasNext()) {
                    val superKey = superKeys.next()
                    props.put(superKey, superProperties.get(superKey))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

}
