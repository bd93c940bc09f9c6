// Written from callers (FragmentRegistry): the subscription metadata screen; its layout is not in the tree.
package com.tv.v18.violc.subscription.view

import com.tv.v18.violc.common.SVBlankFragment

class SVSubscriptionMetaDataFragment : SVBlankFragment()
