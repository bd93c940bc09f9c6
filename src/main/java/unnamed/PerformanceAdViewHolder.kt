/*
 * Binds a tray item to a native ad row. On each bind it detaches the observer from the previous
 * bind and picks an activity-scoped view model keyed by tray id. It then asks that view model to
 * load an ad and observes its live data with the given lifecycle owner. When a model arrives, the
 * nested observer fills the row. adType "large" shows the media view and "mini" hides it, and
 * whether the ad has a store name chooses between a description layout and a rating/price layout.
 * Each filled child view is registered on performanceAdView before setNativeAd is called last; a
 * null model hides the container.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVTraysItem

class PerformanceAdViewHolder(
    private var binding: PerformanceAdBinding,
    private val owner: LifecycleOwner,
    private var adType: String
) :
    SVBaseViewHolder(binding) {
    /**
     * Observer attached by the last bind. It is kept so a recycled holder can detach it before
     * observing another view model; otherwise an old ad could keep redrawing this row.
     */
    private var adObserver: AdModelObserver? = null

    override fun <T : Any?> onBindData(item: T) {
        // Throws ClassCastException if the adapter passes anything other than an SVTraysItem.
        val bean = item as SVTraysItem
        // This must run before binding.viewModel is reassigned below, because at this point the
        // property still holds the previous bind's view model.
        adObserver?.let { binding.viewModel?.adLiveData?.removeObserver(it) }
        // Scoped to the hosting activity and keyed by tray id, so each ad row gets its own view
        // model and ad. The context must be an AppCompatActivity.
        val provider = ViewModelProviders.of(binding.root.context as AppCompatActivity)
        // A tray id of "7" gives the key "<AdViewModel class name>:7". A null id falls back to the
        // default key, so every tray without an id shares one view model.
        binding.viewModel = bean.id?.let { provider.get("${AdViewModel::class.java.name}:$it", AdViewModel::class.java) }
            ?: provider[AdViewModel::class.java]
        // Called on every bind, including rebinds of the same tray, with this holder's adType.
        binding.viewModel?.loadDfpAd(
            binding.root.context,
            bean,
            bean.getParentAsset(),
            bean.isHomePageForAds(),
            adType = adType
        )
        // The observer keeps the holder and item so onChanged can read the holder's adType and
        // this tray's player-page flag.
        val observer = AdModelObserver(binding, this, bean)
        adObserver = observer
        // LiveData delivers an already-set value to a new observer once the owner is started, so a
        // rebind can render an ad loaded earlier.
        binding.viewModel?.adLiveData?.observe(
            owner,
            observer
        )
    }

    /**
     * A nested class, not an inner one, so it reaches the holder's private binding and adType
     * through the holder reference. Its own binding is used only for the context in getColor.
     */
    class AdModelObserver(
        private val binding: PerformanceAdBinding,
        private val holder: PerformanceAdViewHolder,
        private val item: SVTraysItem
    ) : Observer<SVAdModel?> {
        /**
         * A non-null model without a unified native ad changes nothing, so the container keeps
         * whatever visibility it had.
         */
        override fun onChanged(result: SVAdModel?) {
            result?.let {
                it.getUnifiedNativeAd()?.let {
                    // This flag is true for a null or empty store. It chooses the ad label, the
                    // call-to-action button and the description versus rating/price layout below.
                    val isStoreEmpty = TextUtils.isEmpty(it.store)
                    // Any other adType skips both branches, leaving the large view and label as
                    // they were.
                    if (holder.adType == "large") {
                        holder.binding.performanceAdView.mediaView = holder.binding.mediaView
                        holder.binding.performanceAdView.visibility = View.VISIBLE
                        holder.binding.txtAdLarge.visibility = View.VISIBLE
                        // Raises the large ad label above its siblings so it is not covered by the
                        // media view.
                        holder.binding.txtAdLarge.bringToFront()
                    } else if (holder.adType == "mini") {
                        holder.binding.performanceAdView.visibility = View.GONE
                        holder.binding.txtAdLarge.visibility = View.GONE
                        // In the mini layout, a store-less ad shows the plain ad label, and an ad
                        // with a store shows the label inside the rating row instead.
                        if (isStoreEmpty) {
                            holder.binding.performanceMiniView.findViewById<TextView>(R.id.txt_ad_mini).visibility =
                                View.VISIBLE
                            holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                .findViewById<TextView>(R.id.txt_ad_mini_rating).visibility =
                                View.GONE
                        } else {
                            holder.binding.performanceMiniView.findViewById<TextView>(R.id.txt_ad_mini).visibility =
                                View.GONE
                            holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                .findViewById<TextView>(R.id.txt_ad_mini_rating).visibility =
                                View.VISIBLE
                        }

                    }
                    // Headline and icon always come from the mini view, whatever the adType.
                    holder.binding.performanceAdView.headlineView =
                        holder.binding.performanceMiniView.findViewById(R.id.tv_ad_title)
                    holder.binding.performanceMiniView.findViewById<TextView>(R.id.tv_ad_title).text =
                        it.headline
                    holder.binding.performanceAdView.iconView =
                        holder.binding.performanceMiniView.findViewById(R.id.iv_ad_logo)
                    // The icon is shown only when it carries a drawable; otherwise the logo is
                    // hidden.
                    if (it.icon != null && it.icon.drawable != null) {
                        holder.binding.performanceMiniView.findViewById<ImageView>(R.id.iv_ad_logo).visibility =
                            View.VISIBLE
                        holder.binding.performanceMiniView.findViewById<ImageView>(R.id.iv_ad_logo)
                            .setImageDrawable(it.icon.drawable)
                    } else {
                        holder.binding.performanceMiniView.findViewById<ImageView>(R.id.iv_ad_logo).visibility =
                            View.GONE
                    }
                    // The registered callToActionView always follows the visible button: the
                    // standalone one when there is no store, the one in the rating row otherwise.
                    // A null callToAction leaves both buttons as they were.
                    if (it.callToAction != null) {
                        if (isStoreEmpty) {
                            holder.binding.performanceAdView.callToActionView =
                                holder.binding.performanceMiniView.findViewById(R.id.tv_visit_button)
                            holder.binding.performanceMiniView.findViewById<TextView>(R.id.tv_visit_button).visibility =
                                View.VISIBLE
                            holder.binding.performanceMiniView.findViewById<TextView>(R.id.tv_visit_button).text =
                                it.callToAction
                            holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                .findViewById<TextView>(R.id.tv_rating_visit_button).visibility =
                                View.GONE
                        } else {
                            holder.binding.performanceAdView.callToActionView =
                                holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                    .findViewById(R.id.tv_rating_visit_button)
                            holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                .findViewById<TextView>(R.id.tv_rating_visit_button).visibility =
                                View.VISIBLE
                            holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                .findViewById<TextView>(R.id.tv_rating_visit_button).text =
                                it.callToAction
                            holder.binding.performanceMiniView.findViewById<TextView>(R.id.tv_visit_button).visibility =
                                View.GONE
                        }
                    }
                    // Store-less ads show the body text; others show star rating and price. A null
                    // starRating draws 0 stars.
                    if (isStoreEmpty) {
                        holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view).visibility =
                            View.GONE
                        holder.binding.performanceMiniView.findViewById<TextView>(R.id.tv_ad_desc).visibility =
                            View.VISIBLE
                        holder.binding.performanceAdView.bodyView =
                            holder.binding.performanceMiniView.findViewById(R.id.tv_ad_desc)
                        holder.binding.performanceMiniView.findViewById<TextView>(R.id.tv_ad_desc).text =
                            it.body
                    } else {
                        holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view).visibility =
                            View.VISIBLE
                        holder.binding.performanceMiniView.findViewById<TextView>(R.id.tv_ad_desc).visibility =
                            View.GONE
                        holder.binding.performanceAdView.starRatingView =
                            holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                .findViewById(R.id.ad_rating_bar)
                        holder.binding.performanceAdView.priceView =
                            holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                                .findViewById(R.id.tv_ad_price)
                        (holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                            .findViewById<View>(R.id.ad_rating_bar) as RatingBar).setRating(
                            it.starRating?.toFloat() ?: 0F
                        )
                        holder.binding.performanceMiniView.findViewById<View>(R.id.performance_rating_view)
                            .findViewById<TextView>(R.id.tv_ad_price).text = it.price
                    }
                    // Only a true flag applies the player-page styling; null and false change
                    // nothing.
                    if (item.getAdOnPlayerPage() == true) {
                        val layoutParams =
                            holder.binding.adContainer.layoutParams as RecyclerView.LayoutParams
                        layoutParams.topMargin = 0
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                        // Layout margins are in pixels, so this is 24 px and not 24 dp.
                        layoutParams.bottomMargin = 24
                        holder.binding.adContainer.layoutParams = layoutParams
                        holder.binding.performanceMiniView.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_2c2542
                            )
                        )
                    }
                    // Called after all asset views are assigned so the ad view is given the ad
                    // with those views in place.
                    holder.binding.performanceAdView.setNativeAd(it)
                    holder.binding.adContainer?.visibility = View.VISIBLE
                }
            } ?: run {
                // A null model hides the whole row.
                holder.binding.adContainer?.visibility = View.GONE
            }
        }
    }
}
