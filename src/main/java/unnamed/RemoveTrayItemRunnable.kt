/*
 * Removes a given tray from PlayerDetailsFragment's tray list when posted to the list view. It
 * looks the tray up again at run time, writes the index into the shared holder, and notifies the
 * adapter of that single removal.
 */
package unnamed

import com.tv.v18.violc.home.model.SVTraysItem
import kotlin.jvm.internal.Ref

/**
 * Runnable to remove tray item from player details recyclerView
 */
class RemoveTrayItemRunnable(val indexHolder: Ref.IntRef, val trayItem: SVTraysItem, val fragment: PlayerDetailsFragment) : Runnable {

    override fun run() {
        indexHolder.element = fragment.trayItems.indexOf(trayItem)
        if (indexHolder.element != -1) {
            fragment.trayItems.removeAt(indexHolder.element)
            fragment.adapter.notifyItemRemoved(indexHolder.element)
        }
    }
}
