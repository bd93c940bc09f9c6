package com.tv.v18.violc.common.rxbus

import android.os.Bundle
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType

/**
 * Only bundle and the three flags have defaults; bundle stays null and the flags false unless
 * given.
 */
data class FragmentTransactionModel(
    var transactionType: SVFragmentTransactionType,
    var fragment: SVBaseFragment,
    var fragmentTag: String,
    var frameContainer: Int,
    var bundle: Bundle? = null,
    var bottomNavigationShow:Boolean=false,
    var toolbarShow:Boolean=false,
    var backStackCountZero:Boolean=false
) {
    val destination get() = fragmentTag
}
