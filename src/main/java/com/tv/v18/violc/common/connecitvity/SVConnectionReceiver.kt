// Receives connectivity-change broadcasts and has SVConnectivityManager re-read the network state.
package com.tv.v18.violc.common.connecitvity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SVConnectionReceiver : BroadcastReceiver() {
    lateinit var connectionManager: SVConnectivityManager

    override fun onReceive(context: Context, intent: Intent?) {
        connectionManager.isInternetAvailable(context)
    }
}
