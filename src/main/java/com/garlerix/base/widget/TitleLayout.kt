/*
 * Builds a title bar as a vertical LinearLayout. It inflates its own binding, reads the
 * TitleLayout styleable attributes once in init, and uses them to set up the back button, title
 * view and menu row. Visual state flows through textStyle: setTextStyle stores it and calls
 * refreshTintColors, which sets the status bar font and recolors the title, back icon and menu
 * children using getTextColor. onScroll maps a scroll offset onto background alpha and switches
 * between normalStyle and scrolledStyle once past the halfway point. The title TextView is looked
 * up once and cached, so the title content must be in place before the first lookup.
 */
package com.garlerix.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.qq.e.union.tt.R
import core.AppContext
import databinding.IconBinding
import databinding.TextBinding
import databinding.TitleLayoutBinding
import kotlin.math.max
import kotlin.math.min
import util.DensityUtils as DensityUtil

class TitleLayout(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, ZERO) {

    companion object {
        const val ZERO = 0
    }

    val binding: TitleLayoutBinding

    /**
     * Style used while the scroll fraction is at most 0.5, and the style init starts with.
     */
    private var normalStyle: TitleStyle = TitleStyle.AUTO

    /**
     * Style used once the scroll fraction passes 0.5.
     */
    private var scrolledStyle: TitleStyle = TitleStyle.AUTO

    /**
     * Style currently in effect; getTextColor and refreshTintColors read it.
     */
    private var textStyle: TitleStyle = TitleStyle.AUTO

    /**
     * Scroll distance in pixels over which the background goes from transparent to opaque; it is
     * 100dp unless alphaEndScroll is given.
     */
    private val scrollRange: Float

    // The title view is the root of the inflated title content
    private val titleViewLazy = lazy { binding.flTitleContent.getChildAt(0) as? TextView }

    init {
        // A TitleLayout given no android:id in XML carries R.id.title; a given id stays, so
        // bindings can find it by that id.
        if (id == NO_ID) id = R.id.title
        orientation = VERTICAL
        // Being clickable makes the bar consume touches, so taps on empty parts of it do not fall
        // through to views beneath.
        isClickable = true

        // attachToRoot is true, so the inflated views become direct children of this layout.
        binding = TitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, com.garlerix.base.R.styleable.TitleLayout)

        // The attribute int maps 1 to BLACK and 2 to WHITE; 0, a missing attribute or any other
        // number gives AUTO.
        normalStyle = when (typedArray.getInt(
            com.garlerix.base.R.styleable.TitleLayout_titleNormalStyle,
            ZERO,
        )) {
            1 -> TitleStyle.BLACK
            2 -> TitleStyle.WHITE
            else -> TitleStyle.AUTO
        }

        scrolledStyle = when (typedArray.getInt(
            com.garlerix.base.R.styleable.TitleLayout_titleScrolledStyle,
            ZERO,
        )) {
            1 -> TitleStyle.BLACK
            2 -> TitleStyle.WHITE
            else -> TitleStyle.AUTO
        }

        val iconResId = typedArray.getResourceId(
            com.garlerix.base.R.styleable.TitleLayout_titleIcon,
            0
        )

        scrollRange = typedArray.getDimension(
            com.garlerix.base.R.styleable.TitleLayout_alphaEndScroll,
            DensityUtil.dpToPx(100F).toFloat()
        )

        val isHide = typedArray.getBoolean(
            com.garlerix.base.R.styleable.TitleLayout_titleHide,
            false,
        )

        val isBack = typedArray.getBoolean(
            com.garlerix.base.R.styleable.TitleLayout_titleBack,
            true
        )

        typedArray.getBoolean(
            com.garlerix.base.R.styleable.TitleLayout_titleFull,
            false
        )

        val titleContent = typedArray.getResourceId(
            com.garlerix.base.R.styleable.TitleLayout_titleContent,
            R.layout.base_title_text,
        )

        var titleText: CharSequence? = typedArray.getString(
            com.garlerix.base.R.styleable.TitleLayout_titleText
        )

        var backgroundDrawable: Drawable? = null
        var backgroundColor: Int? = null

        when {
            typedArray.hasValue(com.garlerix.base.R.styleable.TitleLayout_backgroundDrawable) -> {
                backgroundDrawable = typedArray.getDrawable(
                    com.garlerix.base.R.styleable.TitleLayout_backgroundDrawable
                )
            }
            typedArray.hasValue(com.garlerix.base.R.styleable.TitleLayout_backgroundColor) -> {
                backgroundColor = typedArray.getColor(
                    com.garlerix.base.R.styleable.TitleLayout_backgroundColor,
                    Color.TRANSPARENT,
                )
            }
            else -> Unit
        }

        // Recycled only after every attribute read; the TypedArray must not be touched after this.
        typedArray.recycle()

