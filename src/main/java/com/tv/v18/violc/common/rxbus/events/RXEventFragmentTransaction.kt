// Bus event written from its callers: a fragment transaction for the hosting activity to run.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.common.rxbus.FragmentTransactionModel

data class RXEventFragmentTransaction(val fragmentTransactionModel: FragmentTransactionModel)
