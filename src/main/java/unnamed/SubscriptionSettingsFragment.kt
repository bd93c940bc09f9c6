// Written from callers (FragmentRegistrySubscriptionSettingsFragment): the subscription settings screen; its layout and members are not in the tree.
package unnamed

import com.tv.v18.violc.common.SVBlankFragment

open class SubscriptionSettingsFragment : SVBlankFragment()
