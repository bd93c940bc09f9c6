/*
 * Runnable, posted to a view's message queue, that removes one tray from the fragment's shared
 * list and tells the fragment's adapter which position went away.
 */
package unnamed

import com.tv.v18.violc.home.model.SVTraysItem
import kotlin.jvm.internal.Ref

class RemoveTrayItemTask(
    private val index: Ref.IntRef,
    private val trayItem: SVTraysItem,
    private val fragment: ShowInfoFragment
) :
    Runnable {
    override fun run() {

        // The index is looked up again when the task runs, so the value passed in at posting time
        // is replaced and a tray already gone is skipped.
        index.element = fragment.trayItems.indexOf(trayItem)
        if (index.element != -1) {
            fragment.trayItems.removeAt(index.element)
            fragment.adapter?.notifyItemRemoved(index.element)
        }
    }

}
