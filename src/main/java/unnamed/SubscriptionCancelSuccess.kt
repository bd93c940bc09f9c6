// Written from callers (FragmentRegistrySubscriptionCancelSuccess): the subscription-cancelled screen; its layout and members are not in the tree.
package unnamed

import com.tv.v18.violc.common.SVBlankFragment

open class SubscriptionCancelSuccess : SVBlankFragment()
