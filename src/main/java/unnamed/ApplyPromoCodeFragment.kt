// The name FragmentRegistry uses for the promo-code screen, SVApplyPromoCodeFragment.
package unnamed

typealias ApplyPromoCodeFragment = SVApplyPromoCodeFragment
