/*
 * Describes one fragment transaction as data: the transaction type, target fragment, tag,
 * container id, optional arguments, and flags for navigation chrome, back-stack handling,
 * animation and finishing. Both secondary constructors delegate to the primary one, so every flag
 * they don't pass keeps its default of false.
 */
package com.tv.v18.violc.common.rxbus

import android.os.Bundle
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import unnamed.FragmentTransition

/**
 * All properties are var, and the optional ones default to false or null, so callers set only what
 * they need; being a data class gives value equality and copy over every primary property.
 */
data class FragmentTransactionModel(
    var transactionType: SVFragmentTransactionType,
    var fragment: SVBaseFragment,
    var fragmentTag: String,
    var frameContainer: Int,
    var bundle: Bundle? = null,
    var bottomNavigationShow:Boolean=false,
    var toolbarShow:Boolean=false,
    var backStackCountZero:Boolean=false,
    var isTopMostIncrement: Boolean = false,
    var isAddToBackStack: Boolean = false,
    var isClearBackStack: Boolean = false,
    var isInflateMenu: Boolean = false,
    var isAnimated: Boolean = false, var isFinishAffinity: Boolean = false, var isRemoveSubsFragment: Boolean = false
) {
    // The destination tag is the fragment's class name, as FragmentRegistry.getFragmentClassName gives it.
    constructor(transactionType: SVFragmentTransactionType, transition: FragmentTransition, fragment: SVBaseFragment, frameContainer: Int,
                bundle: Bundle?, bottomNavigationShow: Boolean, toolbarShow: Boolean) :
            this(transactionType, fragment, fragment.javaClass.name, frameContainer, bundle, bottomNavigationShow, toolbarShow)

    // Named form used by view models; the slide direction is not part of the model.
    constructor(fragmentTransactionType: SVFragmentTransactionType, targetFragment: SVBaseFragment, targetFragmentTag: String,
                targetFragmentContainerId: Int, shouldAnimateFromRight: Boolean, args: Bundle?) :
            this(fragmentTransactionType, targetFragment, targetFragmentTag, targetFragmentContainerId, args)

    /**
     * Read through a getter each time, so it tracks later changes to fragmentTag.
     */
    val destination get() = fragmentTag
}
