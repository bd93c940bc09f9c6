// Content/continue-watching rail holder, written from the tray adapters' calls: a horizontal list of content cards fed by the tray's view model.
package com.tv.v18.violc.home.view.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVTraysItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.ContentCardRailAdapter
import unnamed.ContentRailBinding
import unnamed.RailViewModel2
import unnamed.ViewAllClickListener

/**
 * Binds a content tray to a per-tray view model, shows a shimmer until cards arrive, and for
 * continue-watching trays reloads on bus events through a subscription kept in the caller's
 * CompositeDisposable.
 */
class SVContentRailViewHolder(
    val binding: ContentRailBinding, private val owner: LifecycleOwner,
    recycledViewPool: RecyclerView.RecycledViewPool, private val fragment: Fragment,
    private val subscriptions: CompositeDisposable
) : SVBaseViewHolder(binding), OnContentClickListener {
    /**
     * The holder itself is the click listener, so card taps come back through onContentClick.
     */
    val adapter = ContentCardRailAdapter(null, this)
    private var continueWatchingSubscription: Disposable? = null

    init {
        binding.vhRvList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // The pool is passed in from outside, so card views can be reused between rails that share
        // it.
        binding.vhRvList.setRecycledViewPool(recycledViewPool)
        binding.vhRvList.adapter = adapter
        binding.vhTvAll.setOnClickListener(ViewAllClickListener(binding))
    }

    override fun <T> onBindData(data: T) {
        val tray = data as SVTraysItem
        // Set on every bind because a recycled holder may now show a tray with another layout.
        adapter.railType = tray.layout
        binding.viewModel = tray.id?.let { ViewModelProviders.of(fragment).get(it, RailViewModel2::class.java) }
        val viewModel = binding.viewModel ?: return
        viewModel.selectTray(tray)
        // This removes every observer this owner has on the LiveData, so rebinding does not stack
        // observers. No reference is kept, unlike in the other rail holders.
        viewModel.assetLiveData.removeObservers(owner)
        viewModel.assetLiveData.observe(owner, Observer { model ->
            if (model?.asset.isNullOrEmpty()) {
                viewModel.removeRail(itemView.tag as SVTraysItem)
            } else {
                adapter.submitList(model.asset)
                binding.shimmerContainer.visibility = View.GONE
                // "View all" shows only when the server reports more assets than it sent. For
                // example, a totalAsset of 40 with 10 loaded shows it. A null totalAsset counts as
                // 0 and hides it, and INVISIBLE keeps the space it takes.
                binding.vhTvAll.visibility = if ((model.totalAsset ?: 0) > (model.asset?.size ?: 0)) View.VISIBLE else View.INVISIBLE
            }
        })
        // A continue-watching rail reloads when playback progress changes elsewhere; not on the empty state (7) that its own load publishes.
        continueWatchingSubscription?.let { subscriptions.remove(it) }
        // CompositeDisposable.remove also disposes the old subscription, so a recycled holder
        // stops reloading the tray it showed before.
        continueWatchingSubscription = null
        if ("continueWatching".equals(tray.meta?.trayType, ignoreCase = true)) {
            val subscription = rxBus.listen(RXEventOnContinueWatching::class.java).filter { it.state != 7 }.subscribe {
                viewModel.loadContinueWatching(tray.meta?.trayType ?: "continueWatching", 30)
            }
            continueWatchingSubscription = subscription
            // It is added to the caller's composite, so disposing that composite also ends this
            // subscription.
            subscriptions.add(subscription)
        }
        if (viewModel.assetLiveData.value?.asset == null) {
            // The shimmer is shown until the observer above hides it when assets arrive. A missing
            // apiUrl or trayType returns with the shimmer still visible.
            binding.shimmerContainer.visibility = View.VISIBLE
            val apiUrl = tray.apiUrl ?: return
            val trayType = tray.meta?.trayType ?: return
            viewModel.loadTrayAssets(tray.id, apiUrl, trayType)
        }
    }

    /**
     * Forwards the card's adapter position to the tray's view model, and does nothing while no
     * view model is bound.
     */
    override fun onContentClick(position: Int) {
        binding.viewModel?.publishCardClick(position)
    }
}
