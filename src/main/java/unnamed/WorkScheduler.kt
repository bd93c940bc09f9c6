/*
 * Schedules background runs of a token-refresh worker and sets an exact wake-up alarm. Each
 * scheduling method cancels the work under its own tag before it enqueues, so a new call replaces
 * earlier work rather than stacking. The two periodic methods turn the token's expiry into minutes
 * from now through minutesUntilExpiry. They use that value as the repeat interval and a share of
 * it as the flex. They enqueue nothing when the expiry is not in the future.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.AlarmManagerCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.tv.v18.violc.home.view.SVKSMAlarm
import com.tv.v18.violc.view.model.SVRefreshTokenResponseModel
import com.tv.v18.violc.view.utils.SVRefreshTokenWorker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class WorkScheduler {

    companion object {
        val TAG = WorkScheduler::class.java.name
        const val ONE_TIME_REQUEST_NAME: String = "one_time_request"
        const val PERIODIC_REQUEST_NAME: String = "periodic_request"
        const val REFRESH_TOKEN_WORK_NAME: String = "periodic_repeated_request_refreshToken"
        private const val CHECK_ENTITLEMENT_WORK_NAME: String = "periodic_repeated_request_checkEntitlement"
        const val KSM_WORK_NAME: String = "ksm_worker"
        const val REQUEST_CODE_KSM = 102

        /**
         * Counts from "from" to "to", so a past "to" gives a negative count; convert truncates
         * toward zero, e.g. 150,000 ms gives 2 minutes.
         */
        private fun elapsed(from: Date, to: Date, unit: TimeUnit): Long =
                unit.convert(to.time - from.time, TimeUnit.MILLISECONDS)

        val refreshTokenWorkName: String
            get() = REFRESH_TOKEN_WORK_NAME

        val checkEntitlementWorkName: String
            get() = CHECK_ENTITLEMENT_WORK_NAME

        val ksmWorkName: String
            get() = KSM_WORK_NAME

        /**
         * Runs the work only while a network connection is available.
         */
        private fun networkConstraints(): Constraints {
            return Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build()
        }

        /**
         * A stricter set of constraints: charging and connected always, plus device idle on API 23
         * and above, where that constraint exists.
         */
        private fun idleNetworkConstraints(): Constraints {
            val networkConstraintsBuilder = Constraints.Builder()
                    .setRequiresCharging(true)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                networkConstraintsBuilder.setRequiresDeviceIdle(true)
            }
            return networkConstraintsBuilder.build()
        }

        /**
         * Sets an exact RTC_WAKEUP alarm that broadcasts to SVKSMAlarm; AlarmManagerCompat lets it
         * fire during idle on platforms that support that.
         */
        fun scheduleAlarm(milliseconds: Long, context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, SVKSMAlarm::class.java)
            // FLAG_ONE_SHOT makes this PendingIntent usable for a single send.
            val pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_KSM, intent, PendingIntent.FLAG_ONE_SHOT)

            val alarmTime = System.currentTimeMillis() + milliseconds * 1000
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)
        }

        /**
         * Cancels the token-refresh and periodic work; one-time work under ONE_TIME_REQUEST_NAME
         * stays queued.
         */
        fun cancelWorkRequests() {
            WorkManager.getInstance().cancelAllWorkByTag(REFRESH_TOKEN_WORK_NAME)
            WorkManager.getInstance().cancelAllWorkByTag(PERIODIC_REQUEST_NAME)
        }

        /**
         * Returns the minutes from now until the given UTC timestamp: an expiry 90 minutes ahead
         * gives 90, and a past one gives zero or less. Null, empty or unparsable input gives -1,
         * which the callers' > 0 check treats like an expired date.
         */
        fun minutesUntilExpiry(dateString: String?): Long {
            if (!TextUtils.isEmpty(dateString)) {
                // The trailing Z is matched as a literal, so the zone is not read from the string;
                // setting UTC below makes the parse treat the time as UTC.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    val date = dateFormat.parse(dateString)
                    val now = Calendar.getInstance().time
                    return elapsed(now, date, TimeUnit.MINUTES)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
            return -1
        }

        fun scheduleRefreshTokenWork(refreshToken: SVRefreshTokenResponseModel) {
            // The formatter's output must match the pattern parsed in minutesUntilExpiry;
            // otherwise the result is -1 and nothing is scheduled.
            val minutesUntilExpiry = minutesUntilExpiry(AdsEligibility.durationFormatter.formatExpiry(refreshToken.expires_in))
            if (minutesUntilExpiry > 0) {
                // Flex interval is 70% of the time until expiry
                val refreshTokenRepeatMin = (minutesUntilExpiry * 70) / 100
                // Drops the previous refresh work so that repeated calls don't queue several
                // requests under this tag.
                WorkManager.getInstance().cancelAllWorkByTag(REFRESH_TOKEN_WORK_NAME)
                val periodicWorkerRequest = PeriodicWorkRequest.Builder(SVRefreshTokenWorker::class.java, minutesUntilExpiry, TimeUnit.MINUTES, refreshTokenRepeatMin, TimeUnit.MINUTES)
                        .setConstraints(networkConstraints())
                        .addTag(REFRESH_TOKEN_WORK_NAME)
                        .build()
                WorkManager.getInstance().enqueue(periodicWorkerRequest)
            }
        }

        fun schedulePeriodicRequest(refreshToken: SVRefreshTokenResponseModel) {
            val minutesUntilExpiry = minutesUntilExpiry(AdsEligibility.durationFormatter.formatExpiry(refreshToken.expires_in))
            if (minutesUntilExpiry > 0) {
                // Flex interval is 50% of the time until expiry
                val refreshTokenRepeatMin = (minutesUntilExpiry * 50) / 100
                WorkManager.getInstance().cancelAllWorkByTag(PERIODIC_REQUEST_NAME)
                val periodicWorkerRequest = PeriodicWorkRequest.Builder(SVRefreshTokenWorker::class.java, minutesUntilExpiry, TimeUnit.MINUTES, refreshTokenRepeatMin, TimeUnit.MINUTES)
                        .setConstraints(idleNetworkConstraints())
                        .addTag(PERIODIC_REQUEST_NAME)
                        .build()
                WorkManager.getInstance().enqueue(periodicWorkerRequest)
            }
        }

        /**
         * Enqueues a single run of the same worker, replacing any one-time request still queued,
         * under the charging and idle constraints.
         */
        fun scheduleOneTimeWork() {
            WorkManager.getInstance().cancelAllWorkByTag(ONE_TIME_REQUEST_NAME)
            val oneTimeRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(SVRefreshTokenWorker::class.java)
                    .setConstraints(idleNetworkConstraints())
                    .addTag(ONE_TIME_REQUEST_NAME)
                    .build()

            WorkManager.getInstance().enqueue(oneTimeRequest)
        }
    }
}
