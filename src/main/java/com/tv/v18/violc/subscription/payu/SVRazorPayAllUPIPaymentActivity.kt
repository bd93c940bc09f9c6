/*
 * Hosts a Razorpay checkout for UPI apps inside this screen's WebView. onCreate reads the JSON
 * payment data and merchant id from the intent extras and then calls initViews, which builds the
 * Razorpay client and submits the data. The outcome goes back to the caller as a result code.
 * Success returns 12 with the payment id, an error or failed submit returns 13, and back returns
 * 14. Activity results, permission results and back presses are forwarded to the Razorpay instance
 * so its flow can continue.
 */
package com.tv.v18.violc.subscription.payu

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseActivity
import unnamed.ActivitySvrazorpayViewAllAppsBinding
import com.tv.v18.violc.subscription.payu.viewmodel.SVPayUPaymentViewModel
import org.json.JSONObject
import unnamed.Logger
import unnamed.SvLogger

class SVRazorPayAllUPIPaymentActivity : SVBaseActivity(), PaymentResultListener {

    private var otherAppsData: JSONObject? = null
    private var razorpayMerchantId: String? = null
    private var razorpay: Razorpay? = null
    /**
     * Looked up on every access; the provider returns the same activity-scoped instance each time.
     */
    val viewModel: SVPayUPaymentViewModel
        get() = ViewModelProviders.of(this).get(SVPayUPaymentViewModel::class.java)

    override fun getActivityConfiguration(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_svrazorpay_view_all_apps
    }

    override fun getContainerId(): Int? {
        return 0
    }

    override fun handleRxEvents(`object`: Any) {}

    override fun getDataBinder(): ActivitySvrazorpayViewAllAppsBinding {
        return super.getDataBinder() as ActivitySvrazorpayViewAllAppsBinding
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun initViews() {
        dataBinder.viewModel = viewModel
        // The client is built only on the first call; later initViews calls reuse it, along with
        // the merchant id it was built with.
        if (razorpay == null) {
            razorpay = Razorpay(this, razorpayMerchantId)
        }
        dataBinder.webView.visibility = View.GONE
        // The WebView must be attached before submit so the checkout renders inside this screen.
        razorpay?.setWebView(dataBinder.webView)
        try {
            dataBinder.webView.visibility = View.VISIBLE
            // A failing submit is logged and reported back to the caller as an error result.
            razorpay?.submit(otherAppsData, this)
        } catch (e: Exception) {
            Logger.logError(tag, "Error in submitting payment details")
            // The base onCreate runs this once before the extras are read; only a failed submit
            // of the read data ends the screen.
            if (otherAppsData != null) {
                setResult(13, Intent())
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SvLogger.logDebug(tag, "Oncreate")
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Both keys are expected together; the JSON string is parsed immediately, before
                // initViews submits it.
                otherAppsData = JSONObject(bundle.getString("UPI_OTHER_APPS_DATA"))
                razorpayMerchantId = bundle.getString("RAZOR_PAY_MERCHANT_ID")
            }
        }
        initViews()
    }

    override fun onPaymentSuccess(s: String?) {
        SvLogger.logDebug(tag, " onPaymentSuccess : $s")
        dataBinder.webView.visibility = View.GONE
        val data = Intent()
        // Callers read the id under this exact key from the result intent.
        data.putExtra("razorpayPaymentId", s)
        setResult(12, data)
        finish()
    }

    override fun onPaymentError(i: Int, s: String?) {
        SvLogger.logDebug(tag, " onPaymentError : $s")
        dataBinder.webView.visibility = View.GONE
        val data = Intent()
        // errorCode and errorDesc keys carry Razorpay's code and message to the caller alongside
        // result 13.
        data.putExtra("errorCode", i)
        data.putExtra("errorDesc", s)
        setResult(13, data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        SvLogger.logDebug(tag, " onActivityResult :")
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so Razorpay can receive the outcome of any UPI app it launched.
        razorpay?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The result is set before super, because the default back handling may finish the
        // activity. The lines after super still run in this same call.
        setResult(14, Intent())
        super.onBackPressed()
        SvLogger.logDebug(tag, " onBackPressed :")
        razorpay?.onBackPressed()
        dataBinder.webView.visibility = View.GONE
        setResult(14, Intent())
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Razorpay gets the grant results for permissions it requested during checkout.
        razorpay?.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    companion object {
        private val tag = SVRazorPayAllUPIPaymentActivity::class.java.simpleName
    }

}
