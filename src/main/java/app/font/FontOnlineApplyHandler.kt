/*
 * Applies the given font through the provider's fontApplier, then shows a success toast unless
 * applyFont throws.
 */
package app.font

import com.frame.reader.font.bean.FontData
import com.frame.reader.font.provider.ItemBookFontOnlineProvider
import app.ui.ToastUtils2

/**
 * 说明：更改字体
 *
 */
internal class FontOnlineApplyHandler(
    private val provider: ItemBookFontOnlineProvider
) : Function1<FontData, Unit> {
    override fun invoke(data: FontData) {
        provider.fontApplier.applyFont(data)
        ToastUtils2.show("字体应用成功")
    }

}
