// Connectivity state for the app: whether a network is connected, re-read on each ask and on each change SVConnectionReceiver hears.
package com.tv.v18.violc.common.connecitvity

import android.content.Context
import android.net.ConnectivityManager

class SVConnectivityManager {
    lateinit var connectionReceiver: SVConnectionReceiver
    var connected = false

    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connected = manager?.activeNetworkInfo?.isConnected == true
        return connected
    }
}
