/*
 * Backs promo and offer code entry. The submit methods publish a progress-on event and pass the
 * code to validateOfferCode2 or completePromoOrder. The overridden callbacks turn progress off and
 * report the result over rxBus. A validated offer is stored in responseData (a MutableLiveData
 * under the alias xn), where trackPromoSuccess later reads it. A finished transaction clears the
 * code fields in appProperties and publishes TransactionDetails. The update methods replace the
 * LiveData objects themselves, so observers attached to a replaced instance stop receiving values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as xn
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventHandleProgress
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventOnOfferCodeValidationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventShowToast
import com.tv.v18.violc.subscription.model.TransactionDetails

class PromoCodeViewModel : BaseViewModel() {
    /**
     * Read by getResponseObservable, getResponseLiveData and trackPromoSuccess, so replacing it
     * redirects all three.
     */
    private var responseData: xn<SubscriptionResponse> = xn()
    val transactionDetailsData = xn<TransactionDetails>()

    fun getMessageObservable(): xn<String> {
        return messageData
    }
    fun getResponseObservable(): xn<SubscriptionResponse> {
        return responseData
    }
    private var messageData: xn<String> = xn()

    override fun onValidateOfferError(errorCode: String, errorMessage: String) {
        super.onValidateOfferError(errorCode, errorMessage)
        // Both error callbacks end the progress started by the submit methods before reporting:
        // offer errors go out as a validation-failed event, promo errors as a toast.
        rxBus.publish(RXEventHandleProgress(false))
        rxBus.publish(RXEventOnOfferCodeValidationFailed(errorMessage))
    }

    override fun onOfferCodeValidated(response: SubscriptionResponse) {
        super.onOfferCodeValidated(response)
        responseData.value = response
        rxBus.publish((RXEventHandleProgress(false)))
    }

    override fun onPromoError(errorCode: String, errorMessage: String) {
        super.onPromoError(errorCode, errorMessage)
        rxBus.publish(RXEventHandleProgress(false))
        rxBus.publish(RXEventShowToast(errorMessage))
    }

    /**
     * Unlike the other overrides, this one does not call super.
     */
    override fun onTransactionResultReceived(transactionResult: TransactionResult) {
        rxBus.publish(RXEventHandleProgress(false))
        // Stored before the details are posted, so observers of transactionDetailsData see
        // lastTransactionResult already set.
        lastTransactionResult = transactionResult
        saveTransactionDetails(transactionResult)
        appProperties.purchaseInProgress().value = false
        appProperties.purchaseSuccess().value = true
        appProperties.couponCodeText().value = ""
        appProperties.offerCodeText().value = ""
        appProperties.promoCodeText().value = ""
        rxBus.publish(RXEventHandleVootSelect())
        appProperties.activeStatus().value = "active"
        transactionResult.details.paymentDetail.run {
            // A free-trial payment is recorded as purchase type "FT"; any other is recorded as
            // "SUB".
            if(isFreeTrial){
                appProperties.purchaseType().value = "FT"
            } else{
                appProperties.purchaseType().value = "SUB"
            }
        }
    }

    private fun saveTransactionDetails(transactionResult: TransactionResult) {
        val details = TransactionDetails()
        details.transactionResult = transactionResult
        transactionDetailsData.value = details
    }

    fun getMessageData(): xn<String> = messageData
    fun onIconClick() = publishBackPressed()

    fun publishBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * Only validates the code; submitSubscriptionPromo goes further and completes the order. Both
     * leave progress on until a callback clears it.
     */
    fun submitPromoCode(subscriptionId: String, promoCode: String) {
        rxBus.publish(RXEventHandleProgress(true))
        validateOfferCode2(subscriptionId, promoCode)
    }

    fun submitSubscriptionPromo(subscriptionId: String, promoCode: String) {
        rxBus.publish(RXEventHandleProgress(true))
        completePromoOrder(subscriptionId, promoCode)
    }

    fun selectedSubPlan(plan: SubscriptionPlan) {
        selectedSubscriptionPlan = plan
    }

    fun getResponseLiveData(): xn<SubscriptionResponse> {
        return responseData
    }

    fun trackPromoSuccess() {
        // Nothing is tracked without a discounted price or an offer code. With discountedPrice 299
        // and price 499, amountSaved is 200, and the event gets "200" and "299"; a null price
        // sends "null" as the amount saved.
        responseData.value?.packageOffer?.discountedPrice?.toInt()?.let {
            val planPrice = responseData.value?.packageOffer
            val planName = planPrice?.offerCode
            var amountSaved: Int? = null
            if (planPrice != null) {
                amountSaved = planPrice.price?.minus(it.toInt())
            }
            if (planName != null) {
                mixPanelEvent.trackSuccess(planName, "success", amountSaved.toString(), it.toString())
            }
        }
    }

    /**
     * Replaces the message LiveData; callers must observe the new instance.
     */
    fun updateMessageObservable(messageObservable: xn<String>) {
        messageData = messageObservable
    }

    fun updateResponseObservable(responseObservable: xn<SubscriptionResponse>) {
        responseData = responseObservable
    }
}
