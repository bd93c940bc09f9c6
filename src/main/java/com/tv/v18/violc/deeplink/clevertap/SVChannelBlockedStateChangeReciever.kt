// Receives notification channel block/unblock broadcasts and reports them as a push opt-out event.
package com.tv.v18.violc.deeplink.clevertap

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tv.v18.violc.VootApplication
import javax.inject.Inject
import unnamed.CleverTapEvent

class SVChannelBlockedStateChangeReciever : BroadcastReceiver() {
    @Inject
    lateinit var cleverTapEvent: CleverTapEvent

    /**
     * Injection must run before cleverTapEvent is read. When the broadcast lacks
     * EXTRA_BLOCKED_STATE, the flag reads as false, so it reports the same as an unblock.
     */
    override fun onReceive(context: Context, intent: Intent) {
        VootApplication.appComponent()?.inject(this)
        cleverTapEvent.trackPushOptOut(intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false))
    }
}
