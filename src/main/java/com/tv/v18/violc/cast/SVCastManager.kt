// Written from its callers: the app's cast manager as Dagger builds and injects it (no cast session is used by any caller).
package com.tv.v18.violc.cast

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.config.util.SVConfigHelper
import unnamed.ContentManager2
import unnamed.DfpAdManager
import unnamed.SVPlaybackConfigHelper
import unnamed.SessionUtils
import unnamed.UserPreferences

class SVCastManager {
    lateinit var rxBus: RxBus
    lateinit var configHelper: SVConfigHelper
    lateinit var contentManager: ContentManager2
    lateinit var appProperties: UserPreferences
    lateinit var dfpAdUtil: DfpAdManager
    lateinit var playbackConfigHelper: SVPlaybackConfigHelper
    lateinit var sessionUtils: SessionUtils
    lateinit var mixpanelUtil: SVMixpanelUtil
}
