// FCM service: hands new tokens and CleverTap pushes to CleverTap.
package com.tv.v18.violc.services

import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tv.v18.violc.VootApplication
import javax.inject.Inject
import unnamed.UserPreferences

class SVFirebaseMessageService : FirebaseMessagingService() {
    @Inject
    lateinit var appProperties: UserPreferences

    override fun onCreate() {
        super.onCreate()
        // The injection runs after super.onCreate, so appProperties is set only from that point
        // on.
        VootApplication.appComponent()?.inject(this)
    }

    override fun onNewToken(token: String) {
        // The new token goes to CleverTap; if getDefaultInstance returns null, the token is
        // dropped.
        CleverTapAPI.getDefaultInstance(this)?.pushFcmRegistrationId(token, true)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val extras = Bundle()
        // CleverTap reads a Bundle, so the string data map is copied into one; messages it does
        // not claim are ignored.
        message.data.forEach { (key, value) -> extras.putString(key, value) }
        if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) CleverTapAPI.createNotification(applicationContext, extras)
    }
}
