/*
 * Completes a WebView camera-and-microphone permission request once the app-level permission
 * result arrives on the RX bus. PermissionChromeClient creates one instance for each pending
 * PermissionRequest and subscribes it before asking for the permissions. onNext then grants or
 * denies that request when the matching result event appears.
 */
package com.tv.v18.violc.home.view.viewholder

import android.util.Log
import android.webkit.PermissionRequest

import com.tv.v18.violc.common.rxbus.events.RXBaseEvent
import com.tv.v18.violc.common.rxbus.events.RXEventPermissionsCallback

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import androidx.fragment.app.FragmentActivity as BaseActivity
import unnamed.PermissionConstants
import unnamed.SvLogger

class PermissionResultObserver(private val activity: BaseActivity, private val chromeClient: SVIMSInteractivityButtonsRailViewHolder.PermissionChromeClient, private val request: PermissionRequest) : Observer<RXBaseEvent> {
    override fun onComplete() = Unit

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onNext(event: RXBaseEvent) {
        try {
            if (event is RXEventPermissionsCallback) {
                when (event.requestCode) {
                    // 58 is the code PermissionChromeClient passes when it asks for camera and
                    // audio. The request is granted with all the resources it asked for only if
                    // both permissions are now held; otherwise it is denied.
                    58 -> {
                        if (PermissionConstants.instance.hasAudioPermission(activity) && PermissionConstants.instance.hasCameraPermission(activity)) {
                            request.grant(request.resources);
                        } else {
                            request.deny()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(throwable: Throwable) {
        SvLogger.logError(RXBaseEvent::class.java.simpleName, "RX Error : ${Log.getStackTraceString(throwable)}")
    }
}
