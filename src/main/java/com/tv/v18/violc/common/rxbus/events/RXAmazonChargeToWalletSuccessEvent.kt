// Written from callers (PaymentOptionsFragment, SubscriptionPaymentViewHolder): an Amazon Pay wallet charge went through.
package com.tv.v18.violc.common.rxbus.events

import com.billing.iap.model.createOrder.response.TransactionResult

class RXAmazonChargeToWalletSuccessEvent(val orderId: String?, val result: TransactionResult?)
