package unnamed

import androidx.work.PeriodicWorkRequest

import androidx.work.ListenableWorker
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Builder method for creating a periodic work request.
 *
 * @param repeatInterval The interval with which to repeat the work request
 * @param repeatIntervalTimeUnit The [TimeUnit] for [repeatInterval]
 * @param W The [ListenableWorker] class to run
 */
inline fun <reified W : ListenableWorker> createPeriodicWorkRequest(
    repeatInterval: Long,
    repeatIntervalTimeUnit: TimeUnit,
): PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)

/**
 * Builder method for creating a periodic work request with a flex interval.
 *
 * @param repeatInterval The interval with which to repeat the work request
 * @param repeatIntervalTimeUnit The [TimeUnit] for [repeatInterval]
 * @param flexTimeInterval The flex time interval
 * @param flexTimeIntervalUnit The [TimeUnit] for [flexTimeInterval]
 * @param W The [ListenableWorker] class to run
 */
inline fun <reified W : ListenableWorker> createPeriodicWorkRequestWithFlex(
    repeatInterval: Long,
    repeatIntervalTimeUnit: TimeUnit,
    flexTimeInterval: Long,
    flexTimeIntervalUnit: TimeUnit,
): PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(
    W::class.java,
    repeatInterval,
    repeatIntervalTimeUnit,
    flexTimeInterval,
    flexTimeIntervalUnit,
)

/**
 * Builder method for creating a periodic work request using [Duration].
 *
 * @param repeatInterval The interval with which to repeat the work request
 * @param W The [ListenableWorker] class to run
 */
@androidx.annotation.RequiresApi(26)
inline fun <reified W : ListenableWorker> createPeriodicWorkRequestDuration(
    repeatInterval: Duration,
): PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval)

/**
 * Builder method for creating a periodic work request using [Duration] with a flex interval.
 *
 * @param repeatInterval The interval with which to repeat the work request
 * @param flexTimeInterval The flex time interval
 * @param W The [ListenableWorker] class to run
 */
@androidx.annotation.RequiresApi(26)
inline fun <reified W : ListenableWorker> createPeriodicWorkRequestDurationWithFlex(
    repeatInterval: Duration,
    flexTimeInterval: Duration,
): PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(
    W::class.java,
    repeatInterval,
    flexTimeInterval,
)
