// Launcher: runs SplashViewModel's start chain (migration, remote config, platform config, menu, entitlement) and opens home.
package com.tv.v18.violc.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseActivity
import com.tv.v18.violc.common.rxbus.events.RXEventConfigFailed
import com.tv.v18.violc.common.rxbus.events.RXEventConfigReady
import com.tv.v18.violc.common.rxbus.events.RXEventFinishSplash
import com.tv.v18.violc.common.rxbus.events.RXEventImmediateAppUpdate
import com.tv.v18.violc.common.rxbus.events.RXEventMenuFailed
import com.tv.v18.violc.common.rxbus.events.RXEventMenuReady
import com.tv.v18.violc.common.rxbus.events.RXEventMigrationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventMigrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventOptionalAppUpdate
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import unnamed.ActivitySvsplashScreenBinding
import unnamed.SplashViewModel

class SVSplashScreenActivity : SVBaseActivity() {

    lateinit var splashViewModel: SplashViewModel

    override fun getActivityConfiguration(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_svsplash_screen

    override fun getContainerId(): Int? = 0

    override fun supportsDataBindind(): Boolean = true

    override fun getDataBinder(): ActivitySvsplashScreenBinding = super.getDataBinder() as ActivitySvsplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        VootApplication.appComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun initViews() {
        if (!::splashViewModel.isInitialized) {
            splashViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
            splashViewModel.checkForMigration()
        }
        dataBinder.lifecycleOwner = this
        dataBinder.setSplashViewModel(splashViewModel)
        // Retry starts again from the platform config, which leads on to the menu.
        dataBinder.splashRetry.setOnClickListener {
            dataBinder.splashFailed.visibility = View.GONE
            splashViewModel.fetchPlatformConfig()
        }
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            // The migration outcome does not stop the start; remote config comes next and leads to the platform config.
            is RXEventMigrationSuccess, is RXEventMigrationFailed -> {
                splashViewModel.initRemoteConfig()
                splashViewModel.fetchRemoteConfig()
            }
            is RXEventOptionalAppUpdate -> splashViewModel.fetchPlatformConfig()
            is RXEventImmediateAppUpdate -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                finish()
            }
            is RXEventConfigReady -> splashViewModel.fetchMainMenu()
            // Signed-in users wait for the entitlement check, which ends with RXEventFinishSplash.
            is RXEventMenuReady -> if (sessionUtils.needsTokenRefresh()) {
                splashViewModel.fetchUserProfile()
                splashViewModel.fetchUserEntitlement()
            } else {
                openHome()
            }
            is RXEventFinishSplash -> openHome()
            // A refused refresh ends the session (the base class signs out); the start goes on as a guest.
            is RXEventSignOutPressed -> openHome()
            is RXEventConfigFailed, is RXEventMenuFailed -> dataBinder.splashFailed.visibility = View.VISIBLE
        }
    }

    private fun openHome() {
        if (isFinishing) return
        navigator.openHome(this)
        finish()
    }
}
