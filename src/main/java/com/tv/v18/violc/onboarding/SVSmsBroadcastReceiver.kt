// Receiver of SmsRetriever's SMS_RETRIEVED broadcast (OtpFragment registers it): hands the SMS text, from which the caller takes the OTP, or a failure to its listener.
package com.tv.v18.violc.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SVSmsBroadcastReceiver : BroadcastReceiver() {

    interface SmsBroadcastReceiverListener {
        fun onSuccess(message: String?)
        fun onFailure()
    }

    private var listener: SmsBroadcastReceiverListener? = null

    fun setListener(listener: SmsBroadcastReceiverListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            listener?.onSuccess(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE))
        } else {
            listener?.onFailure()
        }
    }
}