        val activity = ActivityUtils.getActivityByContext(context)
        // Below API 23, or when the context resolves to no activity, the top padding stays as it
        // was set.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces only the top padding with the status bar height and keeps the other three
            // sides.
            val runnable: (Int) -> Unit = { statusBarHeight ->
                setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            }
            val orientation = activity.resources.configuration.orientation
            // In landscape the height is applied at once; otherwise it is queued on the decor view
            // with post and applied later.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                runnable.invoke(ImmersionBar.getStatusBarHeight(activity))
            } else {
                activity.window.decorView.post {
                    runnable.invoke(ImmersionBar.getStatusBarHeight(activity))
                }
            }
        }

        // A backgroundDrawable attribute wins over backgroundColor, because the when above reads
        // only the first one present; with neither, the existing background is left as it is.
        if (backgroundDrawable != null) {
            background = backgroundDrawable
        } else if (backgroundColor != null) {
            setBackgroundColor(backgroundColor)
        }

        // A hidden title skips content inflation, text and back wiring; getTvTitle then looks at
        // flTitleContent as the layout left it and gives null if it holds no child.
        if (!isHide) {
            binding.titleContent.setVisibility(View.VISIBLE)
            // Content is inflated before setTitleText, because the cached title lookup reads the
            // first child of flTitleContent.
            setTitleContent(titleContent)
            if (titleText == null) {
                // With no titleText attribute, the host activity's title is used, and it stays
                // null when there is no activity.
                titleText = ActivityUtils.getActivityByContext(context)?.title
            }
            setTitleText(titleText)
            setShowBack(isBack)
            binding.vTitleLayoutBack.setOnClickListener {
                ActivityUtils.getActivityByContext(context)?.onBackPressed()
            }
        } else {
            binding.titleContent.setVisibility(View.GONE)
        }

        // Runs on both branches, so the status bar font and tints match normalStyle from the
        // start.
        setTextStyle(normalStyle)

        // The icon is added later through post. addIcon sets no tint, so the icon stays untinted
        // until refreshTintColors runs again.
        post {
            if (iconResId != 0) {
                addIcon(iconResId)
            }
        }
    }

    private fun getTextColor(): ColorStateList {
        val colorResId = when (textStyle) {
            TitleStyle.AUTO -> R.color.base_ui2_color_text
            TitleStyle.BLACK -> R.color.base_ui2_color_black
            TitleStyle.WHITE -> R.color.white
        }
        // Resolved as a ColorStateList so the same value can serve as both a text color and an
        // image tint.
        return AppCompatResources.getColorStateList(context, colorResId)
    }

    /**
     * Inflated with attachToRoot false and then added explicitly, so the ImageView root can be
     * returned to the caller for a click listener.
     */
    fun addIcon(resId: Int): ImageView {
        val imageBinding = IconBinding.inflate(LayoutInflater.from(context), binding.llTitleMenu, false).also {
            it.root.setImageResource(resId)
        }
        binding.llTitleMenu.addView(imageBinding.root)
        return imageBinding.root
    }

    /**
     * Works like addIcon, but the new text is colored with the current style right away.
     */
    fun addText(text: CharSequence): TextView {
        val textBinding = TextBinding.inflate(LayoutInflater.from(context), binding.llTitleMenu, false).also {
            it.root.text = text
            it.root.setTextColor(getTextColor())
        }
        binding.llTitleMenu.addView(textBinding.root)
        return textBinding.root
    }

    /** A text action at the end of the menu, in the form the routed manage page adds its select-all by. */
    fun showRightText(text: CharSequence, onClick: () -> Unit) = addText(text).setOnClickListener { onClick() }

    fun refreshTintColors() {
        // isDark selects a dark status bar font. AUTO picks it only when the config is initialized
        // and not in dark mode, so before initialization AUTO gives a light font.
        val isDark = when (textStyle) {
            TitleStyle.AUTO -> AppContext.isConfigInitialized() &&
                !AppContext.config.isDarkMode()
            TitleStyle.BLACK -> true
            TitleStyle.WHITE -> false
        }
        ActivityUtils.getActivityByContext(context)?.also { activity ->
            ImmersionBar.with(activity).apply {
                statusBarDarkFont(isDark, 0.2F)
                // init applies the settings above. It runs on every setTextStyle call, including
                // each onScroll.
                init()
            }
        }
        val textColor = getTextColor()
        getTvTitle()?.setTextColor(textColor)
        binding.vTitleLayoutBack.imageTintList = textColor
        // ImageView children get an image tint and TextView children a text color; Button is left
        // out even though it extends TextView.
        for (index in 0 until binding.llTitleMenu.childCount) {
            when (val child = binding.llTitleMenu.getChildAt(index)) {
                is ImageView -> child.imageTintList = textColor
                is TextView -> if (child !is Button) {
                    child.setTextColor(textColor)
                }
            }
        }
    }

    fun onScroll(dy: Int) {
        // The fraction is clamped to the range 0 to 1 and depends only on this dy. For example,
        // with scrollRange 300px, dy 150 gives 0.5 and alpha 127, so the normal style applies and
        // the title stays hidden; dy 180 gives 0.6 and alpha 153, so the scrolled style applies
        // and the title shows; dy 450 gives alpha 255.
        val alpha = min(1F, max(0F, dy / scrollRange))
        background?.alpha = (0xFF * alpha).toInt()
        setTextStyle(if (alpha > 0.5F) scrolledStyle else normalStyle)
        getTvTitle()?.visibility = if (alpha > 0.5F) View.VISIBLE else View.GONE
    }

    /**
     * Returns the cached lookup; the lazy keeps its first result, null included, for the life of
     * this view.
     */
    fun getTvTitle(): TextView? = titleViewLazy.value

    fun setShowBack(show: Boolean) {
        binding.vTitleLayoutBack.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTextStyle(style: TitleStyle) {
        textStyle = style
        refreshTintColors()
    }

    /**
     * Removes whatever content was there and puts the new layout in its place, inflated against
     * the container for its layout params.
     */
    fun setTitleContent(@LayoutRes layoutId: Int) {
        val content = LayoutInflater.from(context)
            .inflate(layoutId, binding.flTitleContent, false)
        binding.flTitleContent.removeAllViews()
        binding.flTitleContent.addView(content)
    }

    fun setTitleText(@StringRes resId: Int) {
        getTvTitle()?.setText(resId)
    }

    fun setTitleText(text: CharSequence?) {
        getTvTitle()?.text = text
    }

    /**
     * The numbers 0, 1 and 2 mirror the attribute values decoded in init.
     */
    enum class TitleStyle(value: Int) {
        AUTO(0), BLACK(1), WHITE(2)
    }
}
