/*
 * Destructuring operators let an ActivityResult unpack as (resultCode, data).
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult

public operator fun ActivityResult.component1(): Int {
    return resultCode
}

public operator fun ActivityResult.component2(): Intent? {
    return data
}
