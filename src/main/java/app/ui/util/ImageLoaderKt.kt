/*
 * Loads images into ImageViews with Glide through one core routine, loadImage. It skips destroyed
 * Activities and adds a default placeholder and error drawable when the caller's options set none.
 * It also applies a center-crop with rounded corners when the radius is positive. The extension
 * overloads differ only in source type and default options. loadImageOrText uses
 * FallbackImageTarget instead, so a missing URL or a failed load shows fallback text over a
 * placeholder drawable.
 */
@file:JvmName("ImageLoaderKt")
package app.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.io.File
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

@SuppressLint("CheckResult")
fun loadImage(
    target: ImageView,
    loadWith: Any?,
    roundedRadius: Int,
    apply: RequestOptions.() -> Unit,
) {

    val context = target.context

    // This returns before Glide.with runs, because Glide refuses to start a load for a destroyed
    // Activity.
    if (context is Activity && context.isDestroyed) return
    // 应用自定义配置，未设置占位图/错误图时使用默认图
    val options = RequestOptions().apply(apply).run {
        // Both the id and the drawable form are checked, so a caller that set either one keeps it.
        // For example, ImageLoadOptions sets an id, so its own drawable stays. The default applies
        // only when both are unset.
        if (placeholderId == 0 && placeholderDrawable == null) {
            placeholder(
                AppCompatResources.getDrawable(
                    target.context,
                    2131230902,
                )
            )
        }
        if (errorId == 0 && errorPlaceholder == null) {
            error(
                AppCompatResources.getDrawable(
                    target.context,
                    2131230902,
                )
            )
        }

        // A radius of 0 or less leaves the image untransformed. Otherwise CenterCrop runs first,
        // so the corners are rounded on the cropped bounds.
        if (roundedRadius > 0) {
            transform(CenterCrop(), RoundedCorners(roundedRadius))
        }
        this
    }

    Glide.with(target)
        .asDrawable()
        .load(loadWith)
        .apply(options)
        .into(target)

}

/**
 * Loads nothing. It makes both text views visible and puts fallbackText in the name view (null
 * leaves it empty). It gives both text views the same color and sets a fixed placeholder drawable
 * on the image.
 */
fun showTextFallback(
    imageView: ImageView,
    fallbackText: String?,
    nameView: TextView,
    flagView: TextView,
) {

    // 显示代替文本视图并设置文本
    nameView.visibility = View.VISIBLE
    flagView.visibility = View.VISIBLE
    nameView.text = fallbackText
    val colorId = 2131099735
    val color = ContextCompat.getColor(nameView.context, colorId)

    // 设置文本颜色和占位图
    nameView.setTextColor(color)
    flagView.setTextColor(color)
    val placeholder = 2131230881
    imageView.setImageResource(placeholder)

}

/**
 * 外部调用重载组
 */
fun ImageView.loadResource(
    @DrawableRes loadWith: Int,
    roundedRadius: Int = 0,
    options: RequestOptions.() -> Unit = EmptyStringOptions,
) {
    loadImage(this, loadWith, roundedRadius, options)
}

fun ImageView.loadFile(
    loadWith: File?,
    roundedRadius: Int = 0,
    options: RequestOptions.() -> Unit = EmptyFileOptions,
) {
    loadImage(this, loadWith, roundedRadius, options)
}

fun ImageView?.loadUrl(
    loadWith: String?,
    roundedRadius: Int = 0,
    options: RequestOptions.() -> Unit = EmptyImageOptions,
) {
    // A null receiver returns without loading; the other overloads require a non-null ImageView.
    loadImage(this ?: return, loadWith, roundedRadius, options)
}


/**
 * Java's forms of loadUrl: a set bit of mask (1 the radius, 2 the options, counted from the url at
 * bit 0) takes that parameter's Kotlin default.
 */
fun loadUrl(view: ImageView?, loadWith: String?, roundedRadius: Int, options: (RequestOptions.() -> Unit)?, mask: Int) {
    // When the options bit is clear, options must not be null. For example, mask 6 gives radius 0
    // and EmptyImageOptions whatever was passed.
    view.loadUrl(loadWith, if (mask and 2 != 0) 0 else roundedRadius, if (mask and 4 != 0) EmptyImageOptions else options!!)
}

fun loadUrl(view: ImageView?, loadWith: String?, options: (RequestOptions.() -> Unit)?, mask: Int) {
    view.loadUrl(loadWith, 0, if (mask and 2 != 0) EmptyImageOptions else options!!)
}

/**
 * 外部调用重载组(统一 lambda)
 */
fun ImageView.loadUrlWithOptions(
    loadWith: String?,
    options: RequestOptions.() -> Unit = PlaceholderOptions,
) {

    loadImage(this, loadWith, 0, options)

}

/** Java's form of loadUrlWithOptions: bit 1 of mask takes the default options. */
fun loadUrlWithOptions(view: ImageView, loadWith: String?, options: (RequestOptions.() -> Unit)?, mask: Int) {
    view.loadUrlWithOptions(loadWith, if (mask and 2 != 0) PlaceholderOptions else options!!)
}

fun ImageView.loadUrlWithPlaceholder(
    loadWith: String?,
    roundedRadius: Int = 0,
    options: RequestOptions.() -> Unit = ErrorPlaceholderOptions,
) {

    loadImage(this, loadWith, roundedRadius, options)

}

/**
 * default 参数调用重载组
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageOrText(
    fallbackText: String?,
    loadWith: String?,
    tvName: TextView,
    tvFlag: TextView,
    roundedRadius: Int = 0,
) {
    val target = this

    val _loadWith = loadWith

    // A null or empty URL skips Glide and shows the text fallback at once, even before the
    // destroyed-Activity check.
    if (_loadWith.isNullOrEmpty()) {

        // URL为空，直接显示 fallback
        showTextFallback(target, fallbackText, tvName, tvFlag)

    } else {

        val ctx = target.context
        if (ctx is Activity && ctx.isDestroyed) return
        // 使用 FallbackImageTarget 处理成功/失败 fallback
        val requestBuilder = Glide.with(target)
            .asDrawable()
            .load(_loadWith)
            .apply(RequestOptions().apply {
                // Unlike loadImage, this sets no placeholder or error drawable;
                // FallbackImageTarget handles both the loading and the failure visuals.
                if (roundedRadius > 0) {
                    transform(CenterCrop(), RoundedCorners(roundedRadius))
                }
            })
        requestBuilder
            .into(
                FallbackImageTarget(
                    target,
                    tvName,
                    tvFlag,
                    fallbackText
                )
            )

    }

}
