// Written from callers (TransactionSuccessFragment, TransactionSuccessViewModel): the success screen's UI state.
package com.tv.v18.violc.subscription.model

class SVFragmentTransactionSuccessfulUiModel(val status: Int, val isLoading: Boolean = false) {
    companion object {
        const val EVENT_OBSERVE_UI_STATE = 0
        const val EVENT_LAUNCH_HOME_SCREEN_PROFILE_SELECTED = 1
        const val SEND_EVENT = 2
        const val SHOW_ERROR = 3
    }
}
