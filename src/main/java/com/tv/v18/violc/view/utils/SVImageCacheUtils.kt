/*
 * Keeps content images as files in a hidden ".VootImageCache" folder under the app's external
 * files directory and shows them in image views. Glide fetches remote images as bitmaps, and the
 * success callbacks write them to disk through saveToSdCard. Later lookups go through getImage and
 * checkifImageExists, which resolve a name plus an extension inside that folder. Thumbnails are
 * stored as PNG under "Thumbnail_<id>", with a "Movies" prefix for movies, and previews as JPEG
 * under "Preview_<id>". The init block must inject the context before any method that reads it
 * runs.
 */
package com.tv.v18.violc.view.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import com.bumptech.glide.request.target.BitmapImageViewTarget
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.Priority
import unnamed.SVUtils
import unnamed.SvLogger
import com.bumptech.glide.load.DecodeFormat

class SVImageCacheUtils {
    /**
     * Set by the app component in init; if that component is null, the field stays uninitialized
     * and any read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context
    /**
     * Callback that receives the bitmap after a remote load; it is not called when the image is
     * read from the local cache.
     */
    interface VIOImageCachUtilsListner {
        fun onImageLoaded(b: Bitmap?)
    }

    private val TAG = SVImageCacheUtils::class.java.simpleName

    init {
        VootApplication.getAppComponent()?.let { it.inject(this) }
    }


