/*
 * Binds one UPI row of a subscription payment list. The row has an intent section with app
 * shortcuts and an all-apps entry, and a collect section for adding a UPI ID. onBindData picks a
 * path by data type: a single PaymentModeItem fills both sections, while a PaymentModeGroup looks
 * up items coded "UPI-Intent" and "UPI-Collect" and hides each section that has no match. Each
 * clickable view keeps its item as a tag and gets a debounced listener that reports to the
 * OnItemClickListener given to the constructor.
 */
package com.tv.v18.violc.subscription.iap.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.billing.iap.model.subscritpion.PaymentModeIcon
import com.billing.iap.model.subscritpion.PaymentModeItem
import com.razorpay.ApplicationDetails
import com.razorpay.BaseRazorpay
import com.razorpay.RzpUpiSupportedAppsCallback
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import unnamed.DebouncedClickListener
import unnamed.DeviceUtils
import unnamed.ImageLoader
import unnamed.PaymentModeGroup
import unnamed.PaymentModeIconUtils
import unnamed.UpiAppsBindingBase

class SVRazorpayUPIHolder(
    binding: ViewDataBinding,
    internal var listener: SVLinearPaymentViewHolder.OnItemClickListener
) : SVBaseViewHolder(binding) {
    /**
     * Assigned in init by casting the binding, so a binding of any other type throws
     * ClassCastException when the holder is built.
     */
    private val itemBinding: UpiAppsBindingBase
    private fun bindCollectData(item: PaymentModeItem) {
        itemBinding.upiCollectLayout.visibility = View.VISIBLE
        itemBinding.viewAddUpiId.setTag(item)
        // The tag is read back at once, so the listener captures the item that was just stored.
        setOnClickListener(itemBinding.viewAddUpiId, itemBinding.viewAddUpiId.getTag() as PaymentModeItem)
    }

    private fun bindIntentData(item: PaymentModeItem) {
        itemBinding.upiIntentLayout.visibility = View.VISIBLE
        // Each app shortcut shows only when that app is installed, so a device with neither shows
        // only the all-apps entry.
        itemBinding.phonePayContainer.visibility =
            if (DeviceUtils.isPhonePeInstalled(itemBinding.rootView.context)) View.VISIBLE else View.GONE
        itemBinding.googlePayContainer.visibility =
            if (DeviceUtils.isGooglePayInstalled(itemBinding.rootView.context)) View.VISIBLE else View.GONE
        itemBinding.phonePayContainer.setTag(item)
        itemBinding.googlePayContainer.setTag(item)
        itemBinding.viewAllUpiAppsContainer.setTag(item)
        val paymentGatewayIcons: Map<String, PaymentModeIcon>? = configHelper.getPaymentGatewayIcons()
        if (paymentGatewayIcons != null) {
            // Only these three keys set a logo and other keys are ignored; a missing key leaves
            // that image as the layout or an earlier bind left it.
            for ((key, value) in paymentGatewayIcons) {
                when (key) {
                    "AllUpiApps" -> setLogo(itemBinding.ivAllApps, value)
                    "GooglePay" -> setLogo(itemBinding.ivGooglePay, value)
                    "PhonePe" -> setLogo(itemBinding.ivPhonePay, value)
                }
            }
        }
        // The callback can undo the visibility set above: a null or empty app list hides the whole
        // intent section. The all-apps entry is made visible only here.
        BaseRazorpay.getAppsWhichSupportUpi(itemBinding.rootView.context, object : RzpUpiSupportedAppsCallback {
            override fun onReceiveUpiSupportedApps(supportedApps: List<ApplicationDetails?>?) {
                if ((supportedApps?.size ?: 0) > 0) {
                    itemBinding.upiIntentLayout.visibility = View.VISIBLE
                    itemBinding.viewAllUpiAppsContainer.visibility = View.VISIBLE
                } else {
                    itemBinding.upiIntentLayout.visibility = View.GONE
                }
            }
        })
        setOnClickListener(
            itemBinding.viewAllUpiAppsContainer,
            itemBinding.viewAllUpiAppsContainer.getTag() as PaymentModeItem
        )
        setOnClickListener(itemBinding.phonePayContainer, itemBinding.phonePayContainer.getTag() as PaymentModeItem)
        setOnClickListener(itemBinding.googlePayContainer, itemBinding.googlePayContainer.getTag() as PaymentModeItem)
    }

    /**
     * One item serves both sections, so both become visible.
     */
    private fun bindUPIData(item: PaymentModeItem) {
        bindIntentData(item)
        bindCollectData(item)
    }

    private fun bindWrapperData(group: PaymentModeGroup) {
        val pmIntent: PaymentModeItem? = getDataForType(group, "UPI-Intent")
        // bindIntentData and bindCollectData only ever show their sections, so a missing item has
        // to hide its section here.
        if (pmIntent != null) {
            bindIntentData(pmIntent)
        } else itemBinding.upiIntentLayout.visibility = View.GONE
        val pmCollect: PaymentModeItem? = getDataForType(group, "UPI-Collect")
        if (pmCollect != null) {
            bindCollectData(pmCollect)
        } else itemBinding.upiCollectLayout.visibility = View.GONE
    }

    private fun getDataForType(group: PaymentModeGroup, type: String): PaymentModeItem? {
        for (pm in group.paymentModes) {
            // The match ignores case, so "upi-intent" finds "UPI-Intent"; the first match wins and
            // later duplicates are ignored.
            if (pm.getCode().equals(type, ignoreCase = true)) {
                return pm
            }
        }
        return null
    }

    private fun setLogo(view: ImageView, icon: PaymentModeIcon) {
        ImageLoader.load(
            itemBinding.root,
            PaymentModeIconUtils.getPaymentModeIconUrl(icon, DeviceUtils.getImgUrlForDensity(itemBinding.root.context)),
            view
        )
    }

    // Forwards clicks on a UPI option to the listener, with the target app's package where one applies
    private fun setOnClickListener(view: View?, data: Any) {
        val clickListener: DebouncedClickListener = object : DebouncedClickListener() {
            override fun OnViewClicked(v: View) {
                // The add-ID view reports false with no package, while the intent views report
                // true. Views with any other id do nothing.
                when (v.id) {
                    R.id.view_add_upi_id -> listener.onRazorPayUPIItemClick(
                        data,
                        adapterPosition,
                        false,
                        null
                    )
                    R.id.view_all_upi_apps_container ->
                        listener.onRazorPayUPIItemClick(data, adapterPosition, true, null)
                    R.id.phone_pay_container -> listener.onRazorPayUPIItemClick(
                        data,
                        adapterPosition,
                        true,
                        "com.phonepe.app"
                    )
                    R.id.google_pay_container -> listener.onRazorPayUPIItemClick(
                        data,
                        adapterPosition,
                        true,
                        "com.google.android.apps.nbu.paisa.user"
                    )
                }
            }
        }
        if (view != null) {
            view.setOnClickListener(clickListener)
        }
    }

    override fun <T> onBindData(data: T) {
        // The title changes only when config gives a non-empty one; otherwise the current text
        // stays.
        if (!configHelper.getUpiTitle().isNullOrEmpty()) {
            itemBinding.listitemTitle.setText(configHelper.getUpiTitle())
        }
        // Data of any other type leaves both sections unchanged.
        if (data is PaymentModeItem) {
            bindUPIData(data)
        } else if (data is PaymentModeGroup) bindWrapperData(data)
    }

    interface OnItemClickListener {
        fun onItemClick(item: Any, position: Int)
    }

    companion object {
        /**
         * This layout's binding must be a UpiAppsBindingBase, or the cast in init fails.
         */
        val layoutRes: Int
            get() = R.layout.layout_razor_pay_upi
    }

    init {
        itemBinding = binding as UpiAppsBindingBase
    }
}
