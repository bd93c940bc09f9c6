// Written from its callers: how a fragment transaction is applied.
package com.tv.v18.violc.common

enum class SVFragmentTransactionType { ADD, ADD_WITH_BACKSTACK, REPLACE, REPLACE_WITH_BACKSTACK }
