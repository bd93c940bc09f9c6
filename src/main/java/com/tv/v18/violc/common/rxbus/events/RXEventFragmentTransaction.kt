// Bus event written from its callers: asks the host activity to perform a fragment transaction.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.common.rxbus.FragmentTransactionModel

data class RXEventFragmentTransaction(val fragmentTransactionModel: FragmentTransactionModel)
