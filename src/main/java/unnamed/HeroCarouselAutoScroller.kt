/*
 * Drives a self-rescheduling loop that advances a horizontal hero carousel by one item every
 * scrollDelay milliseconds. Each run posts itself back onto the handler. It also lazily subscribes
 * once to the event bus, whose events set the shared paused flag. While it is running, it
 * registers itself as the carousel's scroll listener, so a user drag restarts the countdown. The
 * views, layout manager, handler and snap helper are held weakly, and every step skips work when a
 * reference has been cleared.
 */
package unnamed

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVHeroCarouselSnapHelper
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXBaseEvent
import com.tv.v18.violc.common.rxbus.events.RXStartorStopAutoScroll
import com.tv.v18.violc.config.util.SVConfigHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class HeroCarouselAutoScroller(
    recyclerView: RecyclerView,
    layoutManager: LinearLayoutManager?,
    handler: Handler, snapHelper: SVHeroCarouselSnapHelper,
    scrollDelay: Long,
    matchPageNo: Boolean = false,
    pageNo: Int = -1
) :
    RecyclerView.OnScrollListener(), Runnable {
    /**
     * These references are weak, so each use calls get() and must tolerate null.
     */
    var recyclerView: WeakReference<RecyclerView>
    var layoutManager: WeakReference<LinearLayoutManager?>
    var handler: WeakReference<Handler>
    var snapHelper: WeakReference<SVHeroCarouselSnapHelper>
    var scrollDelay: Long = 0
    /**
     * Set by a paused run, so the first run after resuming only clears it and waits one more delay
     * before scrolling.
     */
    private var skipNextScroll = false
    private var paused = false
    private var busDisposable: Disposable? = null
    var matchPageNo = false
    var pageNo = -1

    @Inject
    lateinit var configHelper: SVConfigHelper

    @Inject
    lateinit var rxBus: RxBus

    /**
     * Player or Myvoot events always set paused. Other events change it only when matchPageNo is
     * true and the event's page number equals pageNo; otherwise they are ignored.
     */
    fun handleEvent(event: Any) {
        if (event is RXStartorStopAutoScroll) {
            if (event.isPlayerActive || event.isMyvoot) {
                paused = event.isPaused
                return
            }
            // outside the player, only events for this carousel's page apply
            if (matchPageNo) {
                if (pageNo != event.browseFragmentPageNo) return
                paused = event.isPaused
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Starting a drag cancels the pending step and reposts it, so the next automatic scroll
        // comes a full scrollDelay after the touch.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            handler.get()?.removeCallbacks(this)
            handler.get()?.postDelayed(this, scrollDelay)
        }
    }

    override fun run() {
        val recyclerView = recyclerView.get()
        val layoutManager = layoutManager.get()
        val snapHelper = snapHelper.get()

        // The subscription happens only once, because onSubscribe stores the disposable and later
        // runs see it as non-null.
        if (busDisposable == null) rxBus.listen(RXBaseEvent::class.java)
            .subscribe(object : Observer<RXBaseEvent> {
                override fun onSubscribe(d: Disposable) { busDisposable = d }
                override fun onNext(t: RXBaseEvent) {
                    handleEvent(t)
                }

                override fun onError(e: Throwable) {
                    SvLogger.logError(RXBaseEvent::class.java.simpleName,
                        "RX Error : ${android.util.Log.getStackTraceString(e)}")
                }

                override fun onComplete() {}
            })


        if (recyclerView != null) {
            // Returning here skips the repost at the end, so the loop stops once the carousel is
            // detached.
            if (!recyclerView.isAttachedToWindow) {
                return
            }
            // Removing before adding keeps this listener registered only once, however many runs
            // occur.
            recyclerView.removeOnScrollListener(this)
            recyclerView.addOnScrollListener(this)
        }
        if (!paused) {
            if (!skipNextScroll) {
                if (layoutManager != null) {
                    val firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // refresh the focused page so its borders are redrawn
                    if (snapHelper != null) {
                        if (snapHelper.bordersAdded) {
                            if (recyclerView != null) {
                                recyclerView.adapter?.notifyItemChanged(firstVisiblePos)
                            }
                        }
                    }
                }
                var distanceToFinalSnap: IntArray? = null
                if (layoutManager != null) {
                    // Targets the item after the first fully visible one, for example position 3
                    // when position 2 is fully shown; if that view is not laid out, nothing
                    // scrolls.
                    val obj = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition() + 1)
                    if (obj != null) {
                        if (snapHelper != null) {
                            distanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(
                                layoutManager,
                                obj
                            )
                        }
                    }
                }
                if (distanceToFinalSnap != null) {
                    // Only the horizontal snap distance is used, so the carousel scrolls along x
                    // alone.
                    distanceToFinalSnap.getOrNull(0)?.let { recyclerView?.smoothScrollBy(it, 0) }
                }
            } else {
                skipNextScroll = false
            }
        } else {
            skipNextScroll = true
        }
        // The loop is reposted even while paused, so the check repeats until it is resumed.
        handler.get()?.postDelayed(this, scrollDelay)
    }

    /**
     * Injection supplies rxBus, which run needs for its first subscription.
     */
    init {
        VootApplication.appComponent()?.inject(this)
        this.recyclerView = WeakReference(recyclerView)
        this.layoutManager = WeakReference(layoutManager)
        this.handler = WeakReference(handler)
        this.snapHelper = WeakReference(snapHelper)
        this.scrollDelay = scrollDelay
        this.matchPageNo = matchPageNo
        this.pageNo = pageNo
    }
}
