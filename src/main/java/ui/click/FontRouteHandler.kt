package ui.click

import android.graphics.Typeface
import android.widget.TextView
import app.reader.ReaderSettings
import app.cache3.CacheStores
import app.router3.RouteResult
import com.frame.reader.font.bean.FontData
import com.frame.reader.manager.PageLayout
import com.blankj.utilcode.util.GsonUtils

class FontRouteHandler(
    private val owner: ReaderSettingsPresenter,
    private val fontNameView: TextView
)   :(RouteResult)->Unit{
    /**
     * Does nothing unless the result carries a non-null "font" extra.
     */
    override fun invoke( result: RouteResult) {
        val reader = owner.reader
        if (result.hasExtras("font")) {
            val fontData = result.data?.getParcelableExtra<FontData>("font")
            if(fontData!=null){
                val controller = reader.readerController
                if (fontData.isExist()) {
                    // If createFromFile throws, the paints and the stored font stay as they were.
                    runCatching {
                        val typeface = Typeface.createFromFile(fontData.getLocalPath())
                        PageLayout.getBodyPaint().typeface = typeface
                        PageLayout.getTitlePaint().typeface = typeface
                        PageLayout.getTipPaint().typeface = typeface
                        // Runs after the paint change, so the current text size is applied with
                        // the new typeface.
                        controller.setTextSize(ReaderSettings.textSize)
                        if (fontData.isExist()) {
                            CacheStores.readerSetting.putString("KEY_FONT", GsonUtils.toJson(fontData))
                        }
                    }
                } else {
                    // A missing font file resets to system defaults, keeps the title bold, and
                    // drops the stored choice.
                    CacheStores.readerSetting.remove2("KEY_FONT")
                    PageLayout.getBodyPaint().typeface = Typeface.DEFAULT
                    PageLayout.getTitlePaint().typeface = Typeface.DEFAULT_BOLD
                    PageLayout.getTipPaint().typeface = Typeface.DEFAULT
                    controller.setTextSize(ReaderSettings.textSize)
                }
                fontNameView.text = fontData.showName()
            }
        }
    }


}
