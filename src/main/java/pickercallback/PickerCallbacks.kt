package pickercallback

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import app.picker.MediaAction
import media.MediaItem
import pickaction.PickerControl
import pickaction.PickerRequest
import pickerconfig.PickerConfig
import pickerpreset.PickerPreset
import pickerstyle.PickerStyle
import presenter.PickerHost

/**
 * The app's side of the launcher's picker: how items are shown, its hooks (true when the app handled the event
 * itself), its loading dialog and its look; the crop screen is handed it too. The picker tells the user things by a
 * toast.
 */
interface PickerCallbacks : PickerHost, pickhost.PickerHost {
    fun displayImage(imageView: View?, item: MediaItem?, maxChooseCount: Int, showGif: Boolean)

    fun onSelectionChanged(activity: Activity, items: ArrayList<MediaItem>): Boolean

    fun onPathChanged(context: Context?, path: String)

    fun onPreviewAction(
        activity: Activity, current: MediaItem?, selected: ArrayList<MediaItem>, displayed: ArrayList<MediaItem>,
        style: PickerConfig, preset: PickerPreset, showCheckbox: Boolean, config: PickerControl
    ): Boolean

    fun onItemAction(activity: Activity, selected: ArrayList<MediaItem>, config: PickerConfig): Boolean

    fun onCountChanged(ctx: Context, index: Int)

    fun onAction(context: Activity, request: PickerRequest): Boolean

    fun showLoadingDialog(activity: Activity, processType: MediaAction): DialogInterface

    fun createStyle(context: Context): PickerStyle

    override fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
