package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVTraysItem

class TrayAdViewHolder(var binding: PerformanceMiniBinding,
                       private val owner: LifecycleOwner,
                       var adType:String):
        SVBaseViewHolder(binding) {
    private var adObserver: AdBindObserver? = null

    override fun <T> onBindData(data: T) {
        val item = data as SVTraysItem
        adObserver?.let { binding.viewModel?.adLiveData?.removeObserver(it) }
        // Scoped to the activity and keyed by tray id, so each tray gets its own view model and
        // adLiveData. The cast throws if the context isn't an AppCompatActivity.
        val provider = ViewModelProviders.of(binding.root.context as AppCompatActivity)
        binding.viewModel = item.id?.let { provider.get("${AdViewModel::class.java.name}:$it", AdViewModel::class.java) }
            ?: provider.get(AdViewModel::class.java)
        binding.viewModel?.loadDfpAd(binding.root.context, item, item.parentAsset, item.isHomePageForAds(), adType)
        // The observer follows owner's lifecycle, not this holder's.
        val observer = AdBindObserver(binding,this@TrayAdViewHolder,item)
        adObserver = observer
        binding.viewModel?.adLiveData?.observe(owner, observer)
    }
}
