/*
 * Turns one TransactionItem into the labels and styled spans shown in a single billing history
 * row, and publishes a bus event when that row's action is tapped. Each getter reads the item's
 * status, type, price, payment details or dates, fills a format string from the application
 * resources and returns a String or Spannable, keeping no state between calls. The type value
 * drives the validity wording, the CTA text and colour, and the event sent by handleActionClick,
 * and those last two handle the same four types.
 */
package unnamed

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventCancelSubscriptionClicked
import com.tv.v18.violc.common.rxbus.events.RXEventRestoreSubscriptionClicked
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway
import com.quanoza.voot.network.VCNetworkManager

/**
 * Stateless row helper: every method takes the item as an argument and can be called in any order.
 */
class TransactionItemViewModel:SVBaseViewModel() {

    /**
     * The status picks a colour: expired or failed, case-insensitive, colour from index 7 to the
     * end with color_da0854; active uses color_ffffff from index 7; any other status colours the
     * whole string with color_80ffffff.
     */
    fun getStatusText(transactionList: TransactionItem): Spannable {

        return if (transactionList.status.equals("expired", true)
                || transactionList.status.equals("failed", true)) {
            val status = String.format(VootApplication.application().resources.getString(R.string.billing_status),
                    transactionList.status)
            val text = SpannableString(status)
            val color: Int
            // getColor(int, Theme) exists only from API 23 (M), so older devices fall back to the
            // deprecated one-argument form; the same check repeats in every coloured span below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = VootApplication.application().resources.getColor(R.color.color_da0854, null)
            } else {
                color = VootApplication.application().resources.getColor(R.color.color_da0854)
            }
            text.setSpan(ForegroundColorSpan(color), 7, text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text

        } else if (transactionList.status.equals("active",true))
        {
            val status = String.format(VootApplication.application().resources.getString(R.string.billing_status),
                    transactionList.status)
            val text = SpannableString(status)
            val color: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = VootApplication.application().resources.getColor(R.color.color_ffffff, null)
            } else {
                color = VootApplication.application().resources.getColor(R.color.color_ffffff)
            }
            text.setSpan(ForegroundColorSpan(color), 7, text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text

        }
        else{
            val status = String.format(VootApplication.application().resources.getString(R.string.billing_status),
                    transactionList.status)
            val text = SpannableString(status)
            val color: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = VootApplication.application().resources.getColor(R.color.color_80ffffff, null)
            } else {
                color = VootApplication.application().resources.getColor(R.color.color_80ffffff)
            }
            text.setSpan(ForegroundColorSpan(color), 0, text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text

        }
    }

    /**
     * Returns "" for a null item or null transactionDetails. Currency "₹", price 99.0 and plan
     * "Monthly" give "₹99.00 - Monthly"; with no plan this becomes "₹99.00", with no price "--
     * Monthly", and with neither it falls through to "".
     */
    fun getAmountText(transactionList: TransactionItem?): String {
        val price = transactionList?.price
        val transactionDetails = transactionList?.transactionDetails
        if (transactionList != null
                && transactionList.transactionDetails != null) {
            if (!TextUtils.isEmpty(transactionDetails?.planType)
                    && price != null) {
                // %.2f always prints two decimals, so 99.0 becomes "99.00"; trim removes the edge
                // spaces left when a part is empty.
                return "${price.currency}${String.format("%.2f", price.price)} - ${transactionDetails?.planType}".trim()
            } else if (price != null && TextUtils.isEmpty(transactionDetails?.planType)) {
                return "${price.currency}${String.format("%.2f", price.price)}".trim()
            } else if (!TextUtils.isEmpty(transactionDetails?.planType) && price == null) {
                return " -- ${transactionDetails?.planType}".trim()
            }
        }

        return ""
    }

    /**
     * Builds the payment mode label. A non-empty mode is shown alone when the amount is 0 or
     * missing and as "mode | gateway" when the amount is above 0; with no mode the gateway alone
     * is used; missing payment details or extras fill the format with "".
     */
    fun getPaymentModeText(transactionList: TransactionItem?): String {
        return String.format(VootApplication.application().resources.getString(R.string.billing_payment_mode),
                when {
                    (transactionList != null
                            && transactionList.paymentDetails != null
                            && transactionList.paymentDetails.extras != null) -> {
                        with(transactionList.paymentDetails.extras) {
                            when {
                                // A null amount counts as 0f here, so it takes the mode-only
                                // branch.
                                !TextUtils.isEmpty(mode) -> if ((transactionList?.price?.amount ?: 0f) > 0) "$mode | $paymentGateway" else mode
                                !TextUtils.isEmpty(paymentGateway) -> paymentGateway
                                else -> ""
                            }
                        }
                    }
                    else -> ""
                })
    }

