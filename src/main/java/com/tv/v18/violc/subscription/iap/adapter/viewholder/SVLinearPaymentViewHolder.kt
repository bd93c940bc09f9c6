/*
 * Binds one payment-mode row: it shows the item's name, loads a logo chosen by payment code from
 * the configured icon map, sets free-trial text for recurring types under the "new" payment UI,
 * and shows a message for AmazonPay. Taps on the row button go through a DebouncedClickListener to
 * the listener given at construction, which receives the item and its adapter position. This
 * holder only ever calls onItemClick.
 */
package com.tv.v18.violc.subscription.iap.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.billing.iap.model.subscritpion.PaymentModeIcon
import com.billing.iap.model.subscritpion.PaymentModeItem
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import unnamed.LayoutListitemPaymentBinding
import unnamed.DebouncedClickListener
import unnamed.DeviceUtils
import unnamed.ImageLoader
import unnamed.SubscriptionUtils

class SVLinearPaymentViewHolder(
    binding: ViewDataBinding,
    internal var listener: OnItemClickListener
) : SVBaseViewHolder(binding) {

    interface OnItemClickListener {
        fun onItemClick(item: Any, position: Int)
        fun onRazorPayUPIItemClick(
            item: Any,
            position: Int,
            isIntentFlow: Boolean,
            selectedAppPackageId: String?
        )
    }

    /**
     * The cast throws ClassCastException if the holder is built with any other binding type.
     */
    private val itemBinding: LayoutListitemPaymentBinding = binding as LayoutListitemPaymentBinding

    /**
     * Data that is not a PaymentModeItem is ignored, and the row's views keep whatever they showed
     * before.
     */
    override fun <T> onBindData(data: T) {
        if (data is PaymentModeItem) {
            val title = itemBinding.listitemTitle
            title.text = (data as PaymentModeItem?)!!.name
            val paymentGatewayIcons: Map<String, PaymentModeIcon>? =
                configHelper!!.getPaymentGatewayIcons()
            // The logo is cleared first so that a recycled row does not keep an earlier item's
            // image when no icon matches this code.
            itemBinding.listitemLogo.setImageDrawable(null)
            if (paymentGatewayIcons != null) {
                // The logo loads only when the icon map has an entry for this payment code.
                // Otherwise the logo view stays cleared.
                if (paymentGatewayIcons.containsKey(data!!.code)) {
                    ImageLoader.loadImage(
                        itemBinding.getRoot(),
                        SubscriptionUtils.getPaymentModeIconUrl(
                            paymentGatewayIcons[data.code],
                            DeviceUtils.getImgUrlForDensity(itemBinding.getRoot().getContext())
                        ),
                        itemBinding.listitemLogo
                    )
                }
            }

            // With uiType "new", a freeTrial item of type REC shows the REC message and one of
            // type REC_OTP shows the REC_OTP message. In every other case the text is cleared. For
            // example, type REC_OTP with freeTrial true and an empty REC_OTP message leaves the
            // text blank.
            val uiType = appProperties.paymentUiVersion().get() as String
            if ("new" == uiType && data!!.type == "REC" &&
                data.freeTrial && !TextUtils.isEmpty(configHelper!!.getFreeTrailAvailableForRec())
            ) {
                itemBinding.listitemFreeTrialInfo.text =
                    configHelper!!.getFreeTrailAvailableForRec()
            } else if ("new" == (appProperties.paymentUiVersion().get() as String)
                && data!!.type == "REC_OTP"
                && data.freeTrial && !TextUtils.isEmpty(configHelper!!.getFreeTrailAvailableForRecOtp())
            ) {
                itemBinding.listitemFreeTrialInfo.text =
                    configHelper!!.getFreeTrailAvailableForRecOtp()
            } else {
                // This explicit clear stops a recycled row from keeping stale trial text.
                itemBinding.listitemFreeTrialInfo.text = ""
            }

            val desc = itemBinding.listitemDesc
            // The description is shown only when the code equals "AmazonPay" exactly, with case
            // counted, and the configured message is not empty.
            desc.visibility =
                if ("AmazonPay".equals(data!!.code, ignoreCase = false) &&
                    !TextUtils.isEmpty(
                        configHelper!!.getAmazonPayMessage()
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            if ("AmazonPay".equals(data.code, ignoreCase = false)) {
                // The text of other rows is left untouched, but their description view is already
                // GONE.
                itemBinding.listitemDesc.text = configHelper!!.getAmazonPayMessage() ?: ""
            }
            itemBinding.listitemButton.setOnClickListener(object : DebouncedClickListener() {
                override fun OnViewClicked(v: View) {
                    // The position is read when the tap happens, not when the row is bound.
                    listener.onItemClick(data, getAdapterPosition())
                }
            })
        }
    }

    companion object {
        val layoutId: Int
            get() = R.layout.layout_listitem_payment
    }
}
