package app.book

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import ads.AppConfig.TextAdData
import com.frame.reader.page.BottomPage
import kotlin.jvm.internal.Ref

/**
 * Makes the text views the bottom bar's ad switcher turns between: one line, in the page's text
 * colour (applyTextColor recolours them when the style changes). The ads and the shown index are
 * the rotation's, which sets the text.
 */
class AdViewFactory(
    private val bottomPage: BottomPage,
    private val ads: List<TextAdData>,
    private val index: Ref.IntRef,
) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = TextView(bottomPage.activity).apply {
        setTextColor(bottomPage.textColor)
        textSize = 12f
        gravity = Gravity.CENTER_VERTICAL
        setSingleLine()
        text = ads.getOrNull(index.element)?.content ?: ""
    }
}
