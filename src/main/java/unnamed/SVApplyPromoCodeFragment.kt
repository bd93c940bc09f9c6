/*
 * Lets the user type or pick a promo code for a subscription plan, sends it to PromoCodeViewModel
 * for checking, and shows either the discounted price or an error. initViews reads the plan,
 * source screen, show name and suggested offers from the arguments. It then wires clicks and text
 * changes to the view model, and observes the view model's LiveData so results come back through
 * showPromoState. showPromoState and resetPromoUi toggle the same views and also write the applied
 * code, discounted price and full-discount flag into the shared appProperties. Bus events report
 * validation failures, progress and reset requests, and navigation is done by publishing fragment
 * transactions on the bus.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billing.iap.model.offer.Offer
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleProgress
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventOnOfferCodeValidationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventRefreshPaymentOptions
import com.tv.v18.violc.subscription.iap.adapter.viewholder.SVOfferListItemHolder
import com.tv.v18.violc.subscription.model.TransactionDetails

/*
*  Implementation of fragment for the case when user try to apply promo
*  Contains code to setup views related to promo of the fragment
* */
class SVApplyPromoCodeFragment: SVBaseFragment(), SVOfferListItemHolder.OnItemClickListener {

    /**
     * Scoped to this fragment and created on first access, which happens in initViews, so every
     * later use gets the same instance.
     */
    val viewModel: PromoCodeViewModel by lazy {
        ViewModelProviders.of(this)[PromoCodeViewModel::class.java]
    }

    //  SubscriptionPlan to show on screen and to pass / share object to different screens
    private var plan: SubscriptionPlan? = null
    //  Resulting offer for UI to show
    private var promoResult: PackageOffer? =null

    /**
     * Set only when the offers argument is non-empty.
     */
    private var offerAdapter: OfferListAdapter? = null

    /**
     * Forwarded unchanged in the bundles built when navigating away.
     */
    private var fromScreen: String = ""
    private var showName: String = ""
    /**
     * Replaced by the "offerCodes" argument when present; if it stays empty, the suggested-codes
     * label is hidden and no adapter is made.
     */
    private var offers: List<Offer> = mutableListOf()

    override fun supportsDataBindind(): Boolean = true

    override fun getFragmentLayoutId(): Int = R.layout.apply_promo_code_fragment

    override fun getDataBinder(): ApplyPromoCodeFragmentBinding {
        return super.getDataBinder() as ApplyPromoCodeFragmentBinding
    }

    /**
     * Clears the list's existing BOTTOM constraint before connecting it, so the new link to the
     * root replaces the old one and the list can reach the bottom while the subscribe button is
     * gone.
     */
    private fun setListingConstraintsToRoot() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(dataBinder.fragmentRoot)
        constraintSet.clear(dataBinder.rvOfferListing.id, ConstraintSet.BOTTOM)
        constraintSet.connect(dataBinder.rvOfferListing.id, ConstraintSet.BOTTOM,
            dataBinder.fragmentRoot.id, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(dataBinder.fragmentRoot)
    }

