// Callback of the upgrade/migration worker, written from SplashViewModel and UpgradeWorker.
package com.tv.v18.violc.upgrader

interface UpgradeListener {
    fun onStatusChanged(status: Int)

    companion object {
        const val STATUS_STARTED = 1
        const val STATUS_COMPLETED = 2
        const val STATUS_ERROR = 3
    }
}
