/*
 * Turns a RoundButton click into the provider's onApplyFont callback, using the font fixed at
 * construction; the button is ignored.
 */
package app.font

import com.dorvilin.ui.textview.RoundButton
import com.frame.reader.font.bean.FontData
import com.frame.reader.font.provider.ItemBookFontMyProvider

internal class FontItemApplyHandler(
    private val provider:ItemBookFontMyProvider,
    private val fontData: FontData
) :Function1<RoundButton, Unit> {

    override fun invoke(it: RoundButton) {
        provider.onApplyFont.invoke(fontData)//应用字体
    }
}
