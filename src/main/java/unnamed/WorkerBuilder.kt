/*
 * WorkManager helpers: one builds a one-time request from a reified worker type, and the other
 * sets an input merger from a KClass.
 */
package unnamed

import androidx.work.InputMerger
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import kotlin.reflect.KClass

inline fun <reified W : ListenableWorker> createWorkerBuilder(): OneTimeWorkRequest.Builder {
    return OneTimeWorkRequest.Builder(W::class.java)
}

fun OneTimeWorkRequest.Builder.setInputMerger(inputMerger: KClass<out InputMerger>): OneTimeWorkRequest.Builder = setInputMerger(inputMerger.java)
