// Written from its callers: receives the result of an activity launched for a result.
package com.tv.v18.violc.common

import androidx.activity.result.ActivityResult

interface ActivityResultContractCallback {
    fun onActivityResult(activityResult: ActivityResult)
}
