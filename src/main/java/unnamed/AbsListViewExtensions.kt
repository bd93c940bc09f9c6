/*
 * Exposes RxBinding's scroll-event stream as an extension on any AbsListView by handing the
 * receiver to RxAbsListView.
 */
package unnamed

import android.widget.AbsListView
import com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent as AbsListViewEvent
import com.jakewharton.rxbinding2.widget.RxAbsListView
import io.reactivex.Observable as Observable2

public fun AbsListView.scrollEvents(): Observable2<AbsListViewEvent> {
    return RxAbsListView.scrollEvents(this)
}
