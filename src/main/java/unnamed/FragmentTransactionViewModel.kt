/*
 * Asks for a fragment to be added with a back stack entry by publishing a fragment transaction
 * event on rxBus. Whatever subscribes to that event performs the transaction; this view model
 * never touches fragments itself.
 */
package unnamed

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction

class FragmentTransactionViewModel : SVBaseViewModel() {

    fun addFragmentWithBackstack() {
        // Both tag and fragment are looked up with the same key, 10, and travel together in one
        // model.
        val fragmentTag = FragmentRegistry.getFragmentTag(10)
        val fragment = FragmentRegistry.getFragment(10)
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    fragment,
                    fragmentTag,
                    R.id.fragment_container
                )
            )
        )
    }
}
