/*
 * Robolectric tests of work the app does away from its screens. They cover WorkManager jobs for
 * token refresh and for storing an installed package's version, the kids-mode alarm, the
 * connectivity broadcast, a link handled at launch, and the push-token refresh task. runNow makes
 * one enqueued job run at once through WorkManager's internal processor instead of waiting for its
 * schedule. prefs is a getter, so every read fetches the preferences object again.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.amazon.apay.hardened.worker.StorePackageVersionWorker
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.view.activity.SVSplashScreenActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val server = AppRun.server()
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = VootApplication.getUserPreferences()

    @After fun stop() = server.stop()

    /** A new account on the stand-in, signed in through the app's login form (this schedules the refresh work). */
    private fun signIn() {
        val email = "bg${System.nanoTime()}@example.com"
        val body = """{"email":"$email","password":"secret12","firstName":"Bee"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "identity/sign-up").post(body).build()).execute().close()
        AppRun.signIn(AppRun.home().get(), email, "secret12")
    }

    /**
     * get() blocks on the future, so the list reflects WorkManager's database at the moment of the
     * call.
     */
    private fun work(tag: String) = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    /** Moves the work's period past (enqueued long ago) and has WorkManager's processor start it, then lets its calls come back. */
    private fun runNow(tag: String) {
        val wm = WorkManagerImpl.getInstance(app)
        // The newest enqueued job with the tag is picked; its UUID string is the work spec id that
        // the DAO and the processor use.
        val id = work(tag).last { it.state == WorkInfo.State.ENQUEUED }.id.toString()
        // Both steps run in order on WorkManager's task thread, so the processor starts a spec
        // whose last-enqueued time has already been moved back.
        wm.workTaskExecutor.executeOnTaskThread {
            wm.workDatabase.workSpecDao().setLastEnqueuedTime(id, 0)
            // Generation 0 is the first generation of a spec id.
            wm.processor.startWork(StartStopToken(WorkGenerationalId(id, 0)))
        }
        AppRun.settle()
    }

    @Test fun refreshWorkScheduledAtLoginRefreshesTheSession() {
        signIn()
        // Signing in must leave at least one refresh job enqueued.
        assertTrue(work(WorkScheduler.REFRESH_TOKEN_WORK_NAME).any { it.state == WorkInfo.State.ENQUEUED })
        val before = prefs.prefAccessToken.peekValue()
        runNow(WorkScheduler.REFRESH_TOKEN_WORK_NAME)
        assertNotEquals(before, prefs.prefAccessToken.peekValue())
        assertTrue(SessionUtils().isLoggedIn())
    }

    @Test fun aRefusedRefreshTokenInTheWorkerSignsOut() {
        signIn()
        // With refresh tokens revoked, the worker's refresh is refused, and the session must end.
        StubServer.revokeRefreshTokens()
        runNow(WorkScheduler.REFRESH_TOKEN_WORK_NAME)
        assertFalse(SessionUtils().isLoggedIn())
    }

    @Test fun kidsModeAlarmEndsTheTimedPause() {
        prefs.ksmAllowAccess.update(true)
        WorkScheduler.scheduleAlarm(30, app)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // The delay is expected in seconds: 30 gives a trigger time 30,000 ms ahead, and the lower
        // bound of 29,000 allows up to one second to pass between scheduling and this check.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 29_000..30_000)
        // Sending the alarm's PendingIntent by hand delivers it at once, and its receiver must
        // switch ksmAllowAccess off.
        alarm.operation!!.send()
        AppRun.settle(2)
        assertEquals(false, prefs.ksmAllowAccess.peekValue())
    }

    @Test fun amazonPayWorkerStoresTheShoppingAppVersion() {
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(StorePackageVersionWorker::class.java).addTag("apay").build())
        runNow("apay")
        // With the shopping app absent, appId is stored and the version key stays null.
        assertEquals(app.packageName, PreferenceStore.get("appId"))
        assertEquals(null, PreferenceStore.get("amazonShoppingIndiaAppVersion"))
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "in.amazon.mShop.android.shopping"; versionName = "24.1" })
        // A new tag keeps runNow's lookup on this second request.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(StorePackageVersionWorker::class.java).addTag("apay2").build())
        runNow("apay2")
        assertEquals("24.1", PreferenceStore.get("amazonShoppingIndiaAppVersion"))
    }

    @Test fun connectivityChangeReachesTheConnectivityManager() {
        val home = AppRun.home().get()
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The active network is set on the shadow first, then the broadcast tells the app to
        // check; DISCONNECTED must make connected false.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.settle(2)
        assertFalse(home.connectivityManager.connected)
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.settle(2)
        assertTrue(home.connectivityManager.connected)
    }

    @Test fun aLinkOpenedAtLaunchShowsItsItem() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("streamapp://streamapp/details/show/s1"))
        // The link must resolve to the splash activity; home is then started with it and should
        // land on the show's details page.
        assertEquals(SVSplashScreenActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val home = AppRun.home(link).get()
        val shown = AppRun.screen(home) as ShowInfoFragment
        // The show opened from id s1 is expected to be Mountain Tales, with its episode The Climb
        // listed.
        assertEquals("Mountain Tales", (shown.arguments!!.get("asset") as SVAssetItem).title)
        assertTrue(AppRun.find(shown.requireView(), "The Climb") != null)
    }

    /** Without Google's servers the push-token refresh fails inside the task (Firebase refuses this build's placeholder key first), which ends normally and keeps its flags for the next try. */
    @Test fun pushTokenRefreshFailsOfflineWithoutACrash() {
        AppRun.home()
        // FIREBASE_TOKEN_REFRESH, stored as the splash stores it from a fetched remote config.
        prefs.fcmTokenConfig.update("""{"isDeleteOnce":false,"sessionToRefresh":3}""")
        // The session counter is read before the task runs, so it can be shown unchanged after a
        // failed refresh.
        val sessions = prefs.prefSessionCountFcm.peekValue()
        val task = FirebaseTokenAsyncTask().execute(true)
        // At most 100 single settles, stopping once the AsyncTask reports FINISHED, so the
        // following get() does not wait.
        repeat(100) { if (task.status != AsyncTask.Status.FINISHED) AppRun.settle(1) }
        // The task still returns true, and the delete-once flag stays false for the next attempt.
        assertEquals(true, task.get())
        assertEquals(false, prefs.prefFcmTokenOnceDel.peekValue())
        assertEquals(sessions, prefs.prefSessionCountFcm.peekValue())
    }
}
