// Stand-in written from callers (FragmentRegistry): the subscription metadata screen; its layout is not in the tree.
package com.tv.v18.violc.subscription.view

import androidx.fragment.app.Fragment

class SVSubscriptionMetaDataFragment : Fragment()
