/*
 * Collects and checks a payment card's number, holder name, expiry and CVV, then hands the card
 * details and plan data to a follow-up screen through an event bus fragment transaction. Card
 * number lookups arrive as BinsData from the view model's live data and drive card type, brand,
 * icon, field length limits and whether the number counts as usable. The text watchers revalidate
 * fields while the user types, and submitPayment runs all validators again before it builds
 * PostParams. Shared fields such as siSupported, isAmex, cardNumberValid, cardType and cardBrand
 * are written by applyCardBinData and read later by validation and submission. initViews must set
 * the view model's offer flag, brand and coupon text before it binds disclaimers, because those
 * methods read them.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.billing.iap.model.payu.PostParams
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventRefreshPaymentOptions
import com.tv.v18.violc.config.model.SVCardDisclaimerItem
import com.tv.v18.violc.view.utils.SVConstants
import java.util.Locale

class PaymentCardFragment : SVBaseFragment() {

    /**
     * Set from the BIN result to "CC", "DC" or empty, and sent to the next screen as the payment
     * gateway in PostParams.
     */
    var cardType: String? = null
    /**
     * Card brand from the BIN result, or "CC" when an offer applies, and sent as the bank code in
     * PostParams.
     */
    var cardBrand: String? = null
    /**
     * True only after a BIN result with brand "AMEX" in a supported flow, and it raises the CVV
     * and number length limits that validateCvv and validateCardNumber check.
     */
    private var isAmex: Boolean = false
    private var cvvWatcher: TextWatcher? = null
    private var expiryWatcher: TextWatcher? = null
    private var cardNameWatcher: TextWatcher? = null
    private var subscriptionPlan: SubscriptionPlan? = null
    private var gatewayType: String? = ""
    /**
     * Value from the BIN result; -1 until the first result arrives, so neither flow check matches
     * "REC_OTP" before then.
     */
    private var siSupported = -1
    /**
     * Cleared by a null or unsupported BIN result and by a non-empty error message from the view
     * model, and validateCardNumber then fails whatever length was typed.
     */
    private var cardNumberValid: Boolean = true
    /**
     * Read from the arguments; it sets the view model's offer flag, which picks credit or debit
     * disclaimers and error texts.
     */
    private var isCreditCard: Boolean? = false
    private var paymentCode: String? = ""
    private var subscriptionType: String?=""
    var fromScreen: String = ""
    var showName: String = ""

    /**
     * Casts the base class's data binder on each access, so it is only usable while the view
     * exists.
     */
    private val binding: FragmentPaymentCardBinding
        get() = dataBinder as FragmentPaymentCardBinding

    /**
     * Validates the entered card name
     */

    private fun validateCardName(): Boolean {
        // An empty name or one that fails ALPHA_NUMERIC_PATTERN shows the error and returns false,
        // and a match hides it.
        var isValid = false
        if (!TextUtils.isEmpty(binding.editTextCardName.text)) {
            if (!SVConstants.PayUConstants.ALPHA_NUMERIC_PATTERN.matches(binding.editTextCardName.text.toString())) {
                binding.errorMessageCardName.visibility = View.VISIBLE
                isValid = false
            } else {
                binding.errorMessageCardName.visibility = View.GONE
                isValid = true
            }
        } else {
            binding.errorMessageCardName.visibility = View.VISIBLE
            isValid = false
        }
        return isValid
    }

    /**
     * check card supported by Payment Gateway for CARD OTP flow or not
     */
    private fun isOtpFlow(): Boolean {
        // Because && binds tighter than ||, "OTP" qualifies whatever siSupported is, while
        // "REC_OTP" qualifies only when siSupported is 0; letter case is ignored.
        return subscriptionType.equals("OTP",true) ||
                subscriptionType.equals("REC_OTP",true) && siSupported == 0
    }

    /**
     * check card supported by Payment Gateway for CARD Recurring flow or not
     */
    private fun isRecFlow(): Boolean {
        // Both "REC" and "REC_OTP" qualify only when siSupported is 1, so with 0 "REC_OTP" goes to
        // the OTP check instead.
        return (subscriptionType.equals("REC",true) ||
                subscriptionType.equals("REC_OTP",true)) && siSupported == 1
    }

    private fun applyCardBinData(cardBinResponse: BinsData?) {
        // Observers can fire after the fragment has detached, and the drawable lookups below need
        // a context.
        if (context == null) {
            SvLogger.logError(
                TAG,
                "getContext is null"
            )
            return
        }
        // Every result starts from the non-Amex defaults (valid, 3-digit CVV, 19-character
        // number), so an earlier Amex result does not leave its longer limits behind.
        cardNumberValid = true
        isAmex = false
        binding.editTextCvv.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        binding.editTextCardNumber.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(19))

        if (cardBinResponse == null) {
            SvLogger.logError(TAG, "cardBinResponse is null")
            showCardNumberError()
            // With six or fewer characters typed, the error icon is replaced by the plain card
            // icon and the message is hidden, yet cardNumberValid is still false, so a submit
            // still fails.
            if ((binding.editTextCardNumber.text?.length ?: 0) <= 6) {
                context?.let {
                    val icon = ContextCompat.getDrawable(it, R.drawable.ic_white_card_icon)
                    binding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                }
                binding.errorMessageCardNumber.visibility = View.GONE
            }
            cardNumberValid = false
            return
        }

        // Must be set before the flow checks below, which read it.
        siSupported = cardBinResponse.isSiSupported

        // Any card type other than these two strings leaves cardType empty.
        if ("creditcard" == cardBinResponse.cardType) {
            cardType = "CC"
        } else if ("debitcard" == cardBinResponse.cardType) {
            cardType = "DC"
        } else {
            cardType =""
        }

        // When an offer applies, "CC" is sent as the bank code instead of the brand from the
        // lookup.
        cardBrand = if (!viewModel.isOfferApplied) {
            cardBinResponse.brand
        } else {
            "CC"
        }

        // A supported flow with a brand other than these three keeps the number valid but leaves
        // the icon and message unchanged.
        if (isOtpFlow() || isRecFlow()) {
            when (cardBinResponse.brand) {
                "VISA" -> {
                    binding.errorMessageCardNumber.visibility = View.GONE
                    context?.let {
                        ContextCompat.getDrawable(it, R.drawable.ic_icon_view_white_visa)?.also { icon ->
                            binding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                        }
                    }
                }
                "MAST" -> {
                    binding.errorMessageCardNumber.visibility = View.GONE
                    context?.let {
                        ContextCompat.getDrawable(it, R.drawable.ic_icon_view_white_mastercard)?.also { icon ->
                            binding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                        }
                    }
                }
                "AMEX" -> {
                    isAmex = true
                    binding.errorMessageCardNumber.visibility = View.GONE
                    context?.let {
                        ContextCompat.getDrawable(it, R.drawable.ic_amex)?.also { icon ->
                            binding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                        }
                    }
                    // Amex allows a 4-digit CVV and 18 characters of number, which match the
                    // minimums in validateCvv and validateCardNumber.
                    binding.editTextCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    binding.editTextCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
                }
            }
        } else {
            showCardNumberError()
            binding.errorMessageCardNumber.visibility = View.VISIBLE
            // The offer flag picks the credit card or debit card wording for the rejection.
            if (viewModel.isOfferApplied) {
                binding.errorMessageCardNumber.text = getString(R.string.error_message_cc)
            } else {
                binding.errorMessageCardNumber.text = getString(R.string.error_message_dc)
            }
            cardNumberValid = false
            return
        }
    }

    /**
     * Validate the payment form and proceed to the card payment screen
     */
    private fun submitPayment() {
        // Hides the keyboard through the application context, using the fragment's window token.
        val imm = VootApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        // All three validators run before the if below rather than inside a short-circuit, so
        // every invalid field shows its error at once.
        val isCardNumberValid = validateCardNumber()
        val isCvvValid = validateCvv()
        val isCardNameValid = validateCardName()

        //Splitting expiry date by '/'
        var expiry_month = ""
        var expiry_year = ""
        if (!TextUtils.isEmpty(binding.editTextExpiryDate.text.toString())) {
            // Text "MM/YY" splits into month and two-digit year; a year "YY" becomes "20YY". Text
            // without exactly one "/" leaves both empty, and validateExpiry then rejects it.
            val expiry =  binding.editTextExpiryDate.text.toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (expiry.size == 2) {
                expiry_month = expiry[0]

                //2 number are added because date format (MM/YYYY) we are selecting ("MM/YY") only.
                expiry_year = "20" + expiry[1]
            }
        }
        val isExpiryDateValid = validateExpiry(expiry_month, expiry_year)
        // Every check must pass; otherwise only a log line is written and the shown error messages
        // guide the user.
        if (isCardNameValid && isCardNumberValid && isCvvValid && isExpiryDateValid) {
            val vc = with(binding) {
                 // Spaces are stripped from the card number; name, CVV, month and four-digit year
                 // go in as entered.
                 CardInputModel.Builder()
                    .cardNumber(if (!TextUtils.isEmpty(editTextCardNumber.text.toString())) editTextCardNumber.text.toString().replace(" ", "") else "")
                    .cardName(editTextCardName.text.toString())
                    .cvv(editTextCvv.text.toString())
                    .expiryMonth(expiry_month)
                    .expiryYear(expiry_year)
                    .build()
            }

            openPaymentFragment(vc)
        } else {
            SvLogger.logError(TAG, "There is validation error")
        }
    }

    private fun openPaymentFragment(vc: CardInputModel?) {
        if (vc == null) {
            SvLogger.logError(TAG, "inputModel is null")
            return
        }

        // cardType and cardBrand come from the last BIN result, so they reflect the number as
        // looked up, not a new lookup here.
        val pp = PostParams()
        pp.paymentGateway = cardType
        pp.bankCode = cardBrand
        pp.cardNumber = vc.cardNumber
        pp.cardName = vc.cardName
        pp.cardCvv = vc.cvv
        pp.cardExpiryMonth = vc.expiryMonth
        pp.cardExpiryYear = vc.expiryYear

        //Bundling data to the next fragment
        val data = Bundle()
        // The payment code is stored under both "payment_code" and "payment_mode".
        data.putString("payment_code", paymentCode)
        data.putString("payment_gateway_type", gatewayType)
        data.putString("payment_subscription_type", subscriptionType)
        data.putParcelable("KEY_POSTPARAM", pp)
        data.putInt("is_si_supported", siSupported)
        data.putParcelable("KEY_SUB_PLAN", subscriptionPlan)
        data.putString("payment_mode", paymentCode)
        data.putString("fromScreen", fromScreen)
        data.putString("showName", showName)

        // The next screen is added on top of this one with a back stack entry, so back returns to
        // this form.
        val type: SVFragmentTransactionType = SVFragmentTransactionType.ADD_WITH_BACKSTACK
        val tag: String = FragmentRegistry.tagFor(27)
        // The target fragment and its tag both come from FragmentRegistry with the same key.
        val fragment: SVBaseFragment = FragmentRegistry.create(27)
        val transactionData = FragmentTransactionModel(type, fragment, tag, R.id.fragment_container, data)
        // The transaction is published on the event bus rather than run here; whatever subscribes
        // performs it in the fragment container.
        rxBus.publish(RXEventFragmentTransaction(transactionData))
    }

    /**
     * Card Icon Loading
     */
    private fun loadCardIcons() {
        val cardSupportedIcon = configHelper.cardSupportedIcon
        // Config may list up to five icon URLs; index 0, 1 and 4 feed slots 1, 2 and 4, and slots
        // whose entry is missing are left untouched.
        var imgurl = cardSupportedIcon?.android?.getOrNull(0)
        if (imgurl != null)
            ImageLoader.builder.load(binding.root,
                                     configHelper.getImageBasedOnResolution(binding.root.context,imgurl),
                                     binding.cardIcon1)
        imgurl = cardSupportedIcon?.android?.getOrNull(1)
        if (imgurl != null)
            ImageLoader.builder.load(binding.root,
                                     configHelper.getImageBasedOnResolution(binding.root.context,imgurl),
                                     binding.cardIcon2)

        // The third slot shows entry 2 for the "PayU" gateway and entry 3 for any other.
        imgurl = if (gatewayType == "PayU")
            cardSupportedIcon?.android?.getOrNull(2)
        else
            cardSupportedIcon?.android?.getOrNull(3)
        if (imgurl != null)
            ImageLoader.builder.load(binding.root,
                                     configHelper.getImageBasedOnResolution(binding.root.context,imgurl),
                                     binding.cardIcon3)

        imgurl = cardSupportedIcon?.android?.getOrNull(4)
        if (imgurl != null)
            ImageLoader.builder.load(binding.root,
                                     configHelper.getImageBasedOnResolution(binding.root.context,imgurl),
                                     binding.cardIcon4)
    }

    /**
     *  set Disclaimers
     */
    private fun bindDisclaimers() {
        // The disclaimer set depends on offer flag, user type and gateway, as chosen in
        // getCardDisclaimer.
        val model = getCardDisclaimer()
        binding.cardPoint0Txt.text = model?.point1 ?: ""
        // Empty points become INVISIBLE rather than GONE, so the layout keeps their space.
        binding.cardPoint0.visibility = if ((model?.point1 ?: "").isNotEmpty()) View.VISIBLE else View.INVISIBLE
        // The second point is a format template filled with the view model's brand and coupon
        // text, which initViews sets before this runs.
        binding.cardPoint1Txt.text = java.lang.String.format(
                Locale.ENGLISH,
                model?.point2 ?: "",
                viewModel.cardBrand,
                viewModel.couponCode)
        binding.cardPoint1.visibility = if ((model?.point2 ?: "").isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.cardPoint2Txt.text = model?.point3 ?: ""
        binding.cardPoint2.visibility = if ((model?.point3 ?: "").isNotEmpty()) View.VISIBLE else View.INVISIBLE
        // A non-credit-card payment on a plan priced 99.0 shows the OTP top disclaimer and skips
        // the name formatting below.
        if (isCreditCard == false) {
            if (subscriptionPlan?.price?.amount == 99.0) {
                binding.tvDisclaimerMsg.text = model?.topDisclaimerOTP
                return
            }
        }
        val template = model?.topDisclaimer ?: ""
        // The plan's preview module name fills the template; a template with no placeholder passes
        // through unchanged.
        val topMessage = java.lang.String.format(template, subscriptionPlan?.previewModule?.name)
        if (model != null) {
            // Only when the template holds "%s" is the start bolded, from index 0 over the name's
            // length plus one characters.
            if (model.topDisclaimer?.contains("%s") == true) {
                binding.tvDisclaimerMsg.text = SubscriptionUtils.makeBoldSpan(topMessage,
                        0,
                        (subscriptionPlan?.previewModule?.name ?: "").length + 1)
                return
            }
        }
        binding.tvDisclaimerMsg.text = topMessage
    }

    /**
     *  updating Prices
     */
    private fun bindPrices() {
        subscriptionPlan?.let {
            // Both prices end in "/" plus the plan duration formatted by DateFormatter, with 0
            // used for a missing duration.
            val priceTenure = "/" + DateFormatter.formatPeriod(it.viewLifeCycle?.duration ?: 0)
            // The amount is truncated to an integer, so 149.5 shows as "149".
            val amount = it.price?.amount?.toInt().toString()
            val displayPrice = SpannableString("${it.price?.currencySign}$amount")
            // With a positive discount, the discount amount becomes the payable price and the full
            // price is shown struck through; otherwise the full price is payable and the original
            // price is blanked.
            if ((appProperties.discountAmount.value ?: 0) > 0) {
                val payPrice = "${it.price?.currencySign}${appProperties.discountAmount.value}"
                binding.payablePrice.text = payPrice + priceTenure
                displayPrice.setSpan(StrikethroughSpan(),
                        0,
                        displayPrice.length,
                        0)
                binding.originalPrice.text = displayPrice
            } else {
                binding.payablePrice.text = displayPrice.toString() + priceTenure
                binding.originalPrice.text = ""
            }
        }
    }

    /**
     * Highlight the last 21 characters of the third disclaimer point
     */
    private fun highlightPoint3() {
        val model = getCardDisclaimer()
        // An absent or empty third point leaves cardPoint2Txt as bindDisclaimers set it.
        if (model?.point3 == null || model.point3!!.isEmpty()) {
            return
        }
        val ss = SpannableString(model.point3)
        val fcs = ForegroundColorSpan(ContextCompat.getColor(VootApplication.getInstance(),
                android.R.color.white))
        // The white span covers the last 21 characters: for a 50-character point it runs from
        // index 29 to 50.
        ss.setSpan(fcs, (model.point3?.length ?: 0) - 21, (model.point3?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cardPoint2Txt.text = ss
    }

    private fun getCardDisclaimer(): SVCardDisclaimerItem? {
        // The offer flag, set from isCreditCard in initViews, picks the credit or debit config;
        // "new" users get one variant and any other user type the returning one.
        return if (viewModel.isOfferApplied) {
            if (appProperties.userType.value == "new") {
                configHelper.getCreditCardDisclaimer(gatewayType ?: "")
            } else {
                configHelper.getCreditCardDisclaimerReturingUser(gatewayType ?: "")
            }

        } else {
            if (appProperties.userType.value == "new") {
                configHelper.getDebitCardDisclaimer(gatewayType ?: "")
            } else {
                configHelper.getDebitCardDisclaimerReturningUser(gatewayType ?: "")
            }
        }
    }


    private fun showCardNumberError() {
        // Marks the number field with the error background and a red error icon at its end.
        binding.editTextCardNumber.background = resources.getDrawable(R.drawable.edittext_error)
        context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_icon_error_red)?.also { icon ->
                binding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            }
        }
    }

    private fun validateCardNumber(): Boolean {
        var isValid = true
        // A failed lookup or view model error wins over length and keeps the message already set.
        if (!cardNumberValid) {
            binding.errorMessageCardNumber.visibility = View.VISIBLE
            isValid = false
        } else if (isAmex && binding.editTextCardNumber.length() < 18 || !isAmex && binding.editTextCardNumber.length() < 19) {
            binding.errorMessageCardNumber.visibility = View.VISIBLE
            binding.errorMessageCardNumber.setText(R.string.please_enter_a_valid_card_number)
            showCardNumberError()
            isValid = false
        } else {
            binding.errorMessageCardNumber.visibility = View.GONE
        }
        return isValid
    }

    /**
     * Validates the entered CVV
     */
    private fun validateCvv(): Boolean {
        var isValid = true
        // Amex needs at least 4 digits, other cards at least 3, matching the length filters.
        if (isAmex && binding.editTextCvv.length() < 4 || !isAmex && binding.editTextCvv.length() < 3) {
            binding.errorMessageCvv.visibility = View.VISIBLE
            isValid = false
        } else {
            binding.errorMessageCvv.visibility = View.GONE
        }
        return isValid
    }

    /**
     * Validates the expiry date
     */
    private fun validateExpiry(month: String, year: String): Boolean {
        var intYear = 0
        var intMonth = 0

        // Empty or non-numeric parts fail here and show the expiry error.
        try {
            intYear = year.toInt()
            intMonth = month.toInt()
        } catch (e: NumberFormatException) {
            SvLogger.logError(TAG, " NumberFormatException: " + e.message)
            //For NumberFormatException
            binding.errorMessageExpiryDate.visibility = View.VISIBLE
            return false
        }

        // The field is capped at 5 characters, so this requires the full "MM/YY" form.
        return if (binding.editTextExpiryDate.length() < 5) {
            binding.errorMessageExpiryDate.visibility = View.VISIBLE
            false
        } else if (intYear < DateFormatter.currentDate.year) {
            binding.errorMessageExpiryDate.visibility = View.VISIBLE
            false
        } else if (intYear == DateFormatter.currentDate.year) {
            if (intMonth > 12 || intMonth < DateFormatter.currentDate.month) {
                binding.errorMessageExpiryDate.visibility = View.VISIBLE
                return false
            }
            binding.errorMessageExpiryDate.visibility = View.GONE
            return true
        } else if (intMonth > 12) {
            binding.errorMessageExpiryDate.visibility = View.VISIBLE
            false
        } else {
            binding.errorMessageExpiryDate.visibility = View.GONE
            true
        }

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_payment_card
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun initViews(view: View) {
        // The layout is bound to the same view model instance that the getter returns for this
        // fragment.
        binding.viewModel = viewModel
        viewModel.paymentGateway = gatewayType.toString()
        bindPrices()
        cvvWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // CVV is revalidated on every change, so its error appears and clears while typing.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                validateCvv()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }

        expiryWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                var month = ""
                var year = ""
                // Same "MM/YY" split as submitPayment, so partial text such as "08/" yields empty
                // parts and shows the error until complete.
                if (!TextUtils.isEmpty(binding.editTextExpiryDate.text.toString())) {
                    val expiry =  binding.editTextExpiryDate.text.toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (expiry.size == 2) {
                        month = expiry[0]

                        //2 number are added because date format (MM/YYYY) we are selecting ("MM/YY") only.
                        year = "20" + expiry[1]
                    }
                }


                validateExpiry(month, year)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }

        cardNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                validateCardName()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }
        binding.editTextCvv.addTextChangedListener(cvvWatcher)
        binding.editTextExpiryDate.addTextChangedListener(expiryWatcher)
        binding.editTextCardName.addTextChangedListener(cardNameWatcher)
        binding.submitButton.setOnClickListener {
            submitPayment()
        }

        // The view model's brand and coupon text are filled here because bindDisclaimers formats
        // the second point with them.
        if (subscriptionPlan != null) {
            viewModel.cardBrand = SubscriptionUtils.getAmountAndCurrFromPlan(subscriptionPlan!!,
                    appProperties.userType.value,
                    isCreditCard != false || subscriptionPlan?.price?.amount != 499.0)
            viewModel.couponCode = DateFormatter.formatPeriod(subscriptionPlan?.viewLifeCycle?.duration ?: 0)

        }
        // Set before the observers, highlightPoint3 and bindDisclaimers, all of which read the
        // offer flag.
        viewModel.isOfferApplied = isCreditCard ?: false

        // Each BIN lookup result goes through applyCardBinData, which updates type, brand and
        // limits.
        viewModel.binsData.observe(viewLifecycleOwner, Observer<BinsData> { qc -> applyCardBinData(qc) })
        viewModel.errorMessage.observe(viewLifecycleOwner,
                Observer { s ->
                    if (!TextUtils.isEmpty(s)) {
                        // A non-empty error marks the number invalid so the next submit fails.
                        cardNumberValid = false
                        binding.errorMessageCardNumber.visibility = View.VISIBLE
                    }
                }
            )
        viewModel?.offerValidity?.observe(viewLifecycleOwner, BankOfferObserver(this))
        // Runs before bindDisclaimers, which sets cardPoint2Txt again from the plain text
        // afterward.
        highlightPoint3()
        // Starting limits for a non-Amex card; applyCardBinData resets or widens them per result.
        binding.editTextCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        binding.editTextExpiryDate.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        binding.editTextCvv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        binding.editTextCardNumber.background = resources.getDrawable(R.drawable.edittext_error)

        loadCardIcons()
        bindDisclaimers()
    }

    /**
     * Reacts to the offer validity result only while a bank offer code is set and the result is
     * false.
     */
    class BankOfferObserver constructor(private val fragment: PaymentCardFragment): Observer<Boolean?> {
        override fun onChanged(status: Boolean?) {
            if (!TextUtils.isEmpty(fragment.appProperties.bankOfferCode.value)) {
                if (!status!!) {
                    (fragment.context)?.let {
                        // The keyboard is hidden through the bus before the non-cancelable sheet
                        // opens, so the user must pick one of its two buttons.
                        fragment.rxBus.publish(RXEventHideKeyboard())
                        val errorView: View = fragment.layoutInflater.inflate(R.layout.dialog_bank_offer_applicable, null)
                        val dialog = BottomSheetDialog(it)
                        dialog.setCancelable(false)
                        dialog.setContentView(errorView)
                        val actionClick = View.OnClickListener { v ->
                            when (v.id) {
                                R.id.btn_proceed_without_offer -> {
                                    // Proceeding clears the offer code, discount and applied flag,
                                    // refreshes payment options and redraws prices without the
                                    // discount.
                                    fragment.appProperties.bankOfferCode.value = ""
                                    fragment.appProperties.discountAmount.value = 0
                                    fragment.appProperties.bankOfferApplied.value = false
                                    fragment.rxBus.publish(RXEventRefreshPaymentOptions())
                                    fragment.bindPrices()
                                    fragment.binding.errorMessageCardNumber.visibility = View.GONE
                                    // The number, without spaces, is looked up again so
                                    // applyCardBinData recomputes brand and validity with the
                                    // offer now cleared.
                                    fragment.viewModel.requestBinDetails(fragment.binding.editTextCardNumber.text.toString().replace(" ".toRegex(), ""))
                                    dialog.dismiss()
                                }

                                R.id.btn_try_different_code -> {
                                    dialog.dismiss()
                                    // Two back stack entries are popped after the sheet closes.
                                    fragment.fragmentManager?.popBackStack()
                                    fragment.fragmentManager?.popBackStack()
                                }
                            }
                        }
                        // The configured error message is used when it is non-empty, else the
                        // default string resource.
                        errorView.findViewById<TextView>(R.id.fr_tv_message).text = if (!TextUtils.isEmpty(fragment.configHelper.bankOfferErrorMessage ?: "")) fragment.configHelper.bankOfferErrorMessage ?: "" else fragment.context?.getString(R.string.string_default_bank_offer_error)
                        errorView.findViewById<Button>(R.id.btn_proceed_without_offer).setOnClickListener(actionClick)
                        errorView.findViewById<Button>(R.id.btn_try_different_code).setOnClickListener(actionClick)
                        dialog.show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When built through create, only the credit card flag and possibly the plan exist;
        // getString then yields null for the other keys, and fromScreen and showName fall back to
        // empty.
        val bundle = arguments
        if (bundle != null) {
            subscriptionPlan = bundle.getParcelable("subscription_plan")
            // A missing key reads as false.
            isCreditCard = bundle.getBoolean("is_credit_card")
            paymentCode = bundle.getString("payment_code")
            gatewayType = bundle.getString("payment_gateway_type")
            subscriptionType = bundle.getString("payment_subscription_type")
            fromScreen = bundle.getString("fromScreen") ?: ""
            showName = bundle.getString("showName") ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are detached with the view; initViews attaches them again when a new view
        // is made.
        binding.editTextCvv.removeTextChangedListener(cvvWatcher)
        binding.editTextExpiryDate.removeTextChangedListener(expiryWatcher)
        binding.editTextCardName.removeTextChangedListener(cardNameWatcher)
    }

    override fun handleRxEvents(event: Any) {

    }
    companion object {
        private val TAG = PaymentCardFragment::class.java.simpleName
        fun create(cardInputInitiationModel: SubscriptionPurchaseInfo?): PaymentCardFragment {
            val paymentCardFragment = PaymentCardFragment()
            // A null model gives a fragment without arguments, so onCreate keeps the field
            // defaults.
            if (cardInputInitiationModel == null) {
                SvLogger.logError(TAG, "cardInputInitiationModel is null => Returning")
                return paymentCardFragment
            }
            val bundle = Bundle()
            // The flag is true only when the payment method is CREDITCARD.
            bundle.putBoolean("is_credit_card", cardInputInitiationModel.subscriptionType == PaymentInfo.PaymentMethod.CREDITCARD)
            // A plan without a price is left out, so subscriptionPlan stays null and the price and
            // view model brand setup are skipped.
            if (cardInputInitiationModel.subscriptionPlan.price != null) {
                bundle.putParcelable("subscription_plan", cardInputInitiationModel.subscriptionPlan)
            }
            paymentCardFragment.arguments = bundle
            return paymentCardFragment
        }

    }
    /**
     * Each read asks ViewModelProviders for the fragment-scoped instance, so every access returns
     * the same view model while the fragment lives.
     */
    val viewModel: CardPaymentViewModel
        get() = ViewModelProviders.of(this)[CardPaymentViewModel::class.java]

}
