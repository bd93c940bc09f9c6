// Alarm receiver set by WorkScheduler.scheduleAlarm: when the timed kids-safe-mode pause ends, the restriction applies again.
package com.tv.v18.violc.home.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tv.v18.violc.VootApplication
import unnamed.AppProperties

class SVKSMAlarm : BroadcastReceiver() {
    lateinit var appProperties: AppProperties

    override fun onReceive(context: Context, intent: Intent) {
        VootApplication.appComponent()?.inject(this)
        appProperties.kidSafeOverride().set(false)
    }
}
