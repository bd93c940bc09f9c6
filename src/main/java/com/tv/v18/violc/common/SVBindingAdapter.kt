/*
 * Data binding adapters that turn layout attributes into view changes: Glide image loading with
 * fallback placeholders, a click wrapper that also records the click through SVUtils, layout
 * height, visibility and alpha, underlined or HTML text, a sized end drawable, and player icon
 * swaps. Each function runs independently whenever its bound value changes. The only shared state
 * is the view itself, so the visibility adapters write to the same visibility and alpha. For
 * example, an animated fade can end after a direct isGONE update and override it.
 */
package com.tv.v18.violc.common

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tv.v18.violc.R
import unnamed.DebouncedClickListener
import unnamed.DeviceUtils
import unnamed.ImageLoader
import unnamed.SVUtils

/**
 * The placeholder attribute is optional; without it the app's default placeholder shows, and a
 * failed load shows the error drawable. Disk caching is disabled, so the image is neither written
 * to nor read from Glide's disk cache.
 */
@BindingAdapter("imageUrl", "placeholder", requireAll = false)
fun setImageUrl(imageView: ImageView, url: String, placeHolder: Drawable?) {
    Glide.with(imageView.context).load(url)
        .run { if (placeHolder != null) placeholder(placeHolder) else placeholder(R.drawable.image_place_holder) }
        .error(R.drawable.error_placeholder)
        .priority(Priority.IMMEDIATE)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(imageView)
}

@BindingAdapter("android:singleClick")
fun setSingleClickListener(view: View, onClickListener: View.OnClickListener) {
    // The caller's listener runs first, then the click is passed to trackClick with the clicked
    // view and its context.
    view.setOnClickListener(object : DebouncedClickListener() {
        override fun OnViewClicked(v: View) {
            onClickListener.onClick(v)
            SVUtils.utils.trackClick(v, v.context)
        }
    })
}

@BindingAdapter("heightInPx")
fun setLayoutHeight(view: View, height: Int) {
    // This expects the view to already have layout params. Assigning them back calls
    // setLayoutParams, which requests a new layout; changing only the height field would not.
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
}

@BindingAdapter("isGONE")
fun setGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("maxAlpha")
fun setmaxAlpha(view: View, maxAlpha: Float = 1f) {
    // Only the upper end is clamped: 1.5 becomes 1, while 0.4 stays 0.4.
    view.alpha = if (maxAlpha < 1f) maxAlpha else 1f
}

@BindingAdapter("bindViewVisibility", "maxAlpha","isGONE", requireAll = false)
fun setBindingViewVisibility(view: View, visibility: Boolean, maxAlpha: Float?, isGone: Boolean?) {
    // The view is made VISIBLE before the fade-in so the animation can be seen; hiding waits for
    // the listener below.
    if (visibility) view.visibility = View.VISIBLE
    // Fades over 300 ms to maxAlpha, or 1 when it is unbound, or to 0 when hiding. This target is
    // not clamped the way setmaxAlpha clamps it.
    view.animate()
        .alpha(if(visibility)maxAlpha?:1f else 0f)
        .setDuration(300)
        .setListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {}
            // When hiding, visibility changes only after the fade finishes, and cancel applies the same result,
            // so an interrupted fade still leaves the view settled.
            override fun onAnimationEnd(p0: Animator?) {
                view.visibility = if(visibility)View.VISIBLE else if(isGone == true) View.GONE else View.INVISIBLE
            }
            override fun onAnimationCancel(p0: Animator?) {
                view.visibility = if(visibility)View.VISIBLE else if(isGone == true) View.GONE else View.INVISIBLE
            }
            override fun onAnimationStart(p0: Animator?) {}
        }).start()
}

@BindingAdapter("showUnderline")
fun showUnderline(textView: TextView, showUnderline: Boolean) {
    textView.paint.isUnderlineText = showUnderline
}

@BindingAdapter("htmlFormatText")
fun showUnderline(textView: TextView, text: String?) {
    // A null value shows as empty text, and the legacy mode is used to parse the HTML.
    textView.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Links in the parsed HTML respond to taps only with this movement method set.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter(
    value = ["endVectorDrawableResId",
        "endVectorDrawableWidthDp",
        "endVectorDrawableHeightDp"],
    requireAll = false)
/**
 * Unbound attributes take their defaults, so missing sizes are 0 and the drawable's intrinsic size
 * is used. For example, width 24 is converted from 24 dp to pixels.
 */
fun endVectorDrawable(textView: TextView, @DrawableRes drawableResId: Int, width: Float, height: Float){
    // If no drawable is returned, the text view is left unchanged.
    ImageLoader.getDrawable(textView.context, drawableResId)?.apply {
        setBounds(0, 0,
            if (width > 0f) DeviceUtils.dpToPx(width) else intrinsicWidth,
            if (height > 0f) DeviceUtils.dpToPx(height) else intrinsicHeight)
        // setCompoundDrawables draws using the bounds set above, which is why they must be set
        // first.
        textView.setCompoundDrawables(null, null, this, null)
    }
}

@BindingAdapter("toggleFullScreen")
fun toggleFullScreenIcon(img: ImageView?, isPortraitMode: Boolean) {
    // If the view or its context is null, nothing happens. The icon and description show the mode
    // the button switches to.
    img?.context?.let {
        if (isPortraitMode) {
            img.setImageDrawable(ImageLoader.getDrawable(it,R.drawable.ic_player_to_fullscreen))
            img.contentDescription = "ToFullScreen"
        } else {
            img.setImageDrawable(ImageLoader.getDrawable(it,R.drawable.ic_player_to_potrait))
            img.contentDescription = "ToPortrait"
        }
    }
}

@BindingAdapter("togglePlayPause")
fun togglePlayPause(img: ImageView?, isPlaying: Boolean) {
    // The pause icon shows while playing and the play icon while paused, and the description holds
    // the current state.
    img?.context?.let {
        if (isPlaying) {
            img.setImageDrawable(ImageLoader.getDrawable(it,R.drawable.ic_player_pause))
            img.contentDescription = "PLAYING"
        } else {
            img.setImageDrawable(ImageLoader.getDrawable(it,R.drawable.ic_player_play))
            img.contentDescription = "PAUSED"
        }
    }
}
