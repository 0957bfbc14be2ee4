/*
 * Loads images into an ImageView through Glide. The ImageView extensions all funnel into
 * loadInternal. It builds a RequestOptions, runs the caller's callback on it, and then fills any
 * unset placeholder or error with login_placeholder_image. It adds a crop-and-round transform when
 * radius is positive. The flag path instead uses a FlagImageTarget, which falls back to
 * showTextFallback's text labels while loading, on failure, or when there is no URL. Both loaders
 * return early when the host Activity is already destroyed. The mask-taking top-level functions
 * let Java callers pick the Kotlin defaults.
 */
package app.imageext

import com.bumptech.glide.request.RequestOptions
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mileno.book.R
import java.io.File

fun ImageView.loadResource(resourceID: Int, radius: Int = 0, options: (RequestOptions) -> Unit = EmptyUrlOptions) {
    loadInternal(this, resourceID, radius, options)
}

fun ImageView.loadFile(file: File, radius: Int = 0, options: (RequestOptions) -> Unit = EmptyFileOptions) {
    loadInternal(this, file, radius, options)
}

fun ImageView.loadUrl(url: String?, radius: Int = 0, options: (RequestOptions) -> Unit = EmptyLoadOptions) {
    loadInternal(this, url, radius, options)
}

fun ImageView.loadUrlDefault(url: String?, options: (RequestOptions) -> Unit = PlaceholderOptions) {
    loadInternal(this, url, 0, options)
}

/**
 * Java's forms of loadUrl and loadUrlDefault: a set bit of mask (counted from the url at bit 0) takes
 * that parameter's Kotlin default.
 */
fun loadUrl(view: ImageView, url: String?, radius: Int, options: ((RequestOptions) -> Unit)?, mask: Int) {
    // Bit value 2 stands for radius and bit value 4 for options; bit 1 is the url, which has no
    // default and so is ignored. For example, mask 6 loads with radius 0 and EmptyLoadOptions. If
    // bit 4 is clear, options must be non-null or the !! throws.
    view.loadUrl(url, if (mask and 2 != 0) 0 else radius, if (mask and 4 != 0) EmptyLoadOptions else options!!)
}

/**
 * On the JVM this is named loadUrl$default and forwards unchanged, mask included, to loadUrl.
 */
@JvmName("loadUrl\$default")
fun loadUrlMasked(view: ImageView, url: String?, radius: Int, options: ((RequestOptions) -> Unit)?, mask: Int) {
    loadUrl(view, url, radius, options, mask)
}

fun loadUrlDefault(view: ImageView, url: String?, options: ((RequestOptions) -> Unit)?, mask: Int) {
    // Bit value 2 selects PlaceholderOptions; if it is clear, a null options throws at the !!.
    view.loadUrlDefault(url, if (mask and 2 != 0) PlaceholderOptions else options!!)
}

fun ImageView.loadUrlWithPlaceholder(url: String?, radius: Int = 0, options: (RequestOptions) -> Unit = ErrorOptions) {
    loadInternal(this, url, radius, options)
}

/**
 * 显示文本作为图片占位
 */
fun showTextFallback(view: ImageView, text: String?, tvshort: TextView, tv: TextView) {
    tvshort.visibility = View.VISIBLE
    tv.visibility = View.VISIBLE
    tvshort.text = text
    // Both labels are shown and given colorPrimary, but only tvshort receives the text; the image
    // is swapped for login_image_holder.
    val color = ContextCompat.getColor(tvshort.context, com.leou.common.R.color.colorPrimary)
    tvshort.setTextColor(color)
    tv.setTextColor(color)
    view.setImageResource(R.mipmap.login_image_holder)
}

@SuppressLint("CheckResult")
fun loadInternal(view: ImageView, url: Any?, radius: Int, options: (RequestOptions) -> Unit) {
    // Nothing is loaded for a destroyed Activity, and the view keeps whatever it showed before.
    if (view.context is Activity && (view.context as Activity).isDestroyed) {
        return
    }
    val requestOptions = RequestOptions()
    // The callback runs before the fallback checks, so a placeholder or error it sets is kept
    // rather than overwritten.
    options(requestOptions)
    // When no placeholder is set, login_placeholder_image becomes the placeholder.
    if (requestOptions.placeholderId == 0 && requestOptions.placeholderDrawable == null) {
        requestOptions.placeholder(AppCompatResources.getDrawable(view.context, R.mipmap.login_placeholder_image))
    }
    // When no error image is set, the same mipmap becomes the error image.
    if (requestOptions.errorId == 0 && requestOptions.errorPlaceholder == null) {
        requestOptions.error(AppCompatResources.getDrawable(view.context, R.mipmap.login_placeholder_image))
    }
    // Zero or a negative radius means no transform. With radius 8, the image is first
    // center-cropped to the view and then its corners are rounded by 8 pixels.
    if (radius > 0) {
        requestOptions.transform(CenterCrop(), RoundedCorners(radius))
    }
    Glide.with(view).asDrawable().load(url).apply(requestOptions).into(view)
}

@SuppressLint("CheckResult")
fun loadFlagImage(
    view: ImageView,
    flagShort: String?,
    url: String?,
    tvName: TextView, tvFlag: TextView,
    radius: Int
) {
    // A null or empty url never reaches Glide; the text fallback is shown at once.
    if (url != null && url.isNotEmpty()) {
        if (view.context is Activity && (view.context as Activity).isDestroyed) {
            return
        }
        // tvName is passed in the tvshort slot, so it is the label that receives the flagShort
        // text.
        val target = FlagImageTarget(view, tvName, tvFlag, flagShort)

        // No placeholder or error is set here; the target's onLoadStarted and onLoadFailed show
        // the text fallback instead.
        val requestOptions = RequestOptions()
        if (radius > 0) {
            requestOptions.transform(CenterCrop(), RoundedCorners(radius))
        }

        val builder = Glide.with(view).asDrawable().load(url).apply(requestOptions)
        builder.into(target)
    } else {
        showTextFallback(view, flagShort, tvName, tvFlag)
    }
}

/**
 * Behaves the same as loadFlagImage, except that radius defaults to 0, which means no rounding.
 */
fun loadFlagImageDefault(
    view: ImageView,
    flagShort: String?,
    url: String?,
    tvshort: TextView, tv: TextView,
    radius: Int = 0
) {
    loadFlagImage(view, flagShort, url, tvshort, tv, radius)
}
