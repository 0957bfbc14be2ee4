package app.imageext

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.mileno.book.R
import java.io.File

fun loadResource(view: ImageView, resourceID: Int, radius: Int = 0, options: (d1.g_2) -> Unit = EmptyUrlOptions) {
    loadInternal(view, resourceID, radius, options)
}

fun loadFile(view: ImageView, file: File, radius: Int = 0, options: (d1.g_2) -> Unit = EmptyFileOptions) {
    loadInternal(view, file, radius, options)
}

fun loadUrl(view: ImageView, url: String?, radius: Int = 0, options: (d1.g_2) -> Unit = EmptyLoadOptions) {
    loadInternal(view, url, radius, options)
}

/**
 * Radius is fixed at 0, so no rounding transform is ever applied.
 */
fun loadUrlDefault(view: ImageView, url: String?, options: (d1.g_2) -> Unit = PlaceholderOptions) {
    loadInternal(view, url, 0, options)
}

fun loadUrlWithPlaceholder(view: ImageView, url: String?, radius: Int = 0, options: (d1.g_2) -> Unit = ErrorOptions) {
    loadInternal(view, url, radius, options)
}

/**
 * 显示文本作为图片占位
 */
fun showTextFallback(view: ImageView, text: String?, tvshort: TextView, tv: TextView) {
    // Both labels become visible in the primary color, and the image shows a fixed holder mipmap.
    tvshort.visibility = View.VISIBLE
    tv.visibility = View.VISIBLE
    tvshort.text = text
    val color = ContextCompat.getColor(tvshort.context, com.leou.common.R.color.colorPrimary)
    tvshort.setTextColor(color)
    tv.setTextColor(color)
    view.setImageResource(R.mipmap.login_image_holder)
}

@SuppressLint("CheckResult")
fun loadInternal(view: ImageView, url: Any?, radius: Int, options: (d1.g_2) -> Unit) {
    // Glide rejects loads started for a destroyed Activity, so the request is dropped.
    if (view.context is Activity && (view.context as Activity).isDestroyed) {
        return
    }
    val requestOptions = d1.g_2()
    // Caller options are applied first, so the checks below fill in only what was left at 0 or
    // null.
    options(requestOptions)
    // When neither h nor g is set, login_placeholder_image is passed to l.
    if (requestOptions.h == 0 && requestOptions.g == null) {
        requestOptions.l(AppCompatResources.getDrawable(view.context, R.mipmap.login_placeholder_image))
    }
    // When neither f nor e is set, the same mipmap is passed to g.
    if (requestOptions.f == 0 && requestOptions.e == null) {
        requestOptions.g(AppCompatResources.getDrawable(view.context, R.mipmap.login_placeholder_image))
    }
    // A zero or negative radius adds no transform.
    if (radius > 0) {
        requestOptions.v(u0.i_2(), u0.y_2(radius))
    }
    com.bumptech.glide.b_2.e(view).b().F(url).a(requestOptions).E(view)
}

@SuppressLint("CheckResult")
fun loadFlagImage(
    view: ImageView,
    flagShort: String?,
    url: String?,
    tvName: TextView, tvFlag: TextView,
    radius: Int
) {
    // A null or empty url never starts a request; the text fallback shows instead.
    if (url != null && url.isNotEmpty()) {
        if (view.context is Activity && (view.context as Activity).isDestroyed) {
            return
        }
        // The target holds both labels so it can hide them on success or show the fallback.
        val target = FlagImageTarget(view, tvName, tvFlag, flagShort)

        // Unlike loadInternal, this path adds no placeholder defaults.
        val requestOptions = d1.g_2()
        if (radius > 0) {
            requestOptions.v(u0.i_2(), u0.y_2(radius))
        }

        val builder = com.bumptech.glide.b_2.e(view).b().F(url).a(requestOptions)
        builder.D(target, null, builder, h1.e_2.a)
    } else {
        showTextFallback(view, flagShort, tvName, tvFlag)
    }
}

fun loadFlagImageDefault(
    view: ImageView,
    flagShort: String?,
    url: String?,
    tvshort: TextView, tv: TextView,
    radius: Int = 0
) {
    loadFlagImage(view, flagShort, url, tvshort, tv, radius)
}
