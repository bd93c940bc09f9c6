// Glide image loading of the ad rails: a plain image, or an animated one over its still image.
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoaderUtil {
    fun loadImage(view: View, url: String, target: ImageView) {
        Glide.with(view).load(url).into(target)
    }

    fun loadWithAnimation(context: Context, stillUrl: String, animatedUrl: String, target: ImageView) {
        Glide.with(context).load(animatedUrl).thumbnail(Glide.with(context).load(stillUrl)).into(target)
    }
}
