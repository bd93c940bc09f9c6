/*
 * Binds an SVAssetItem into a hero card of a recycled list. onBindData first restores the content
 * layout. It then chooses which title, live label, play button and metadata views show from the
 * item's media type, builds a metadata line, fills the progress bar and badge, and loads a static
 * or animated image. Custom advertisement items switch the card to the ad layout, reusing a native
 * ad cached by item id or requesting one and caching it on arrival. boundItem lets a late ad
 * callback tell whether the holder has since been rebound. Focused items get a gradient border
 * drawn by drawGradientBorder.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAssetItem

class HeroCardViewHolder3(var binding: HeroCardBinding) :
        SVBaseViewHolder(binding) {
    /**
     * Set to true at the end of every onBindData call; nothing in this class sets it back to
     * false.
     */
    var bound: Boolean = false
    /**
     * Last item passed to onBindData; the native ad callback compares it by identity with the item
     * its request was started for.
     */
    private var boundItem: SVAssetItem? = null

    /**
     * Keeps the live label and its dot separator in the same visibility state.
     */
    private fun setLiveIconVisibility(visibility: Int){
        binding.liveIcon.visibility = visibility
        binding.liveIconDot.visibility = visibility

    }

    /**
     * Undoes everything showAdLayout and the per-type branches may have hidden on a recycled
     * holder; the branches in onBindData only hide views, so they rely on this reset running
     * first.
     */
    private fun showContentLayout(){
        binding.liveIcon.visibility = View.GONE
        binding.liveIconDot.visibility = View.GONE
        binding.liveIconContainer.visibility = View.VISIBLE
        binding.vhIvPlayButton.visibility = View.VISIBLE
        binding.vhTvTitle.visibility = View.VISIBLE
        binding.vhTvMetadata.visibility = View.VISIBLE
        // Full-width guideline for ordinary cards; the live channel branch later moves it to 0.8.
        binding.guideline.setGuidelinePercent(1F)
        binding.adsContainer.visibility = View.GONE
        binding.vhHeroCardContentImage.visibility = View.VISIBLE
        binding.txtAd.visibility = View.GONE
    }

    /**
     * Hides every content view and shows the ad container; it leaves txtAd alone, so both ad paths
     * make it visible themselves before calling this.
     */
    private fun showAdLayout(){
        binding.vhTvTitle.visibility = View.GONE
        binding.vhTvMetadata.visibility = View.GONE
        setLiveIconVisibility(View.GONE)
        binding.vhIvPlayButton.visibility = View.GONE
        binding.vhHeroCardContentImage.visibility = View.GONE
        binding.liveIconContainer.visibility = View.GONE
        binding.adsContainer.visibility = View.VISIBLE
    }


    // Draws a rounded gradient stroke over a bitmap copy of the image view's content.
    fun drawGradientBorder(imageView: ImageView, context: Context) {
        // Any exception while copying or drawing is only printed, leaving whatever image the view
        // already holds.
        try {
            val borderPaint = Paint()
            // The view is switched to this bitmap copy before drawing so the stroke lands on the
            // bitmap actually displayed; a null copy fails at the height lookup below and ends in
            // the catch block.
            val bitmap = BitmapUtil.getBitmap(imageView)
            imageView.setImageBitmap(bitmap)
            val canvas = bitmap?.let { Canvas(it) }
            with(borderPaint) {
                style = Paint.Style.STROKE
                // Vertical gradient spanning the bitmap height: the first color holds for the top
                // 40%, blends into the second color by 80%, then stays solid; on a 500 px tall
                // bitmap the stroke changes between y=200 and y=400.
                val shader = LinearGradient(
                        0f,
                        0f,
                        0f,
                        bitmap?.height?.toFloat()!!,
                        intArrayOf(
                                ColorResolver.resolveColor(context.resources, R.color.color_00000000, null),
                                ColorResolver.resolveColor(context.resources, R.color.color_00000000, null),
                                ColorResolver.resolveColor(context.resources, R.color.color_7f0dff, null),
                                ColorResolver.resolveColor(context.resources, R.color.color_7f0dff, null)
                        ),
                        floatArrayOf(0.0f, 0.4f, 0.8f, 1f),
                        Shader.TileMode.REPEAT
                )
                setShader(shader)
                // SRC_OVER composites the stroke on top of the existing image pixels instead of
                // replacing them.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            }
            val path = Path()
            // addRoundRect starts its own closed contour, so this initial moveTo draws no segment.
            path.moveTo(0f, 0f);
            // Tablets get a 2 dp stroke and a 6 dp corner radius, phones a 1 dp stroke and a 4 dp
            // radius; border holds the radius in dp and is converted to pixels in the addRoundRect
            // call.
            val border = DeviceUtils.isTablet(context).let {
                if (it) {
                    borderPaint.strokeWidth = DeviceUtils.dpToPxFloat(2)
                    6
                } else {
                    borderPaint.strokeWidth = DeviceUtils.dpToPxFloat(1)
                    4
                }
            }

            // Inset in raw pixels, not dp, from every edge so the stroke, which is centred on the
            // path, stays inside the bitmap: a 1000x560 phone bitmap gives the rectangle (3,3) to
            // (997,557).
            val offSet = if (DeviceUtils.isTablet(context)) 2 else 3

            path.addRoundRect( RectF(
                    0f.plus(offSet.toFloat()),
                    0f.plus(offSet.toFloat()),
                    (bitmap.width - offSet).toFloat(),
                    (bitmap.height - offSet).toFloat()
            ),
                    DeviceUtils.dpToPxFloat(border),
                    DeviceUtils.dpToPxFloat(border),
                    Path.Direction.CW
            )

            borderPaint.isAntiAlias = true

            canvas?.drawPath(path, borderPaint)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The generic argument is cast to SVAssetItem, so any other type throws; boundItem is updated
     * before any ad request starts so callbacks from earlier binds can detect the change.
     */
    override fun <T> onBindData(movie: T) {
        movie as SVAssetItem
        boundItem = movie
        showContentLayout()
        binding.run {
            val guidePercentage = 0.8F
            // Stays empty unless some configured SBU has an id equal to the item's SBU; if several
            // match, the last one in the list wins.
            var channelSubTypeTitle = ""
            val platformModel = configHelper.platformModel
            val configuration = platformModel?.configuration
            val sbuValues = configuration?.sbuList
            if (platformModel != null && configuration != null && sbuValues != null) {
                // Label of the SBU the asset belongs to
                sbuValues.forEach { sbu ->
                    if (sbu.sbuId.equals(movie.SBU)) {
                        channelSubTypeTitle = sbu.sbuLabel
                    }
                }
            }
            // Ordered pieces of the metadata line handed to TextFormatUtils.format; empty lists
            // contribute "" entries rather than being skipped, so the entry count per media type
            // is fixed.
            val metaList = ArrayList<String?>()
            when (movie.mediaType) {
                "MOVIE" -> {
                    setLiveIconVisibility(View.GONE)
                    vhIvPlayButton.visibility = View.GONE
                    vhTvTitle.visibility = View.GONE
                    // Only the first language, genre and sub-genre are used; a null or empty list
                    // yields "".
                    val language = if (movie.languages.isNullOrEmpty()) ""
                    else movie.languages?.get(0)
                    language?.let { metaList.add(it) }
                    val genre = if (movie.genres.isNullOrEmpty()) ""
                    else movie.genres?.get(0)
                    genre?.let { metaList.add(it) }
                    val subGenre = if (movie.subGenres.isNullOrEmpty()) ""
                    else movie.subGenres?.get(0)
                    subGenre?.let { metaList.add(it) }
                    // Movies show no title or play button, only language, genre and sub-genre
                    // metadata.
                    setMetadata(TextFormatUtils.format(metaList))


                }
                "LIVECHANNEL", "PCCHANNEL", "CHANNEL" -> {
                    // The live label shows only when the configuration lists this exact media type
                    // as live; missing configuration hides it.
                    if(configHelper.platformModel?.configuration?.mediaTypes?.live?.contains(movie.mediaType) == true){
                        setLiveIconVisibility(View.VISIBLE)
                    }else{
                        setLiveIconVisibility(View.GONE)
                    }
                    // Narrows the guideline to 0.8 for channel cards only; showContentLayout
                    // resets it to 1 on the next bind.
                    binding.guideline.setGuidelinePercent(guidePercentage)
                    liveIconDot.text = " \u2022 "
                    setTitle(movie.fullTitle)
                    val language = if (movie.languages.isNullOrEmpty()) ""
                    else movie.languages?.get(0)
                    language?.let { metaList.add(it) }
                    val genre = if (movie.genres.isNullOrEmpty()) ""
                    else movie.genres?.get(0)
                    genre?.let { metaList.add(it) }
                    setMetadata(TextFormatUtils.format(metaList))

                }
                "CAC" -> {
                    setLiveIconVisibility(View.GONE)
                    setTitle(movie.fullTitle)
                    (
                        if (movie.seasonName?.let { it.isNotEmpty() } == true) {
                            movie.seasonName
                        } else ""
                    )?.let { metaList.add(it) }
                    metaList.add(
                        if (channelSubTypeTitle.isNotEmpty()) {
                            channelSubTypeTitle
                        } else ""
                    )
                    setMetadata(TextFormatUtils.format(metaList))

                }
                "SERIES", "SHOW" -> {

                    setLiveIconVisibility(View.GONE)
                    vhIvPlayButton.visibility = View.GONE
                    vhTvTitle.visibility = View.GONE
                    // Series and shows put the SBU label first, then language, genre and
                    // sub-genre, four entries in all.
                    metaList.add(if (channelSubTypeTitle.isEmpty()) "" else channelSubTypeTitle)
                    val language = if (movie.languages.isNullOrEmpty()) ""
                    else movie.languages?.get(0)
                    language?.let { metaList.add(it) }
                    val genre = if (movie.genres.isNullOrEmpty()) ""
                    else movie.genres?.get(0)
                    genre?.let { metaList.add(it) }
                    val subGenre = if (movie.subGenres.isNullOrEmpty()) ""
                    else movie.subGenres?.get(0)
                    subGenre?.let { metaList.add(it) }
                    setMetadata(TextFormatUtils.format(metaList))

                }
                "EPISODE" -> {
                    setLiveIconVisibility(View.GONE)
                    setTitle(movie.seasonName)
                    // Joins season and episode into one entry: season "2" and episode "5" give "S2
                    // E5", only episode "5" gives " E5" with a leading space, neither gives "".
                    metaList.add(("${
                        if (movie.season?.let { it.isNotEmpty() } == true)
                            "S${movie.season}"
                        else ""
                    }${
                        if (movie.episode?.let { it.isNotEmpty() } == true)
                            " E${movie.episode}"
                        else ""
                    }"
                            ))
                    // The full title is appended only when it is not null, so this case has one or
                    // two entries.
                    movie.fullTitle?.let { metaList.add(it) }
                    setMetadata(TextFormatUtils.format(metaList))

                }

                "CUSTOM" -> {
                    // Subtypes other than the two below keep the content layout as reset;
                    // INTERACTIVITY hides all text, live label and play button, leaving only the
                    // image.
                    when (movie.mediaSubType) {
                        "INTERACTIVITY" -> {
                            vhTvTitle.visibility = View.GONE
                            vhTvMetadata.visibility = View.GONE
                            setLiveIconVisibility(View.GONE)
                            vhIvPlayButton.visibility = View.GONE
                        }
                        "ADVERTISEMENTS" -> {
                            vhIvPlayButton.visibility = View.GONE
                            vhTvTitle.visibility = View.GONE
                            vhTvMetadata.visibility = View.GONE
                            var nativeAd: NativeAd? = null
                            // Reuse a cached native ad for this asset, otherwise request a new one
                            if(svDFPAdUtil.containsAd(movie.id ?: "")) {
                                // A cached ad is shown at once with no new request.
                                nativeAd = svDFPAdUtil.getCachedAd(movie.id ?: "")
                                adsContainer.setNativeAd(nativeAd)
                                txtAd.visibility = View.VISIBLE
                                showAdLayout()
                            }
                            else{
                                val loader: AdLoader = AdLoader.Builder(root.context, movie.assetRef?.adUnitId)
                                        .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                                            override fun onNativeAdLoaded(ad: NativeAd?) {
                                                // The holder may be rebound before the ad arrives;
                                                // if boundItem is no longer this same instance, the
                                                // ad is destroyed instead of being shown on another
                                                // item's card or cached.
                                                if (boundItem !== movie) {
                                                    ad?.destroy()
                                                    return
                                                }
                                                nativeAd = ad
                                                adsContainer.setNativeAd(nativeAd)
                                                txtAd.visibility = View.VISIBLE
                                                // Caching under the item id sends the next bind of
                                                // this item down the cached path above.
                                                svDFPAdUtil.cacheAd(movie.id!!, nativeAd!!)
                                                showAdLayout()
                                            }
                                        })
                                        .withAdListener(object : AdListener() {
                                            override fun onAdClicked() {
                                                super.onAdClicked()
                                                // The third value is the adapter position modulo
                                                // svDFPAdUtil.getAdIndex(): position 7 with an index
                                                // of 3 reports 1.
                                                mixPanelEvent.trackAdClick(
                                                        nativeAd?.headline,
                                                        movie.assetRef?.adUnitId,
                                                        ((adapterPosition) % svDFPAdUtil.getAdIndex())
                                                )
                                            }

                                            override fun onAdFailedToLoad(p0: LoadAdError) {
                                                super.onAdFailedToLoad(p0)
                                                // A failed load is only logged; the card stays in
                                                // the content layout with its play button, title and
                                                // metadata hidden.
                                                SvLogger.logEvent("FAILURE")
                                            }

                                            override fun onAdLoaded() {
                                                super.onAdLoaded()
                                                SvLogger.logEvent("SUCCESS")
                                            }
                                        })
                                        .build()
                                // The request is tagged "carouselAd" with the item's short title,
                                // or "" when that is null.
                                loader.loadAd(
                                        svDFPAdUtil.buildBaseRequest("carouselAd", movie.shortTitle ?: "")
                                                .build()
                                )
                            }
                            // Runs on both paths and before any load callback, so the container
                            // has its media view by the time an ad is attached.
                            adsContainer.mediaView = mediaView
                        }
                    }

                }
            }

            layout.isSelected = false
            // Progress shows only when both position and duration are positive, as
            // position*100/duration truncated: 450 of 1800 gives 25; otherwise the bar is
            // INVISIBLE, which keeps its space.
            val position = movie.position ?: 0
            if (position > 0 && movie.duration > 0) {
                vhTvProgress.visibility = View.VISIBLE
                movie.position?.let {
                    val progress = ((it * 100) / movie.duration).toInt()
                    vhTvProgress.progress = progress
                }
            } else {
                vhTvProgress.visibility = View.INVISIBLE
            }

            if (movie.badgeType == 1) {
                // Badge type 1 gets styled text, 12 on tablets and 10 on phones, plus elevation 5.
                SVUtils.utils.styleBadgeSelect(vhTvBadge, if(DeviceUtils.isTablet(root.context)) 12f else 10f)
                ViewCompat.setElevation(vhTvBadge, 5f)
            }
            setBadgeName(movie.badgeName)
            val imagePrefix =
                    svContentManager.getImagePrefix(root.context, "16x9")
            // Falls back to showImage when the 16x9 image is null or empty; both are appended to
            // the same 16x9 prefix.
            val imageTail = if (movie.image16x9.isNullOrEmpty()) movie.showImage else movie.image16x9
            val imagePath = "$imagePrefix$imageTail"
            // Gradient colors passed to loadImageWithGradient; only the last differs.
            val colors = intArrayOf(
                    ColorResolver.resolveColor(root.context.resources, R.color.color_00000000, null),
                    ColorResolver.resolveColor(root.context.resources, R.color.color_00000000, null),
                    ColorResolver.resolveColor(root.context.resources, R.color.color_00000000, null),
                    ColorResolver.resolveColor(root.context.resources, R.color.color_ed0d0620, null)
            )


            // Animation plays only for a focused item that has a 16x9 animation and passes
            // isKsmNotRestricted; clearing isFocused makes the next bind load the static image.
            if (!movie.animation16x9.isNullOrEmpty() && movie.isFocused && isKsmNotRestricted(movie)) {
                val animationPath = "${
                    svContentManager.getImagePrefix(
                            root.context,
                            "16x9"
                    )
                }${movie.animation16x9}"
                movie.isFocused = false
                ImageLoader.loadAnimatedImage(root.context, imagePath, animationPath, binding.vhHeroCardContentImage)
            } else {
                ImageLoader.loadImageWithGradient(
                        root,
                        imagePath,
                        vhHeroCardContentImage,
                        if (DeviceUtils.isTablet(root.context)) 6 else 4, colors, true
                )
            }
            bound = true
            // Because the animated path cleared isFocused above, the border is drawn only for
            // focused items that took the static image path.
            if (movie.isFocused) {
                drawGradientBorder(vhHeroCardContentImage, root.context)
            }
        }
    }
}
