package com.tv.v18.violc.view.activity

import android.os.Looper
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: StubServer

    @Before fun start() {
        server = StubServer.start(0)
        System.setProperty("app.server", server.baseUrl())
    }

    @After fun stop() = server.stop()

    @Test fun startReachesHome() {
        val splash = Robolectric.buildActivity(SVSplashScreenActivity::class.java).setup()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val next = shadowOf(splash.get()).nextStartedActivity
        println("NEXT: " + next)
    }
}
