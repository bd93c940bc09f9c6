/*
 * Shows onboarding images in a RecyclerView with five items, all bound to the same image model.
 * onCreateViewHolder inflates a carousel card and sizes it from width. onBindViewHolder then picks
 * the image URL that matches the device density and hands it to ImageLoader.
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

class OnboardingCarouselAdapter(
    var onboardingImg: SVOnboardingImageUrlModel,
    var width: Int,
    var fullWidth: Boolean = true
): RecyclerView.Adapter<ImageViewHolder>() {

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the view itself.
     */
    fun inflateBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val binding = holder.binding
        binding.root.let {
            // Loading is skipped once the hosting activity is destroyed. The cast expects the
            // view's context to be an AppCompatActivity and throws a ClassCastException otherwise.
            if (!(it.context as AppCompatActivity).isDestroyed) {
                val density = DeviceUtils.getImgUrlForDensity(it.context!!)
                // The density picks one of four URLs from the android entry. A density matching
                // none of them loads nothing, and a null android entry passes a null url.
                when (density) {
                    DeviceUtils.getImgUrlDensity05() -> {
                        ImageLoader.builder.load(
                            view = it,
                            url = onboardingImg.android?.imgURL05,
                            imageView = binding.imageView
                        )
                    }
                    DeviceUtils.getImgUrlDensity1() -> {
                        ImageLoader.builder.load(
                            view = it,
                            url = onboardingImg.android?.imgURL1,
                            imageView = binding.imageView
                        )
                    }
                    DeviceUtils.getImgUrlDensity2() -> {
                        ImageLoader.builder.load(
                            view = it,
                            url = onboardingImg.android?.imgURL2,
                            imageView = binding.imageView
                        )
                    }
                    DeviceUtils.getImgUrlDensity3() -> {
                        ImageLoader.builder.load(
                            view = it,
                            url = onboardingImg.android?.imgURL3,
                            imageView = binding.imageView
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = inflateBinding(parent, R.layout.carousel_card)
        (binding as CarouselCardBinding)
        // Height is 9/16 of width: a width of 1080 gives 607.5, truncated to 607.
        binding.carouselLayout.layoutParams.height = width.times(0.5625).toInt()
        // When fullWidth is false, the widths set in the layout are kept.
        if (fullWidth) {
            binding.carouselLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return ImageViewHolder(binding)
    }

    override fun getItemId(position: Int) = super.getItemId(position)

    /**
     * The count is fixed at five and position is never read when binding, so every item shows the
     * same image.
     */
    override fun getItemCount() = 5
}