    /**
     * Only builds a path and never checks that the file exists, so callers test exists()
     * themselves. Callers pass names with a leading "/", which gives a doubled separator that File
     * collapses. It returns null when the external files directory is missing.
     */
    private fun getImage(imageName: String): File? {
        var mediaImage: File? = null
        try {
            val root = "${context.getExternalFilesDir(null)}"
            val myDir = File(root)
            if (!myDir.exists()) {
                return null
            }

            val cacheDir = File(myDir.path, ".VootImageCache")
            mediaImage = File(cacheDir.path + "/" + imageName)
            return mediaImage
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mediaImage
    }


    /**
     *  Note: it saves the png file by default.
     */
    private fun saveToSdCard(bitmap: Bitmap?, fileName: String, fileExtention: String): String? {
        // Creates the cache folder with mkdir, which makes a single level; that works because its
        // parent is the external files directory itself. It returns null when that directory is
        // unavailable.
        try {
            val context = VootApplication.getInstance()
            val externalFilesDir = context.getExternalFilesDir(null)
            externalFilesDir?.let {
                val root = it.absoluteFile
                val myDir = File(root, ".VootImageCache")
                myDir.mkdir()
                val file = File(myDir.absoluteFile, fileName + fileExtention)
                // An existing file is never overwritten, so a changed remote image keeps its first
                // saved copy until deleteCachedImages removes it.
                if (file.exists()) {
                    return null
                }
                val out = FileOutputStream(file)
                try {
                    // Only an extension ending in ".jpg" (any case) gives JPEG at quality 100;
                    // ".png" or anything else gives PNG, whose quality argument Android ignores.
                    if (fileExtention.endsWith(".jpg", true)) {
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    } else // file will be stored as .png
                    {
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 90, out)
                    }
                    out.flush()
                } catch (e: Exception) {
                    out.close()
                    file.delete()
                    throw e
                }
                out.close()
                return "success"
            }
        } catch (se: SecurityException) {
            SVUtils.showMessage(context.getString(R.string.permission_error), context = context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A true result means a file of that exact name and extension exists; its content is not
     * checked.
     */
    fun checkifImageExists(imagename: String, fileExtension: String): Boolean {
        val mediaimage = getImage("/" + imagename + fileExtension)
        return mediaimage != null && mediaimage!!.exists()
    }

    /**
     * Scales the longer side to maxSize and keeps the aspect ratio, truncating the other side.
     * Example: 1920x1080 with maxSize 500 gives ratio 1.78, so 500x281; 1080x1920 gives 281x500; a
     * square takes the else branch and becomes 500x500.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        try {
            val width = image.width
            val height = image.height
            val bitmapRatio = width.toFloat() / height.toFloat()
            var fW = maxSize
            var fH = maxSize
            if (bitmapRatio > 1) {
                fH = (fW / bitmapRatio).toInt()
            } else {
                fW = (fH * bitmapRatio).toInt()
            }
            return Bitmap.createScaledBitmap(image, fW, fH, true)
        } catch (e: Exception) {
            e.printStackTrace()
            return image
        }

    }

    /**
     * Saves under imageName + ".jpg" unchanged. The stream lookup below finds the file only if
     * imageName is the "Preview_" name built by generateFilenameForPreviewImage.
     */
    fun downloadPreviewImages(imageUrl: String, imageName: String) {

        SvLogger.logDebugWithTag(TAG, "IMAGEURL = " + imageUrl)

        context?.let {
            GlideApp.with(it).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (!checkifImageExists(imageName, ".jpg")) {
                        saveToSdCard(resource, imageName, ".jpg")
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    /**
     * The caller owns the returned stream and must close it; null means no cached preview.
     */
    fun loadCachedDownloadPreviewFileInputStream(contentId: String): InputStream? {
        return loadCachedDownloadPreviewFileInputStream(generateFilenameForPreviewImage(contentId), ".jpg")
    }

    private fun loadCachedDownloadPreviewFileInputStream(ImgFileName: String, extension: String): InputStream? {
        if (checkifImageExists(ImgFileName, extension)) {
            val image = getImage("/" + ImgFileName + extension)
            if (image != null && image.exists()) {
                try {
                    return FileInputStream(image)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

            }
        }
        return null
    }


    /**
     * A null id yields "Preview_null".
     */
    fun generateFilenameForPreviewImage(mediaId: String?): String {
        return "Preview_$mediaId"
    }


    /**
     * Deletes the plain thumbnail, the "Movies" thumbnail and the preview, so both thumbnail
     * variants go whichever one was saved. Failed deletes are ignored.
     */
    fun deleteCachedImages(mediaId: String, entryId: String?) {

        val thumbnail = getImage(generateFilenameForThumbnail(mediaId) + ".png")
        if (thumbnail != null && thumbnail!!.exists()) {
            thumbnail!!.delete()
        }

        val movieThumbnail = getImage("Movies" + generateFilenameForThumbnail(mediaId) + ".png")
        if (movieThumbnail != null && movieThumbnail.exists()) {
            movieThumbnail.delete()
        }

        val previewImage = getImage(generateFilenameForPreviewImage(entryId) + ".jpg")

        if (previewImage != null && previewImage!!.exists()) {
            previewImage!!.delete()
        }
    }

    fun generateFilenameForThumbnail(mediaId: String): String {
        return "Thumbnail_$mediaId"
    }

    /**
     * Tries the local thumbnail first. Glide's disk cache is off because the source is already a
     * local file.
     */
    fun showDownloadThumbnail(imageView: ImageView, contentId: String, isMovie: Boolean, imageUrl: String, movieImageUrl: String) {
        val url = "/" + (if (isMovie) "Movies" else "") +
                generateFilenameForThumbnail(contentId) + ".png"
        GlideApp.with(imageView.context).asBitmap().load(getImage(url))
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .dontTransform()
                .skipMemoryCache(false).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }

                    // Reached when the file is missing or can't be decoded. It shows the
                    // placeholder, then getCachedImage downloads from the matching URL and saves
                    // under the same file name, so the next call finds it locally.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        val url = if (isMovie) movieImageUrl else imageUrl
                        val filename = (if (isMovie) "Movies" else "") + generateFilenameForThumbnail(contentId)
                        imageView.setImageDrawable(if (isMovie) ContextCompat.getDrawable(imageView.context, R.drawable.placeholder_16x9) else ContextCompat.getDrawable(imageView.context, R.drawable.placeholder_16x9))
                        getCachedImage(imageView, url, filename, null, ".png")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }

    /**
     * Saves as imageName + ".png" with no view or listener.
     */
    fun downloadImages(imageUrl: String?, imageName: String) {
        getImages(imageUrl, null, imageName, null, false)
    }


    /**
     * Looks only for the non-movie thumbnail. On failure nothing is shown, because onLoadFailed is
     * not overridden.
     */
    fun loadCachedDownloadThumbnailImage(imageView: ImageView, contentId: String) {
        val url = "/" + generateFilenameForThumbnail(contentId) + ".png"
        GlideApp.with(imageView.context).asBitmap().load(getImage(url))
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .skipMemoryCache(false).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The view is resized to the dp_35 dimension before the bitmap is set, so
                        // this sizing applies only when a cached file loads.
                        val layoutParams = imageView.layoutParams
                        layoutParams.height = imageView.resources.getDimension(R.dimen.dp_35).toInt()
                        layoutParams.width = imageView.resources.getDimension(R.dimen.dp_35).toInt()
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }

    /**
     * Clearing first cancels any pending Glide request on this view, so a slower earlier load
     * can't replace the image set here.
     */
    fun getCachedImage(imgView: ImageView, imageUrl: String, imageName: String, listener: VIOImageCachUtilsListner?, fileExtension: String) {
        GlideApp.with(imgView.context).clear(imgView)
        if (checkifImageExists(imageName, fileExtension)) {
            var mediaimage: File? = null
            mediaimage = getImage("/" + imageName + fileExtension)
            if (mediaimage != null && mediaimage!!.exists()) {
                // Decodes on the calling thread with RGB_565, which uses 2 bytes per pixel instead
                // of 4. A decode failure yields null and clears the image.
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inDither = true
                options.inJustDecodeBounds = false
                val myBitmap = BitmapFactory.decodeFile(mediaimage!!.absolutePath, options)
                imgView.setImageBitmap(myBitmap)
            }
        } else {
            GlideApp.with(imgView.context).asBitmap().load(imageUrl).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.IMMEDIATE).into(object : BitmapImageViewTarget(imgView) {
                override fun setResource(resource: Bitmap?) {
                    imgView.setImageBitmap(resource)
                    // The download is always saved as PNG under imageName, whatever fileExtension
                    // was checked above. The listener runs even when resource is null.
                    if (resource != null && !checkifImageExists(imageName, ".png")) {
                        saveToSdCard(resource, imageName, ".png")
                    }
                    if (listener != null) listener.onImageLoaded(resource)
                }
            })
        }
    }

    /**
     * previewImage picks the stored format, JPEG for previews and PNG otherwise.
     */
    private fun getImages(imageurl: String?, view: ImageView?, imageName: String, listner: VIOImageCachUtilsListner?, previewImage: Boolean) {
        // Nothing is loaded unless a URL is given. Without a view, the request uses the context.
        if (imageurl != null) {
            (if (view != null) GlideApp.with(view) else GlideApp.with(context)).asBitmap().load(imageurl).into(object : CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val extension = if (previewImage) ".jpg" else ".png"
                    // The listener is called only when a new file was written; if the image was
                    // already cached, the downloaded bitmap is dropped without notifying anyone.
                    if (!checkifImageExists(imageName, extension)) {
                        saveToSdCard(resource, imageName, extension)
                        listner?.onImageLoaded(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

}
