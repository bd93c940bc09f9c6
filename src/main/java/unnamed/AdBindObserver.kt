/*
 * Fills a native ad card inside the tray holder's layout whenever the observed ad model changes.
 * When the model or its unified native ad is null, the card is hidden. Otherwise, whether the ad's
 * store is empty picks one of two layouts: a description with a plain visit button, or a rating
 * block with stars, price and its own visit button. Every view is reached through the holder's
 * binding, and the constructor binding only supplies the context for a colour. setNativeAd runs
 * last, after every asset view is filled and the call-to-action view is registered.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.tv.v18.violc.R
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * Each instance is tied to one tray item, and item is read only for its adOnPlayerPage flag.
 */
class AdBindObserver(val binding: PerformanceMiniBinding,val holder: TrayAdViewHolder,val item:SVTraysItem) : Observer<SVAdModel?> {
    override fun onChanged(t: SVAdModel?) {
        // A null model and a model without an ad both lead to the hidden branch at the end.
        val ad = t?.getUnifiedNativeAd()

        if(ad != null) {
            // TextUtils.isEmpty is true for both null and "", so a missing store is treated the
            // same as a blank one. This flag drives every layout choice below.
            val isStoreEmpty = TextUtils.isEmpty(ad.store)
            // Only the "mini" ad type switches between the two ad labels. For other types the
            // labels keep whatever visibility they already had.
            if(holder.adType == "mini") {
                if (isStoreEmpty) {
                    holder.binding.performanceMini.findViewById<TextView>(R.id.txt_ad_mini).visibility = View.VISIBLE
                    holder.binding.performanceMini.findViewById<View>(R.id.performance_rating_view).findViewById<TextView>(R.id.txt_ad_mini_rating).visibility = View.GONE
                } else {
                    holder.binding.performanceMini.findViewById<TextView>(R.id.txt_ad_mini).visibility = View.GONE
                    holder.binding.performanceMini.findViewById<View>(R.id.performance_rating_view).findViewById<TextView>(R.id.txt_ad_mini_rating).visibility = View.VISIBLE
                }
            }
            holder.binding.performanceMini.findViewById<TextView>(R.id.tv_ad_title).setText(ad.headline)

            // Hiding the logo when there is no icon drawable keeps a reused view from showing an
            // earlier ad's logo.
            if (ad?.icon?.drawable != null) {
                holder.binding.performanceMini.findViewById<ImageView>(R.id.iv_ad_logo).visibility = View.VISIBLE
                holder.binding.performanceMini.findViewById<ImageView>(R.id.iv_ad_logo).setImageDrawable(ad?.icon?.drawable)
            } else {
                holder.binding.performanceMini.findViewById<ImageView>(R.id.iv_ad_logo).visibility = View.GONE
            }

            // With no call to action, no button visibility changes and no call-to-action view is
            // registered in this pass.
            if (ad!!.getCallToAction() != null) {
                if (isStoreEmpty) {
                    // The visible button is registered as the frame's call-to-action view before
                    // setNativeAd is called below.
                    holder.binding.unifiedAdFrameLayout.setCallToActionView(holder.binding.performanceMini.findViewById<TextView>(R.id.tv_visit_button))
                    holder.binding.performanceMini.findViewById<TextView>(R.id.tv_visit_button).setVisibility(View.VISIBLE)
                    holder.binding.performanceMini.findViewById<TextView>(R.id.tv_visit_button).setText(ad.getCallToAction())
                    holder.binding.performanceMini.findViewById<View>(R.id.performance_rating_view).findViewById<TextView>(R.id.tv_rating_visit_button).setVisibility(View.GONE)
                } else {
                    // When a store is present, the button registered is the one inside the rating
                    // block instead.
                    holder.binding.unifiedAdFrameLayout.setCallToActionView(holder.binding.performanceRating.findViewById<TextView>(R.id.tv_rating_visit_button))
                    holder.binding.performanceRating.findViewById<TextView>(R.id.tv_rating_visit_button).visibility = View.VISIBLE
                    holder.binding.performanceRating.findViewById<TextView>(R.id.tv_rating_visit_button).text = ad.getCallToAction()

                    holder.binding.performanceMini.findViewById<TextView>(R.id.tv_visit_button).setVisibility(View.GONE)
                }
            }
            if (isStoreEmpty) {
                holder.binding.performanceMini.findViewById<View>(R.id.performance_rating_view).setVisibility(View.GONE)
                holder.binding.performanceMini.findViewById<TextView>(R.id.tv_ad_desc).setVisibility(View.VISIBLE)
                holder.binding.performanceMini.findViewById<TextView>(R.id.tv_ad_desc).text = ad.body
            } else {
                holder.binding.performanceMini.findViewById<View>(R.id.performance_rating_view).setVisibility(View.VISIBLE)
                holder.binding.performanceMini.findViewById<TextView>(R.id.tv_ad_desc).setVisibility(View.GONE)
                // A null starRating becomes 0f, so the bar shows no stars; a rating of 4.5 shows
                // as 4.5f.
                holder.binding.performanceMini.findViewById<View>(R.id.performance_rating_view).findViewById<RatingBar>(R.id.ad_rating_bar).rating = ad.starRating?.toFloat() ?: 0f
                holder.binding.performanceMini.findViewById<View>(R.id.performance_rating_view).findViewById<TextView>(R.id.tv_ad_price).setText(ad.getPrice())
            }

            // A null flag is treated as false.
            if(item.adOnPlayerPage ?: false){
                (holder.binding.performanceMini.layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = 0
                    leftMargin = 0
                    rightMargin = 0
                    bottomMargin = 24
                    holder.binding.performanceMini.layoutParams = this
                }
                // Margins and background are only changed for player-page ads and are not reset
                // for other items.
                holder.binding.performanceMini.setBackgroundColor(ContextCompat.getColor( binding.root.context,R.color.color_2c2542))
            }

            holder.binding.unifiedAdFrameLayout.setNativeAd(ad)
            holder.binding.performanceMini.visibility = View.VISIBLE
        }else{
            // Hidden so that a reused card shows nothing while no ad is available.
            holder.binding.performanceMini.visibility = View.GONE
        }
    }
}
