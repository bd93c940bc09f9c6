// Receives connectivity-change broadcasts and has SVConnectivityManager re-read the network state.
package com.tv.v18.violc.common.connecitvity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tv.v18.violc.VootApplication

class SVConnectionReceiver : BroadcastReceiver() {
    lateinit var connectionManager: SVConnectivityManager

    override fun onReceive(context: Context, intent: Intent?) {
        // connectionManager is injected here, on each broadcast, before the next line reads it.
        VootApplication.appComponent()?.inject(this)
        // The result is ignored; the call is made to refresh the manager's connected field.
        connectionManager.isInternetAvailable(context)
    }
}
