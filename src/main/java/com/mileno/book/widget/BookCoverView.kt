/*
 * Shows a book cover image loaded with Glide. When there is no URL, while the image loads, or
 * after a failure, it shows a drawn default cover instead: name and author text over no_image. The
 * constructor applies optional XML attributes to the two text views. bindCover picks the Glide
 * path or the immediate fallback, and CoverImageTarget hides the text overlay once an image
 * arrives. A shade view appears only in dark mode.
 */
package com.mileno.book.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import binding.BookCoverBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.garlerix.book.R
import app.settings2.ThemeManager
import util.DensityUtils

/**
 * 书籍默认封面
 */
class BookCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        const val NO_VALUE = 0
    }

    private val viewBinding: BookCoverBinding

    init {
        inflate(context, R.layout.book_cover, this)
        viewBinding = BookCoverBinding.bind(this)
        // Iterates only over the attributes actually present in the XML, so anything not set keeps
        // the value from R.layout.book_cover.
        context.obtainStyledAttributes(attrs, R.styleable.a).run {
            (0 until indexCount).forEach { i ->
                val index = getIndex(i)
                when (index) {
                    R.styleable.a_coverNameMarginTop ->
                        setNameMarginTop(
                            getDimensionPixelSize(index, DensityUtils.dp(12f))
                        )

                    R.styleable.a_coverAuthorMarginTop ->
                        setAuthorMarginTop(
                            getDimensionPixelSize(index, DensityUtils.dp(4f))
                        )

                    R.styleable.a_coverNameTextSize ->
                        setNameTextSize(
                            getDimensionPixelSize(index, DensityUtils.dp(12f))
                        )

                    R.styleable.a_coverAuthorTextSize ->
                        setAuthorTextSize(
                            getDimensionPixelSize(index, DensityUtils.dp(8f))
                        )

                    R.styleable.a_coverNameSingleLine ->
                        setNameSingleLine(getBoolean(index, false))
                }
            }
            recycle()
        }
    }

    private fun setNameMarginTop(marginTop: Int) {
        // Applied as top padding of the text view, which also sets its other three paddings to
        // zero.
        viewBinding.tvName.setPadding(0, marginTop, 0, 0)
    }

    private fun setAuthorMarginTop(marginTop: Int) {
        viewBinding.tvAuthor.setPadding(0, marginTop, 0, 0)
    }

    private fun setNameTextSize(textSize: Int) {
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX avoids scaling twice:
        // 12dp at density 2 arrives as 24 and is set as 24px.
        viewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    private fun setAuthorTextSize(textSize: Int) {
        viewBinding.tvAuthor.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    private fun setNameSingleLine(singleLine: Boolean) {
        if (singleLine) {
            viewBinding.tvName.setSingleLine()
        }
    }

    fun bindCover(
        url: BookCoverUrl? = null,
        name: BookCoverName? = null,
        author: BookCoverAuthor? = null
    ) {
        // A null wrapper, a null url and an empty url all take the else branch.
        if (!url?.url.isNullOrEmpty()) {
            // The no_image drawable serves as both placeholder and error image, and corners are
            // rounded by 4dp after the centre crop.
            Glide.with(context)
                .load(if (url?.url.isNullOrEmpty()) "" else url?.url)
                .error(R.drawable.no_image)
                .placeholder(R.drawable.no_image)
                .transform(CenterCrop(), RoundedCorners(DensityUtils.dp(4f)))
                .into(CoverImageTarget(viewBinding.ivCover, name, author))
        } else {
            // Clearing first cancels any Glide request still running for ivCover, so a late result
            // cannot overwrite the default cover set below.
            Glide.with(context).clear(viewBinding.ivCover)
            viewBinding.llCover.visibility = VISIBLE
            viewBinding.tvName.text = name?.name ?: ""
            viewBinding.tvAuthor.text = author?.author ?: ""
            viewBinding.ivCover.setImageResource(R.drawable.no_image)
        }
        viewBinding.blShade.visibility = if (ThemeManager.darkMode) VISIBLE else GONE
    }

    /**
     * Loading and failure show the default cover with the given texts; success sets the image and
     * hides the overlay.
     */
    inner class CoverImageTarget(
        imageview: ImageView,
        private val name: BookCoverName?,
        private val author: BookCoverAuthor?
    ) : CustomViewTarget<ImageView, Drawable>(imageview) {

        /**
         * Runs when Glide releases the image, such as on clear; showing the placeholder stops a
         * released bitmap from still being drawn.
         */
        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }

        override fun onLoadFailed(drawable: Drawable?) {
            showPlaceholder()
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
            viewBinding.llCover.visibility = View.GONE
        }

        override fun onResourceLoading(drawable: Drawable?) {
            showPlaceholder()
        }

        private fun showPlaceholder() {
            viewBinding.llCover.visibility = VISIBLE
            viewBinding.tvName.text = name?.name
            viewBinding.tvAuthor.text = author?.author
            view.setImageResource(R.drawable.no_image)
        }
    }

    /**
     * These single-field wrappers give the three bindCover arguments distinct types, so two
     * Strings cannot be swapped by mistake.
     */
    data class BookCoverUrl(

        val url: String? = null

    )

    data class BookCoverName(

        val name: String? = null

    )

    data class BookCoverAuthor(

        val author: String? = null

    )
}
