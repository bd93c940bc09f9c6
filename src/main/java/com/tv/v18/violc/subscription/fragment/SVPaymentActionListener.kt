// Written from callers (PaymentOptionsFragment, SubscriptionPaymentViewHolder): the payment screen's wallet and UPI actions.
package com.tv.v18.violc.subscription.fragment

import com.billing.iap.model.createOrder.response.TransactionResult

interface SVPaymentActionListener {
    fun onChargeUsingWallet(amount: String?, transaction: TransactionResult?)
    fun onShowAddMoneyToWallet(balance: String?)
    fun onShowLinkAccount()
    fun onShowMakeAmazonPayment(amount: String?)
    fun onShowUPICollectFlow(amount: String?, vpaId: String?, priceId: String?)
}
