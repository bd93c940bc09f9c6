// The generated name of apply_promo_code_fragment's binding (ApplyPromoCodeBinding, whose fields were renamed), with the
// view-id names SVApplyPromoCodeFragment reads, mapped through PromoCodeBinding's id-to-field order.
package unnamed

/**
 * The alias adds no new type, so code written against either name receives the same binding
 * object.
 */
typealias ApplyPromoCodeFragmentBinding = ApplyPromoCodeBinding

/**
 * None of the properties below has storage of its own: each access reads the named binding field,
 * so the caller gets the binding's own view object and no lookup by id.
 */
val ApplyPromoCodeBinding.fragmentRoot get() = promoCodeContainer
val ApplyPromoCodeBinding.etEnterPromoCode get() = promoCodeInput
val ApplyPromoCodeBinding.ctaApply get() = titleText
val ApplyPromoCodeBinding.enterPromoCodeTxtLayout get() = promoCodeLayout
val ApplyPromoCodeBinding.progressBar get() = progress
val ApplyPromoCodeBinding.rvOfferListing get() = couponList
/**
 * The property names need not match the field names, for example subscribeBtn reads applyButton
 * and ctaApply reads titleText, so follow the mapping and not the name when the layout changes.
 */
val ApplyPromoCodeBinding.subscribeBtn get() = applyButton
val ApplyPromoCodeBinding.tvCodeValidationError get() = totalText
val ApplyPromoCodeBinding.tvCodeValidationView get() = subtotalText
val ApplyPromoCodeBinding.tvDiscountCodeApplied get() = taxText
val ApplyPromoCodeBinding.tvDiscountPrice get() = shippingText
val ApplyPromoCodeBinding.tvLabelTryAvailableCodes get() = termsText
val ApplyPromoCodeBinding.tvPayablePrice get() = counterText
val ApplyPromoCodeBinding.tvPlanPrice get() = noteText
val ApplyPromoCodeBinding.validPromoDetailsLayout get() = footer
