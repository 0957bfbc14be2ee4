package pickerstyle

import android.content.Context
import pickerbar.BottomBar
import pickerbar.FolderBar
import pickerbar.IndicatorView
import pickerbar.PreviewBar
import pickerbar.TitleBar

/**
 * Makes the bars of the launcher's picker; a null bar is not shown.
 */
abstract class StyleFactory {
    abstract fun createTitleBar(context: Context): TitleBar?

    abstract fun createIndicator(context: Context): IndicatorView

    abstract fun createPreviewBar(context: Context): PreviewBar?

    abstract fun createFolderBar(context: Context?): FolderBar?

    abstract fun createEmptyBar(context: Context): BottomBar?

    abstract fun createBottomBar(context: Context): BottomBar?
}
