// Written from its caller (SVListPaymentOptionViewModel): how a fragment transaction is shown.
package unnamed

data class FragmentTransition(val isAnimated: Boolean = false)
