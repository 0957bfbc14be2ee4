package app.ui.widget

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.base.BaseLoadFragment
import app.list.BaseListFragment
import util.DensityUtils

/** The screen's title bar, in the property forms the pages read; null when the screen has none. */
val BaseActivity.titleBar: ToolbarHolder? get() = getTitleBar()

val BaseLoadFragment.toolbarHolder: ToolbarHolder? get() = baseActivity.getTitleBar()

/** A list page's host screen when it is the app's BaseActivity (with its title bar); the generic route host is not. */
fun BaseListFragment.getPageHost(): BaseActivity? = activity as? BaseActivity

/**
 * Adds a text button at the right end of the bar (a page's menu item). textColor is a colour
 * resource, 0 for the title's colour; a tap runs onClick with the button.
 */
fun ToolbarHolder.addMenuItem(text: String, textColor: Int = 0, onClick: (TextView) -> Unit): TextView {
    val title = requireBinding().tvTitle
    val bar = title.parent as FrameLayout
    val item = TextView(bar.context)
    item.text = text
    item.gravity = Gravity.CENTER
    item.setPadding(DensityUtils.dp(15f), 0, DensityUtils.dp(15f), 0)
    item.setTextColor(if (textColor != 0) ContextCompat.getColor(bar.context, textColor) else title.currentTextColor)
    item.setOnClickListener { onClick(item) }
    bar.addView(item, FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL
    ))
    return item
}

/** addMenuItem in the form that styles the button first: onBind gets it before it shows (tvColor: addMenuItem's textColor). */
fun ToolbarHolder.addTextAction(text: String, onBind: ((TextView) -> Unit)? = null, tvColor: Int = 0, onClick: (TextView) -> Unit): TextView =
    addMenuItem(text, tvColor, onClick).also { onBind?.invoke(it) }

/** addTextAction in the friend list's form: config styles the button. */
fun ToolbarHolder.addRightText(text: String, config: ((TextView) -> Unit)? = null, onClick: (TextView) -> Unit): TextView =
    addTextAction(text, config, onClick = onClick)
