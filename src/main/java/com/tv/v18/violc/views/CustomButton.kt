// Button view whose helpers come from the app graph (inject(CustomButton)).
package com.tv.v18.violc.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.cast.SVCastManager
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.view.utils.SVImageCacheUtils
import javax.inject.Inject
import unnamed.AppsFlyerUtils
import unnamed.CleverTapEvent
import unnamed.ContentManager2
import unnamed.ContinueWatchingUtils
import unnamed.DownloadManager
import unnamed.SessionUtils
import unnamed.UserPreferences

class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    /**
     * Each field below is a lateinit filled by field injection in init, so reading one before
     * injection, or after appComponent() returned null, throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var contentManager: ContentManager2
    @Inject lateinit var configHelper: SVConfigHelper
    @Inject lateinit var appProperties: UserPreferences
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var database: SVDatabase
    @Inject lateinit var mixpanelEvent: SVMixpanelEvent
    @Inject lateinit var cleverTapEvent: CleverTapEvent
    @Inject lateinit var imageCacheUtils: SVImageCacheUtils
    @Inject lateinit var appsFlyerUtils: AppsFlyerUtils
    @Inject lateinit var sessionUtils: SessionUtils
    @Inject lateinit var downloadManager: DownloadManager
    @Inject lateinit var castManager: SVCastManager
    @Inject lateinit var mixpanelUtil: SVMixpanelUtil
    @Inject lateinit var continueWatchingUtils: ContinueWatchingUtils
    @Inject lateinit var connectivityManager: SVConnectivityManager

    init {
        // Runs after AppCompatButton's constructor, so the helpers are in place before the view is
        // attached or drawn; the ?. call skips injection entirely when no component exists.
        VootApplication.appComponent()?.inject(this)
    }
}