    /**
     * An empty or null billing id fills the same format with "", so the label text still appears.
     */
    fun getBillingIdText(transactionList: TransactionItem): String {
        val billingId = transactionList.billingId
        if (!TextUtils.isEmpty(billingId)) {
            return String.format(VootApplication.application().resources.getString(R.string.billing_id_date),"$billingId")
        } else {
            return String.format(VootApplication.application().resources.getString(R.string.billing_id_date),"")
        }
    }

    /**
     * Formats start and end as "dd MMMM yyyy" from the GMT date strings and joins them with " - ";
     * either side becomes "" when its date object is null, leaving only the separator.
     */
    fun getBillingPeriodText(transactionList: TransactionItem?): String {
        if (transactionList == null) return ""
        with(StringBuilder("")) {
            append(if (transactionList?.startDate != null) DateFormatter.formatDate(transactionList.startDate.gmtDate, "E, dd MMM yyyy hh:mm:ss z", "dd MMMM yyyy") else "")
            append(" - ")
            append(if (transactionList?.endDate != null) DateFormatter.formatDate(transactionList.endDate.gmtDate, "E, dd MMM yyyy hh:mm:ss z", "dd MMMM yyyy") else "")

            // the duration is computed but not added to the text
            if ((transactionList?.endDate?.timeStamp?.div(60) ?: 0)
                    - (transactionList?.startDate?.timeStamp?.div(60) ?: 0) > 0)
            " | ${DurationFormatter.formatDuration(transactionList?.startDate?.timeStamp ?: 0, transactionList?.endDate?.timeStamp ?: 0)}"

            return String.format(VootApplication.application().resources.getString(R.string.billing_starts_from), this.toString()).run {
                // For type "cancel" (any case) whose end timestamp is before the server date, the
                // status is appended after " | ".
                if (transactionList != null && transactionList.type.equals("cancel", true) && VCNetworkManager.getInstance().getServerDate() > transactionList.endDate.timeStamp) "$this | ${transactionList.status}" else this
            }
        }
    }

