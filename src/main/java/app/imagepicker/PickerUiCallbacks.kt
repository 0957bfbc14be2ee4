/*
 * Supplies the picker's display and style hooks. It loads thumbnails, shows a progress dialog
 * while work runs, and builds a PickerStyle whose factory creates custom title, preview, folder
 * and bottom bars. Each boolean hook returns false and each Unit hook is empty, so only image
 * loading, the dialog and styling carry behaviour.
 */
package app.imagepicker

import com.mileno.book.R
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.imageext.EmptyCircleOptions
import app.imageext.loadInternal
import app.imageext.loadUrl
import app.util5.ResUtils
import media.MediaItem
import app.picker.MediaAction
import pickaction.PickerControl
import pickaction.PickerRequest
import pickerbar.BottomBar
import pickerbar.FolderBar
import pickerbar.IndicatorView
import pickerbar.PreviewBar
import pickerbar.TitleBar
import pickercallback.PickerCallbacks
import pickerconfig.PickerConfig
import pickerlaunch.PermissionHelper
import pickerpreset.PickerPreset
import pickerstyle.PickerStyle
import pickerstyle.StyleFactory
import pickerview.BottomBarView
import pickerview.ColorIndicator

class PickerUiCallbacks : PickerCallbacks {
    override fun displayImage(
        imageView: View?,
        item: MediaItem?,
        maxChooseCount: Int,
        showGif: Boolean
    ) {
        // Views that are not ImageView are left untouched.
        if (imageView is ImageView) {
            // Prefers the item's uri, loaded through loadInternal with EmptyCircleOptions. When
            // the item or its uri is null, it falls back to loadUrl with item?.url, which is null
            // when the item itself is null.
            item?.uri?.let {
                loadInternal(imageView, it, 0, EmptyCircleOptions)
            } ?: run {
                imageView.loadUrl(item?.url)
            }
        }
    }

    override fun onSelectionChanged(
        activity: Activity,
        items: ArrayList<MediaItem>
    ): Boolean {
        return false
    }

    override fun onPathChanged(context: Context?, path: String) {
    }

    override fun onPreviewAction(
        activity: Activity,
        current: MediaItem?,
        selected: ArrayList<MediaItem>,
        displayed: ArrayList<MediaItem>,
        style: PickerConfig,
        preset: PickerPreset,
        showCheckbox: Boolean,
        config: PickerControl
    ): Boolean {
        return false
    }

    override fun onItemAction(
        activity: Activity,
        selected: ArrayList<MediaItem>,
        config: PickerConfig
    ): Boolean {
        return false
    }

    override fun onCountChanged(
        ctx: Context,
        index: Int
    ) {
    }

    override fun onAction(
        context: Activity,
        request: PickerRequest
    ): Boolean {
        return false
    }

    override fun showLoadingDialog(
        activity: Activity,
        processType: MediaAction
    ): DialogInterface {
        // Returns the ProgressDialog as a DialogInterface so the caller can dismiss it later. Its
        // text reads "cropping…" for MediaAction.crop and "loading…" for every other action.
        return ProgressDialog.show(
            activity, null, if (processType == MediaAction.crop) "正在剪裁..." else "正在加载..."
        )
    }

    override fun createStyle(context: Context): PickerStyle {
        val ui = PickerStyle()

        ui.statusBarDark = true
        // Apart from building the returned style, this writes a color to PermissionHelper, so each
        // call also changes that shared value.
        PermissionHelper.color = ResUtils.getColor(R.color.ad_color)
        ui.backgroundColor = Color.parseColor("#F5F5F5")
        ui.titleColor = ResUtils.getColor(R.color.ad_color_primary_inverse)
        // Sets one column with no spacing, on a light grey (#F5F5F5) background.
        ui.columnCount = 1
        ui.spacing = 0
        ui.factory = PickerStyleFactory()
        return ui
    }

    class PickerStyleFactory : StyleFactory() {
        override fun createTitleBar(context: Context): TitleBar? {
            return PickerTitleBar(context)
        }

        override fun createIndicator(context: Context): IndicatorView {
            val indicator = ColorIndicator(context)
            indicator.setIndicatorColor(ResUtils.getColor(R.color.ad_color))
            return indicator
        }

        override fun createPreviewBar(context: Context): PreviewBar? {
            return PickerPreviewBar(context)
        }

        override fun createFolderBar(context: Context?): FolderBar? {
            return PickerFolderBar(context)
        }

        /**
         * Returning null means no bar is created for the empty state.
         */
        override fun createEmptyBar(context: Context): BottomBar? {
            return null
        }

        override fun createBottomBar(context: Context): BottomBar? {
            val bar = BottomBarView(context)
            // The done button reads "下一步" ("next") and has its background removed. Its text color
            // matches the second icon tint.
            bar.setCompleteText("下一步")
            bar.setIconA(null)
            bar.setIconB(null)
            bar.doneButton.background = null
            @ColorInt val colorA = ResUtils.getColor(R.color.ad_color_background)
            @ColorInt val colorB = ResUtils.getColor(R.color.ad_color_primary)
            bar.setIcoTint(colorA, colorB)
            bar.doneButton.setTextColor(colorB)
            // The cast throws ClassCastException if the container's parent is not a LinearLayout;
            // when it is one, the container's contents are centred.
            val p = bar.container.parent as LinearLayout
            p.gravity = Gravity.CENTER
            bar.setShowArrow(true)
            bar.setCanToggleFolderList(true)
            bar.setBackIconID(R.drawable.ad_ic_arrow_back)
            return bar
        }
    }
}
