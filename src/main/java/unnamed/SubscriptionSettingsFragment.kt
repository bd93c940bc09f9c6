// Stand-in written from callers (FragmentRegistrySubscriptionSettingsFragment): the subscription settings screen; its layout and members are not in the tree.
package unnamed

import androidx.fragment.app.Fragment

open class SubscriptionSettingsFragment : Fragment()