    /**
     * The transaction date becomes "dd MMMM yyyy", or "" when formatting yields nothing.
     */
    fun getTransactionDateText(transactionList: TransactionItem): String {
        val formattedDateString = DateFormatter.formatDate(transactionList.transactionDate.gmtDate, "E, dd MMM yyyy hh:mm:ss z", "dd MMMM yyyy")
        return String.format(VootApplication.application().resources.getString(R.string.billing_transaction_date),
                if (TextUtils.isEmpty(formattedDateString)) "" else formattedDateString).run {
            // Only without a promo code is the amount appended here; with a promo code the amount
            // is shown by getPriceText instead, so the two labels do not repeat it.
            if (TextUtils.isEmpty(transactionList.price.promoCode))
                "${this} | ${String.format(VootApplication.application().resources.getString(R.string.billing_amount),
                        transactionList.price?.currency ?: "" , (transactionList.price?.amount?:""))}"
            else this
        }
    }

    /**
     * Produces text only when a promo code is present; otherwise returns an empty SpannableString.
     */
    fun getPriceText(transactionList: TransactionItem?): SpannableString {
        if(transactionList!=null && !TextUtils.isEmpty(transactionList.price.promoCode)){
            val actualmountString = String.format(VootApplication.application().resources.getString(R.string.format_promo_code),transactionList.price.promoCode)
            // Layout is promo label + " | Amount: " + currency+price + " " + currency+amount.
            val inputString = actualmountString +" | Amount: ${ transactionList.price?.currency ?: ""}${ (transactionList.price?.price?:"")}" +
                    " ${transactionList.price?.currency ?: ""}${(transactionList.price?.amount?:"")}"
            val strikeThroughSpan = SpannableString(inputString)
            // " | Amount: " is 11 characters, so the strikethrough starts right after it and
            // covers currency+price only. A promo label of length L, currency "$", price 10.0 and
            // amount 8.0 give "… | Amount: $10.0 $8.0" with "$10.0" struck over L+11 to L+16,
            // leaving "$8.0" plain.
            strikeThroughSpan.setSpan(StrikethroughSpan(), actualmountString.length+11,(actualmountString.length+11) + ("${transactionList.price?.currency ?: ""}${(transactionList.price?.price?:"")}").length, 0)
            return strikeThroughSpan}

        else{
            return SpannableString("")

        }
    }


    /**
     * The type picks the wording: "onetime_purchase" valid till, "expire" expired on, "cancel"
     * cancelled on, anything else next billing on. Comparisons here are case-sensitive.
     */
    fun getValidityText(transactionList: TransactionItem?): String {
        if (transactionList == null) return ""
        return String.format(when {
            transactionList?.type == "onetime_purchase" -> VootApplication.application().resources.getString(R.string.valid_till_format)
            transactionList?.type == "expire" -> VootApplication.application().resources.getString(R.string.expired_on_format)
            transactionList?.type == "cancel" -> VootApplication.application().resources.getString(R.string.cancelled_on_format)
            else -> VootApplication.application().resources.getString(R.string.next_billing_on_format)
        }, if (transactionList?.endDate != null)
            DateFormatter.formatTimestamp(when {
                // One-time and expired plans show the end timestamp; cancelled plans show the
                // transaction timestamp; all others add 24*60*60 = 86400 to the end timestamp.
                transactionList?.type == "onetime_purchase"
                        || transactionList?.type == "expire" -> transactionList?.endDate?.timeStamp
                // Even for "cancel", a null endDate gives an empty date, because the endDate check
                // wraps this whole choice.
                transactionList?.type == "cancel" -> transactionList?.transactionDate?.timeStamp
                else -> (transactionList?.endDate?.timeStamp ?: 0) + (24 * 60 * 60)
            } ?: 0, "dd MMMM yyyy") else "")
    }

    /**
     * Fills the free-trial format with the end date as "dd MMMM yyyy", or "" when endDate is null.
     */
    fun getFreeTrialUntilText(transactionList: TransactionItem?): String {
        if (transactionList == null) return ""
        return String.format(VootApplication.application().resources.getString(R.string.free_trial_until_format), transactionList?.let { detail ->
            if (transactionList.endDate != null)
                DateFormatter.formatDate(detail.endDate.gmtDate, "E, dd MMM yyyy hh:mm:ss z", "dd MMMM yyyy") else ""
        } ?: "")
    }

    /**
     * The CTA text comes from configHelper by type: purchase cancel, cancel restore, expire renew,
     * free_trial cancel-trial. Any other or null type, or an empty configured text, returns an
     * empty span.
     */
    fun getCtaSpannable(transactionList: TransactionItem?): Spannable {
        val ctatext = when (transactionList?.type) {
            "purchase" -> {
                configHelper.cancelSubscriptionCTA
            }

            "cancel" -> {
                configHelper.restoreSubscriptionCTA
            }
            "expire" -> {
                configHelper.renewSubscriptionCTA
            }
            "free_trial" -> {
                configHelper.cancelFreeTrailCTA

            }

            else -> null
        }

        var textColor: Int
        return if (TextUtils.isEmpty(ctatext)) {
            SpannableString("")
        } else{
            // Restore and renew CTAs ("cancel", "expire") use color_29d4b6; cancel CTAs use
            // color_80ffffff. The colour covers the whole text.
            when(transactionList?.type){
                "cancel","expire"->{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                       textColor = VootApplication.application().resources.getColor(R.color.color_29d4b6, null)
                    } else {
                        textColor = VootApplication.application().resources.getColor(R.color.color_29d4b6)
                    }
                }
                else ->{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        textColor = VootApplication.application().resources.getColor(R.color.color_80ffffff, null)
                    } else {
                        textColor = VootApplication.application().resources.getColor(R.color.color_80ffffff)
                    }
                }
            }
            val text = SpannableString(ctatext ?: "")
            text.setSpan(ForegroundColorSpan(textColor), 0,
                    text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text
        }
    }

    /**
     * Only an exact, case-sensitive "free_trial" uses the fixed free-trial label; every other type
     * fills the plan type format, with "" when no plan type is set.
     */
    fun getPlanTypeText(transactionList: TransactionItem):String {
        return if(transactionList.type.equals("free_trial")){
                VootApplication.application().resources.getString(R.string.free_trial_text)}
             else{
            String.format(VootApplication.application().resources.getString(R.string.billing_plan_type), transactionList.transactionDetails?.planType?:"")
        }
    }

    /**
     * Mirrors the CTA choice in getCtaSpannable, so the event matches the shown text. A null or
     * unlisted type publishes nothing.
     */
    fun handleActionClick(transactionList: TransactionItem?){
        when (transactionList?.type) {
            "purchase","free_trial" -> {
                // A purchase and a free trial both send the cancel event with false.
                rxBus.publish(RXEventCancelSubscriptionClicked(false))
            }
            "cancel" -> {
                rxBus.publish(RXEventRestoreSubscriptionClicked())

            }
            "expire" -> {
                // An expired plan opens the subscription gateway with isSubscribe true and this
                // screen name.
                rxBus.publish(RXEventSubscriptionGateway(isSubscribe = true, screenName = "billing history"))
            }

        }

    }
}
