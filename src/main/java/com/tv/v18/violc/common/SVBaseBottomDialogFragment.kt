/*
 * A base bottom sheet fragment that routes app bus events to subclasses. It gets its dependencies
 * from the app's injector in onAttach. Between onStart and onStop, it forwards each RXBaseEvent
 * from the shared bus to handleRxEvents. The subscription's Disposable is stored when the
 * subscription opens, so onStop can end it, and a later onStart subscribes again. Stream errors
 * are logged and reported to Crashlytics. enableFullScreen switches the host window between plain
 * and immersive system UI by orientation.
 */
package com.tv.v18.violc.common

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXBaseEvent
import com.tv.v18.violc.config.util.SVConfigHelper
import unnamed.UserPreferences as AppProperties
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.Logger
import unnamed.lifecycleActivity

abstract class SVBaseBottomDialogFragment : BottomSheetDialogFragment() {
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var appProperties: AppProperties
    @Inject lateinit var mixpanelEvent: SVMixpanelEvent
    @Inject lateinit var configHelper: SVConfigHelper

    /**
     * Assigned in onSubscribe during onStart and read in onStop; being lateinit, it must be set
     * before onStop runs.
     */
    lateinit var eventDisposable: Disposable
    val firebaseCrashlytics = VootApplication.crashlytics()

    /**
     * Receives each event delivered while the fragment is started.
     */
    abstract fun handleRxEvents(rxBaseEvent: Any)

    fun enableFullScreen() {
        if (null != lifecycleActivity) {
            if (isPortrait(lifecycleActivity!!)) {
                // A value of 0 clears all system UI flags, so portrait shows the status and
                // navigation bars.
                lifecycleActivity?.window?.decorView?.systemUiVisibility = 0
            } else {
                // immersive sticky full screen with hidden navigation bar
                lifecycleActivity?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injected fields are filled here, before onStart uses rxBus; if the component is
        // null, injection is skipped.
        VootApplication.appComponent()?.inject(this)
    }

    override fun onStart() {
        super.onStart()
        rxBus.listen(RXBaseEvent::class.java).subscribe(object : Observer<RXBaseEvent> {
            override fun onError(e: Throwable) {
                // Error Not Implemented
                Logger.logError(
                    RXBaseEvent::class.java.simpleName,
                    "RX Error : " + android.util.Log.getStackTraceString(e)
                )
                firebaseCrashlytics.log("ERROR NOT IMPLEMENTED")
                firebaseCrashlytics.setCustomKey("error_code", 4040)
                firebaseCrashlytics.setCustomKey("error_desc", e.localizedMessage)
                // Falls back to an empty string when the throwable has no cause.
                firebaseCrashlytics.setCustomKey("cause", e.cause?.toString()?:"")
                firebaseCrashlytics.recordException(e)
            }

            override fun onSubscribe(d: Disposable) {
                eventDisposable = d
            }

            override fun onComplete() {

            }

            override fun onNext(event: RXBaseEvent) {
                handleRxEvents(event)
            }

        })
    }

    override fun onStop() {
        super.onStop()
        // Skips disposal when the subscription has already been disposed.
        if(!eventDisposable.isDisposed) {
            eventDisposable.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
