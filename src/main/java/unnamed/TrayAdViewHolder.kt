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
    override fun <T> onBindData(data: T) {
        val item = data as SVTraysItem
        // Scoped to the activity, so holders there share one view model and adLiveData. The cast
        // throws if the context isn't an AppCompatActivity.
        binding.viewModel = ViewModelProviders.of(binding.root.context as AppCompatActivity).get(AdViewModel::class.java)
        binding.viewModel?.loadDfpAd(binding.root.context, item, item.parentAsset, item.isHomePageForAds(), adType)
        // The observer follows owner's lifecycle, not this holder's.
        binding.viewModel?.adLiveData?.observe(owner, AdBindObserver(binding,this@TrayAdViewHolder,item))
    }
}
