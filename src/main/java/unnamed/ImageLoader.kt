// Written from callers: loads images into ImageViews with Glide (rounded corners, sizes, placeholders, animated images).
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tv.v18.violc.config.model.SVOnboardingImageUrlModel
import com.tv.v18.violc.home.callback.OnImageLoadListener

/**
 * Both aliases name the same singleton, so calls through ImageUtils, ImageManager or ImageLoader
 * run identical code.
 */
typealias ImageUtils = ImageLoader
typealias ImageManager = ImageLoader

/**
 * A stateless singleton; every method builds a new Glide request, and the only shared value is the
 * placeholder color.
 */
object ImageLoader {
    /**
     * Each of these three properties returns the object itself, so calls such as
     * ImageLoader.helper.loadImage(...) reach the same methods.
     */
    val builder get() = this
    val helper get() = this
    val imageLoaderHelper get() = this

    /**
     * The leading FF alpha byte makes the color fully opaque. The literal is a Long, so toInt
     * keeps its 32 bits as a negative Int color.
     */
    private const val PLACEHOLDER_COLOR = 0xFF2A2A2A.toInt()

    /**
     * AppCompatResources can also resolve vector drawables; the result is nullable when no
     * drawable is found.
     */
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** Card size in px (width, height): half the screen width at 16:9. */
    fun getImageSize(resources: Resources): IntArray {
        // Uses integer division. For example, a 1080 px screen gives width 540 and height 540*9/16
        // = 4860/16 = 303 (303.75 truncated).
        val width = resources.displayMetrics.widthPixels / 2
        return intArrayOf(width, width * 9 / 16)
    }

    /** Full-width card size in px at 16:9. */
    fun getCustomImageSize(resources: Resources): IntArray {
        // For a 1080 px screen this gives 1080 by 9720/16 = 607 (607.5 truncated).
        val width = resources.displayMetrics.widthPixels
        return intArrayOf(width, width * 9 / 16)
    }

    /**
     * Despite its name, this returns the half-width card size, the same array as getImageSize.
     */
    fun getImageDensity(resources: Resources) = getImageSize(resources)

    /**
     * The resources argument is not used; each call returns a new ColorDrawable in the placeholder
     * color.
     */
    fun getPlaceholder(resources: Resources): Drawable = ColorDrawable(PLACEHOLDER_COLOR)

    /** The image URL of the set that fits the screen density key (DeviceUtils' imgURL_* values). */
    fun getImageUrl(model: SVOnboardingImageUrlModel?, densityKey: String): String? {
        // Returns null when either the model or its android URL set is null.
        val urls = model?.android ?: return null
        // Any key other than the four listed, including an empty one, falls back to imgURL1.
        return when (densityKey) {
            "imgURL_0.5" -> urls.imgURL05
            "imgURL_1" -> urls.imgURL1
            "imgURL_2" -> urls.imgURL2
            "imgURL_3" -> urls.imgURL3
            else -> urls.imgURL1
        }
    }

    /**
     * Loads url into imageView, cropped to fill, with rounded corners of cornerRadiusDp, resized to size (w, h)
     * when given; crossFade fades the image in.
     */
    @JvmOverloads
    fun loadImage(view: View, url: String?, imageView: ImageView, cornerRadiusDp: Int = 0, size: IntArray = IntArray(0),
                  crossFade: Boolean = false) {
        // Glide.with(view) ties the request to that view's lifecycle; the grey placeholder shows
        // until the image arrives.
        var request = Glide.with(view).load(url).placeholder(ColorDrawable(PLACEHOLDER_COLOR))
        // When a radius is given, it crops first and then rounds, so the corners are cut on the
        // cropped bitmap. The radius is converted from dp to px, so 8 dp at density 2.75 gives 22
        // px. A radius of 0 or less takes the plain centerCrop path.
        request = if (cornerRadiusDp > 0) request.transform(CenterCrop(), RoundedCorners(dp(view, cornerRadiusDp))) else request.centerCrop()
        // Resizing applies only when the array has two positive entries. The default empty array,
        // or a 0 in either entry, leaves Glide's own sizing.
        if (size.size >= 2 && size[0] > 0 && size[1] > 0) request = request.override(size[0], size[1])
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        request.into(imageView)
    }

