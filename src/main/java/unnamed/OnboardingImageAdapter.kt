/*
 * Shows one onboarding image model in a RecyclerView. Each row inflates the carousel view holder
 * layout and loads into its imageView the URL variant that matches the device's image density.
 * getItemCount fixes the count at five, so the same image is bound to every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.config.model.SVOnboardingImageUrlModel

class OnboardingImageAdapter(
    var onboardingImg: SVOnboardingImageUrlModel,
    var position: Int) : RecyclerView.Adapter<BindingViewHolder>() {

    fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // The cast assumes the view's context is an AppCompatActivity and throws otherwise.
        val context = binding.root.context as AppCompatActivity
        // Binding is skipped once the hosting activity is destroyed, so no image load starts for
        // it.
        if (!context.isDestroyed) {
            val imgUrlForDensity = DeviceUtils.getImgUrlForDensity(binding.root.context)
            // The density bucket is compared against four known values in turn; when none matches,
            // no image is loaded for this row.
            if (imgUrlForDensity == DeviceUtils.getImgUrlDensity05()) {
                // If onboardingImg.android is null, a null URL is passed to ImageLoader.
                ImageLoader.loadImage(binding.root,
                    onboardingImg.android?.getImgURL05(),
                    binding.imageView
                )
            } else if (imgUrlForDensity == DeviceUtils.getImgUrlDensity1()) {
                ImageLoader.loadImage(binding.root,
                    onboardingImg.android?.getImgURL1(),
                    binding.imageView
                )
            } else if (imgUrlForDensity == DeviceUtils.getImgUrlDensity2()) {
                ImageLoader.loadImage(binding.root,
                    onboardingImg.android?.getImgURL2(),
                    binding.imageView
                )
            } else if (imgUrlForDensity == DeviceUtils.getImgUrlDensity3()) {
                ImageLoader.loadImage(binding.root,
                    onboardingImg.android?.getImgURL3(),
                    binding.imageView
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // The inflated binding is cast to ViewHolderSubscriptionCarouselBinding, so this layout
        // must produce that binding class or the cast throws.
        return BindingViewHolder(inflateBinding(parent, R.layout.view_holder_subscription_carousel) as ViewHolderSubscriptionCarouselBinding)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return 5
    }
}