    /**
     * Counterpart of setListingConstraintsToRoot: ends the list at the top of the subscribe button
     * so the visible button does not overlap it.
     */
    private fun setListingConstraintsToButton() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(dataBinder.fragmentRoot)
        constraintSet.clear(dataBinder.rvOfferListing.id, ConstraintSet.BOTTOM)
        constraintSet.connect(dataBinder.rvOfferListing.id, ConstraintSet.BOTTOM,
            dataBinder.subscribeBtn.id, ConstraintSet.TOP, 0)
        constraintSet.applyTo(dataBinder.fragmentRoot)
    }

    /**
     * Returns the screen to its input state and clears the shared promo state to an empty code,
     * price 0 and no full discount. resetInput only decides the Apply button; the text watcher
     * passes true when the field has text, so Apply shows only when there is something to submit.
     */
    private fun resetPromoUi(resetInput: Boolean) {
        dataBinder.tvCodeValidationView.visibility = View.GONE
        dataBinder.subscribeBtn.visibility = View.GONE
        setListingConstraintsToRoot()
        dataBinder.tvCodeValidationError.visibility = View.GONE
        dataBinder.ctaApply.visibility = if (resetInput) View.VISIBLE else View.GONE
        dataBinder.validPromoDetailsLayout.visibility = View.GONE
        dataBinder.enterPromoCodeTxtLayout.visibility = View.VISIBLE

        appProperties.promoCodeProperty().update("")
        appProperties.discountedPriceProperty().update(0)
        appProperties.fullDiscountProperty().update(false)
    }

    /**
     * When showResult is true, the applied-code details and subscribe button appear, and the input
     * and Apply are hidden with INVISIBLE so they keep their space. The shared properties then
     * take the offer's values. When it is false, the error view shows and the shared properties
     * are cleared.
     */
    private fun showPromoState(showResult: Boolean) {
        dataBinder.tvCodeValidationView.visibility = if (showResult) View.VISIBLE else View.GONE
        dataBinder.validPromoDetailsLayout.visibility = if (showResult) View.VISIBLE else View.GONE
        // Only the visible case moves the list constraints; the false branch leaves them as they
        // are.
        dataBinder.subscribeBtn.visibility = if (showResult) {
            setListingConstraintsToButton()
            View.VISIBLE
        } else View.GONE
        dataBinder.tvCodeValidationError.visibility = if (showResult) View.GONE else View.VISIBLE
        dataBinder.ctaApply.visibility = if (showResult) View.INVISIBLE else View.VISIBLE
        dataBinder.enterPromoCodeTxtLayout.visibility = if (showResult) View.INVISIBLE else View.VISIBLE
        // Reads promoResult, so callers must set it before calling with true.
        dataBinder.tvDiscountCodeApplied.text = if (showResult) promoResult?.offerCode else ""

        appProperties.promoCodeProperty().update(if (showResult) promoResult?.offerCode else "")
        appProperties.discountedPriceProperty().update(if (showResult) promoResult?.discountedPrice else 0)
        appProperties.fullDiscountProperty().update(if (showResult) promoResult?.fullDiscount else false)
    }

    private fun showProgress(show: Boolean) {
        dataBinder.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * For a validation failure, showPromoState(false) runs first and the message is set
     * afterwards, because that method makes the error view visible but does not set its text. A
     * payment-options refresh reuses the subtitle click handler to clear the input and reset.
     */
    override fun handleRxEvents(event: Any) {
        if (event is RXEventOnOfferCodeValidationFailed) {
            showPromoState(false)
            dataBinder.tvCodeValidationError.text = event.message
        } else if (event is RXEventHandleProgress) {
            showProgress(event.showProgress)
        } else if (event is RXEventRefreshPaymentOptions) {
            dataBinder.subtitleText.performClick()
        }
    }

    override fun initViews(view: View) {
        // "KEY_SUB_PLAN", "fromScreen" and "showName" are the same keys this fragment puts in its
        // outgoing bundles.
        plan = arguments?.getParcelable("KEY_SUB_PLAN")
        fromScreen = arguments?.getString("fromScreen") ?: ""
        showName = arguments?.getString("showName") ?: ""
        arguments?.getParcelableArrayList<Offer>("offerCodes")?.let { array ->
            offers = array.toMutableList()
        }

        dataBinder.lifecycleOwner = this
        dataBinder.viewModel = viewModel
        plan?.let { dataBinder.viewModel?.selectedSubPlan(it) }
        // The amount is truncated by toInt: a sign of "₹" and an amount of 299.5 show "₹299/"
        // followed by the formatted duration.
        dataBinder.tvPlanPrice.text = "${plan?.price?.currencySign}${plan?.price?.amount?.toInt()}/${DateFormatter.format(plan?.viewLifeCycle?.duration ?: 0)}"

        dataBinder.subtitleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing the field also fires the text watcher, which resets the UI with the
                // field empty.
                dataBinder.etEnterPromoCode.text?.clear()
                getMixpanelEvent().trackPromoCodeCancelled()
                resetPromoUi(false)
            }
        })

        dataBinder.ctaApply.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                rxBus.publish(RXEventHideKeyboard())
                // The input is trimmed, so a code of only spaces counts as empty and shows the
                // error without calling the view model.
                val inputCode = dataBinder.etEnterPromoCode.text.toString().trim()
                if (TextUtils.isEmpty(inputCode)) {
                    dataBinder.tvCodeValidationError.visibility = View.VISIBLE
                    dataBinder.tvCodeValidationError.text = getString(R.string.please_enter_valid_code)
                } else {
                    // submit the code for validation
                    dataBinder.viewModel?.submitPromoCode(plan?.subscriptionId ?: "", inputCode)
                    // "manual" marks typed codes, while codes picked from the list are tracked as
                    // "try" in onItemClick.
                    getMixpanelEvent().trackPromoCodeSubmitted(inputCode, "manual")
                }
            }
        })

        dataBinder.etEnterPromoCode.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit, including the setText in onItemClick, drops any applied result and
                // the shared promo state.
                resetPromoUi((s?.length ?: 0) > 0)
            }

        })

        dataBinder.discountText.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Goes back through the host activity; if lifecycleActivity is null, nothing
                // happens.
                lifecycleActivity?.onBackPressed()
            }
        })

        dataBinder.expiryText.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears the code and shared promo state before navigating, so the plan is passed
                // on without a discount; with no plan, the handler stops after the reset.
                getMixpanelEvent().trackPromoCodeCancelled()
                dataBinder.etEnterPromoCode.text?.clear()
                resetPromoUi(false)
                if (plan == null) {
                    return
                }
                rxBus.publish(RXEventFragmentTransaction(
                    FragmentTransactionModel(
                        SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.createFragment(25),
                        FragmentRegistry.buildFragmentTag(25),
                        R.id.fragment_container, bundleOf("KEY_SUB_PLAN" to plan,
                            "fromScreen" to fromScreen, "showName" to showName), false, false)))
            }
        })

        dataBinder.subscribeBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Does nothing until a successful response has set promoResult. With a full
                // discount, the code stored in appProperties by showPromoState goes straight to
                // the view model. Otherwise the same fragment as in the expiryText handler is
                // opened, and the shared promo properties stay set.
                promoResult?.let {
                    getMixpanelEvent().trackPromoSubscribeClicked(appProperties.promoCodeProperty().peekValue() ?: "")
                    if (it.fullDiscount) {
                        dataBinder.viewModel?.submitSubscriptionPromo(plan?.subscriptionId ?: "",
                            appProperties.promoCodeProperty().peekValue() ?: "")
                    } else {
                        if (plan != null) {
                            rxBus.publish(RXEventFragmentTransaction(
                                FragmentTransactionModel(
                                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                                    FragmentRegistry.createFragment(25),
                                    FragmentRegistry.buildFragmentTag(25),
                                    R.id.fragment_container, bundleOf("KEY_SUB_PLAN" to plan,
                                        "fromScreen" to fromScreen, "showName" to showName), false, false
                                )))
                        }
                    }
                }
            }
        })

        dataBinder.viewModel?.getResponseObservable()?.observe(this,
            Observer<SubscriptionResponse> {
                // Only responses that carry a packageOffer change the screen; other responses are
                // ignored here.
                it?.let { r ->
                    r.packageOffer?.let { offer ->
                        promoResult = offer
                        showPromoState(true)
                        // Shows the plan price minus the discounted price: an amount of 299.0 with
                        // discountedPrice 199 gives "-₹100", and the payable line shows "₹199".
                        dataBinder.tvDiscountPrice.text = "-${plan?.price?.currencySign}${plan?.price?.let { price -> price.amount.toInt() - offer.discountedPrice!! }}"
                        dataBinder.tvPayablePrice.text = "${plan?.price?.currencySign}${offer.discountedPrice}"
                        dataBinder.subscribeBtn.text = if (offer.fullDiscount) getString(R.string.activate) else getString(R.string.subscribe_now)
                    }
                }
            })

        // Each emitted TransactionDetails is passed under "data" to a registry fragment that
        // replaces this one, rather than being added on top with a back-stack entry.
        dataBinder.viewModel?.transactionDetailsData?.observe(this,
            Observer<TransactionDetails> {
                val bundle = Bundle()
                bundle.putParcelable("data", it)

                rxBus.publish(
                    RXEventFragmentTransaction(
                        FragmentTransactionModel(
                            SVFragmentTransactionType.REPLACE,
                            FragmentRegistry.createFragment(28),
                            FragmentRegistry.buildFragmentTag(28),
                            R.id.fragment_container,
                            bundle,
                            false,
                            false,
                            true
                        )
                    )
                )
            })

        if (offers.isNotEmpty()) {
            offerAdapter = OfferListAdapter(offers, this)
            dataBinder.rvOfferListing.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
            dataBinder.rvOfferListing.adapter = offerAdapter
        } else {
            // With no suggested offers, the label is hidden and the list gets neither a layout
            // manager nor an adapter.
            dataBinder.tvLabelTryAvailableCodes.visibility = View.GONE
        }
    }

    /**
     * Filling the field resets the UI through the watcher, then the code is submitted directly, so
     * list taps skip the Apply button and its empty-input check.
     */
    override fun onItemClick(item: Offer, position: Int) {
        dataBinder.etEnterPromoCode.setText(item.code)
        getMixpanelEvent().trackOfferCodeSelected(item.code)
        dataBinder.viewModel?.submitPromoCode(plan?.subscriptionId ?: "",  item.code)
        getMixpanelEvent().trackPromoCodeSubmitted(item.code, "try")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        var TAG: String = SVApplyPromoCodeFragment::class.java.simpleName
    }
}
