package unnamed

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.amazon.apay.hardened.worker.StorePackageVersionWorker
import com.google.gson.Gson
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val server = AppRun.server()
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = VootApplication.getUserPreferences()

    @After fun stop() = server.stop()

    /** A login answer from the stand-in, stored the way the app stores it (this schedules the refresh work). */
    private fun signIn() {
        val body = """{"email":"bg${System.nanoTime()}@example.com","password":"secret12","firstName":"Bee"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "identity/sign-up").post(body).build()).execute()
        SessionUtils().saveLoginResponse(Gson().fromJson(answer.body!!.string(), SVCommonResponseModel::class.java))
        SessionUtils().setLoggedIn(true)
    }

    private fun work(tag: String) = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    /** Moves the work's period past (enqueued long ago) and has WorkManager's processor start it, then lets its calls come back. */
    private fun runNow(tag: String) {
        val wm = WorkManagerImpl.getInstance(app)
        val id = work(tag).single().id.toString()
        wm.workTaskExecutor.executeOnTaskThread {
            wm.workDatabase.workSpecDao().setLastEnqueuedTime(id, 0)
            wm.processor.startWork(StartStopToken(WorkGenerationalId(id, 0)))
        }
        AppRun.settle()
    }

    @Test fun refreshWorkScheduledAtLoginRefreshesTheSession() {
        AppRun.home()
        signIn()
        assertEquals(WorkInfo.State.ENQUEUED, work(WorkScheduler.REFRESH_TOKEN_WORK_NAME).single().state)
        val before = prefs.prefAccessToken.peekValue()
        runNow(WorkScheduler.REFRESH_TOKEN_WORK_NAME)
        assertNotEquals(before, prefs.prefAccessToken.peekValue())
        assertTrue(SessionUtils().isLoggedIn())
    }
}
