package unnamed

import android.widget.AbsListView

/**
 * Extension form of RxAbsListView.scrollEvents for this list.
 */
public fun AbsListView.scrollEvents(): Observable2<AbsListViewEvent> {
    return RxAbsListView.scrollEvents(this)
}
