/*
 * Holds the state behind a card payment form: it formats the card number and expiry text as the
 * user types, and asks for card bin details once six digits are entered. The results of those
 * lookups come back through onPayUValidated and onPayUValidationError and are published to the
 * view through the errorMessage, offerValidity and binsData LiveData fields. Calls to
 * formatCardNumber share previousLength, so each call relies on the length saved by the call
 * before it.
 */
package unnamed

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.billing.iap.manager.PayUBillingManager
import com.billing.iap.model.payu.PostParams
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed

class CardPaymentViewModel : BaseViewModel() {

    companion object {
        val TAG = CardPaymentViewModel::class.java.simpleName
        const val SPACE = ' '
        const val CARD_GROUP_LENGTH = 5
        const val EXPIRY_GROUP_LENGTH = 3
        const val STATUS_SUCCESS = 1

    }

    var couponCode: String? = null
    var isOfferApplied: Boolean = false
    var cardBrand: String? = null
    var errorMessage = MutableLiveData<String>()
    var offerValidity = MutableLiveData<Boolean>()
    var binsData = MutableLiveData<BinsData>()
    /**
     * Length of the card field after the last formatCardNumber call. It is compared with 7 so that
     * one bin lookup is made each time the text grows past 7 characters, and binsData is cleared
     * each time it drops back below 7.
     */
    private var previousLength = 0
    private lateinit var billingManager : PayUBillingManager

    init {
        errorMessage = MutableLiveData()
        offerValidity = MutableLiveData()
        // Runs during construction, so the lateinit billingManager is assigned before any other
        // method can use it.
        initBillingManager()
    }

    private fun initBillingManager() {
        val environment = PayUConfig()
        environment.mode = 0
        val postParams = PostParams()
        environment.mode = 0
        postParams.merchantKey = "<PAYU_MERCHANT_KEY>"
        postParams.paymentDetails = SubscriptionUtils.decodeSalt("YXk0dTJPMk9LUmVBU2RvM3g2\n")
        billingManager = PayUBillingManager.Builder()
            .setPostParams(postParams)
            .setEnvironment(environment)
            .build() as PayUBillingManager

    }

    fun requestBinDetails(cardNumber: String) {
        val paymentMode: String
        // Only the exact value "PayU" maps to "payu"; any other paymentGateway value maps to
        // "razorpay".
        paymentMode = if (paymentGateway == "PayU") {
            "payu"
        } else {
            "razorpay"
        }
        // A missing user id is sent as an empty string because of orEmpty.
        validatePayUCard(cardNumber, appProperties.userData.userId.orEmpty(), paymentMode)
    }

    fun postBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    // Keeps the card number in groups of four digits separated by spaces
    fun formatCardNumber(it: Editable?) {
        if(it == null) {
            AppLogger.error(TAG, "onCardNumberChanged => editable is null")
            return
        }
        else if (it.isEmpty()) {
            AppLogger.error(TAG, "onCardNumberChanged() editable is empty => Returning")
            if (previousLength >= 7) {
                binsData.value = null
            }
            previousLength = 0
            return
        }

        val lastChar = it[it.length - 1]
        val isDigit = lastChar.isDigit()

        // lengthFlag is false only when the length is a multiple of 5 and the last char is a
        // space, which is the separator's own slot (lengths 5, 10, 15…). There a trailing space is
        // kept; any other non-digit last char is deleted.
        val lengthFlag = it.length % CARD_GROUP_LENGTH != 0 || lastChar != SPACE
        if (lengthFlag && !isDigit) {
            it.delete(it.length - 1, it.length)
        }
        // Example: with "1234" in the field, typing "5" gives length 5 ending in a digit. A space
        // is inserted before that digit, giving "1234 5" (length 6).
        if (it.isNotEmpty() && it.length % CARD_GROUP_LENGTH == 0 &&  it[it.length-1].isDigit()) {
            AppLogger.debug(TAG, "onCardNumberChanged() => Insert Space here")
            it.insert(it.length - 1, " ")
        }

        // The first six digits plus the separating space are enough to look up the card bin
        if(previousLength < 7 && it.length >= 7) {
            // Example: "1234 56" has its spaces stripped and becomes the bin "123456".
            requestBinDetails(it.toString().replace(" ","").take(6))
        }

        if(previousLength >= 7 &&  it.length < 7){
            binsData.value = null
        }

        previousLength = it.length
    }

    // Keeps the expiry date in the MM/YY form
    fun formatExpiry(it: Editable?) {
        if(it == null) {
            AppLogger.error(TAG, "onCardNumberChanged => editable is null")
            return
        }
        else if (it.isEmpty()) {
            AppLogger.error(TAG, "onCardNumberChanged() editable is empty => Returning")
            return
        }

        val lastChar = it[it.length - 1]
        val isDigit = lastChar.isDigit()

        // The separator slot is every third position, so a trailing "/" is kept only at lengths 3,
        // 6…; any other non-digit last char is deleted.
        val lengthFlag = it.length % EXPIRY_GROUP_LENGTH != 0 || lastChar != '/'
        if (lengthFlag && !isDigit) {
            it.delete(it.length - 1, it.length)
        }
        if (it.isNotEmpty() && it.length % EXPIRY_GROUP_LENGTH == 0 &&  it[it.length-1].isDigit()) {
            // Example: "12" followed by a typed "3" becomes "12/3".
            it.insert(it.length - 1, "/")
        }
    }

    override fun onPayUValidationError(errorCode: String, errorMessage: String) {
        super.onPayUValidationError(errorCode, errorMessage)
        this.errorMessage.value = errorMessage
        // Only code OFF409, matched case-insensitively, marks the offer invalid; any other code
        // just sets errorMessage.
        if (errorCode.equals("OFF409", ignoreCase = true)) {
            offerValidity.value = false
        }
    }

    override fun onPayUValidated(response: OfferCodeResponse) {
        super.onPayUValidated(response)
        // The analytics event is sent only when valid is explicitly false. Null offerCodeDetails
        // or a null valid skips it, which is what makes the !! below hold.
        if (false == response.offerCodeDetails?.valid) {
            val offerCode = response.offerCodeDetails!!.offerCode
            val cardBIN = response.data.binsData.bin
            mixPanelEvent.setOfferDetails(offerCode, cardBIN,response.data.binsData.cardType)
        }

        when (response.statusCode == STATUS_SUCCESS) {
            false -> {
                errorMessage.value = response.message
            }
            true -> {
                // When binsData is null, the value posted earlier stays in place.
                response.data.binsData?.let {
                    binsData.value = it
                }
                // Missing offer details or a null valid are reported as an invalid offer.
                if(response.offerCodeDetails != null && response.offerCodeDetails!!.valid != null) {
                    offerValidity.value = response.offerCodeDetails!!.valid
                } else {
                    offerValidity.value = false
                }
            }
        }
    }

}
