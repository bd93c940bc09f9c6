// Stand-in written from callers (FragmentRegistrySubscriptionCancelSuccess): the subscription-cancelled screen; its layout and members are not in the tree.
package unnamed

import androidx.fragment.app.Fragment

open class SubscriptionCancelSuccess : Fragment()