    fun load(view: View, url: String?, imageView: ImageView, cornerRadiusDp: Int = 0, size: IntArray = IntArray(0),
             crossFade: Boolean = false) = loadImage(view, url, imageView, cornerRadiusDp, size, crossFade)

    /**
     * These three wrappers all use the defaults: no rounding, no resize and no fade.
     */
    fun loadInto(view: View, url: String?, imageView: ImageView) = loadImage(view, url, imageView)
    fun loadImage19x6(view: View, url: String?, imageView: ImageView) = loadImage(view, url, imageView)
    fun loadImageToImageView(view: View, url: String?, imageView: ImageView) = loadImage(view, url, imageView)
    fun loadGifToImageView(context: Context, imageUrl: String?, animationUrl: String?, imageView: ImageView) =
        loadAnimatedImage(context, imageUrl, animationUrl, imageView)

    /**
     * Same as loadImage with every argument passed through unchanged.
     */
    fun loadImageResized(view: View, url: String?, imageView: ImageView, cornerRadiusDp: Int, size: IntArray, crossFade: Boolean) =
        loadImage(view, url, imageView, cornerRadiusDp, size, crossFade)

    fun loadImageWithOptions(view: View, url: String?, imageView: ImageView, cornerRadiusDp: Int, size: IntArray, crossFade: Boolean) =
        loadImage(view, url, imageView, cornerRadiusDp, size, crossFade)

    fun loadImageWithPlaceholder(view: View, url: String?, imageView: ImageView, cornerRadiusDp: Int, placeholder: Drawable,
                                 crossFade: Boolean) {
        // The same drawable serves as placeholder and error image, so a failed load keeps showing
        // it. The px radius is raised to at least 1 because RoundedCorners rejects a radius of
        // zero, so 0 dp still works.
        var request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
            .transform(CenterCrop(), RoundedCorners(dp(view, cornerRadiusDp).coerceAtLeast(1)))
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        request.into(imageView)
    }

    /** Loads the image with rounded corners over a gradient of colors shown until it arrives. */
    fun loadImageWithGradient(view: View, url: String?, imageView: ImageView, cornerRadiusDp: Int, colors: IntArray,
                              crossFade: Boolean) {
        // GradientDrawable needs at least two colors; with fewer it uses the flat placeholder. The
        // gradient's corners use the same px radius as the image, so its shape matches the rounded
        // result.
        val gradient: Drawable = if (colors.size >= 2) GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            .apply { cornerRadius = dp(view, cornerRadiusDp).toFloat() } else ColorDrawable(PLACEHOLDER_COLOR)
        loadImageWithPlaceholder(view, url, imageView, cornerRadiusDp, gradient, crossFade)
    }

    /** Plays the animated image (e.g. a GIF) with the still image shown while it loads. */
    fun loadAnimatedImage(context: Context, imageUrl: String?, animationUrl: String?, imageView: ImageView) {
        // The still request is built once and reused as both thumbnail and error image for the
        // animation.
        val still = Glide.with(context).load(imageUrl).centerCrop()
        // A null or empty animation URL loads only the still image.
        if (animationUrl.isNullOrEmpty()) still.into(imageView)
        else Glide.with(context).load(animationUrl).centerCrop().thumbnail(still).error(still).into(imageView)
    }

    fun loadImageWithAnimation(context: Context, imageUrl: String?, animationUrl: String?, imageView: ImageView) =
        loadAnimatedImage(context, imageUrl, animationUrl, imageView)

    fun loadWithPlaceholder(context: Context, imageUrl: String?, animationUrl: String?, imageView: ImageView) =
        loadAnimatedImage(context, imageUrl, animationUrl, imageView)

    /** Fetches the image into Glide's cache and reports the outcome. */
    fun load(context: Context, url: String?, listener: OnImageLoadListener) {
        // Each listener method returns false, so Glide goes on with its normal handling after the
        // callback.
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                listener.onLoadFailed()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
                                         isFirstResource: Boolean): Boolean {
                listener.onLoadSuccessful()
                return false
            }
        }).preload()
    }

    /**
     * Converts dp to px and truncates, so 3 dp at density 1.5 gives 4 px (4.5 truncated).
     */
    private fun dp(view: View, value: Int) = (value * view.resources.displayMetrics.density).toInt()
}
