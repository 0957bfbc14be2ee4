package app.imagepicker

import android.content.Context
import pickerbar.FolderBar
import pickerbar.PreviewBar
import pickerbar.TitleBar

/** The app's bars for the picker's style: title, preview and folder bars on the picker's own. */
class PickerTitleBar(context: Context) : TitleBar(context)

class PickerPreviewBar(context: Context) : PreviewBar(context)

class PickerFolderBar(context: Context?) : FolderBar(context)
