/*
 * This picker host supplies a UI configuration whose factory builds the indicator, title, page,
 * footer and top bar. It also loads images into grid cells and shows a progress dialog for loading
 * states. Its message hooks are empty, and each of the four should* queries (error, crop, stop,
 * preview) returns false. getNavigatorConfig is where the factory gets attached, and it also
 * writes the shared theme color.
 */
package gallery.picker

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
import app.picker.PickerHelper
import app.ui.util.EmptyFileOptions
import app.ui.util.loadImage
import app.ui.util.loadUrl
import media.ImageItem
import config.BasePickerConfig
import crop.CropOptions
import host.PickerHost
import model.ErrorType
import model.LoadingType
import model.PickerResult
import uiconfig.BaseUiFactory
import uiconfig.UiConfig
import app.util5.ResUtils as ResourceUtil2
import views.BaseBarView
import views.BaseFooterView
import views.BaseIndicatorView
import views.BasePageView
import views.BaseTitleView
import widget.DefaultBarView
import widget.DefaultIndicatorView

class PickerConfigProvider : PickerHost {
    /**
     * Builds the picker's views; createBottomBar returns null, so no bottom bar view is supplied.
     */
    class PickerUiFactory : BaseUiFactory() {
        override fun createIndicatorView(context: Context): BaseIndicatorView {
            val indicator = DefaultIndicatorView(context)
            indicator.setIndicatorColor(ResourceUtil2.getColor(R.color.black1c))
            return indicator
        }

        override fun createTitleView(context: Context): BaseTitleView {
            return TitleView(context)
        }

        override fun createPageView(context: Context): BasePageView {
            return PageView(context)
        }

        override fun createFooterView(context: Context?): BaseFooterView {
            return FooterView(context)
        }

        /**
         * The top bar gets a next-step complete button with all backgrounds cleared, so only the
         * text color distinguishes the selectable state from the unselectable one. The bar also
         * gets a folder-toggling arrow and a back icon. The title's parent is cast to LinearLayout
         * to center it, so a different parent type would throw ClassCastException.
         */
        override fun createTopBar(context: Context): BaseBarView {
            val nav = DefaultBarView(context)
            nav.setCompleteText("下一步")
            nav.completeSelectBackground = null
            nav.completeUnSelectBackground = null
            // Clearing the view's own background too, not just the two state drawables, removes
            // whatever background the view already carries.
            nav.completeView.background = null
            val nextNormalTxtColor = ResourceUtil2.getColor(R.color.picker_next_normal_txt)
            val nextUnableTxtColor = ResourceUtil2.getColor(R.color.picker_next_unable_txt)
            nav.completeSelectTextColor = nextNormalTxtColor
            nav.completeUnSelectTextColor = nextUnableTxtColor
            nav.completeView.setTextColor(nextUnableTxtColor)
            (nav.titleView.parent as LinearLayout).gravity = Gravity.CENTER
            nav.setShowArrow(true)
            nav.setCanToggleFolderList(true)
            nav.setBackIconID(R.drawable.ic_black_back)
            return nav
        }

        override fun createBottomBar(context: Context): BaseBarView? {
            return null
        }
    }

    override fun getNavigatorConfig(context: Context?): UiConfig {
        val config = UiConfig()
        config.showStatusBar = true
        // Writes a global theme color on PickerHelper as a side effect, so each call that builds
        // the config also resets that shared value.
        PickerHelper.themeColor = ResourceUtil2.getColor(R.color.black1c)
        config.pickerBackgroundColor = Color.parseColor("#F5F5F5")
        config.titleBarColor = ResourceUtil2.getColor(R.color.white)
        config.pickStyle = 1
        config.previewStyle = 0
        config.uiFactory = PickerUiFactory()
        return config
    }

    /**
     * Views that are not ImageView are ignored. The item's uri is preferred and its path is the
     * fallback, so a null item reaches loadUrl with a null path.
     */
    override fun loadItemImage(view: View?, item: ImageItem?, position: Int, selected: Boolean) {
        if (view !is ImageView) return
        val uri = item?.uri
        if (uri != null) {
            view.loadImage(uri, 0, EmptyFileOptions)
        } else {
            view.loadUrl(item?.path)
        }
    }

    override fun showLoading(activity: Activity?, type: LoadingType?): DialogInterface? {
        // Crop work gets its own message; every other type, including null, gets the generic
        // loading text.
        val message = if (type == LoadingType.crop) "正在剪裁..." else "正在加载..."
        return ProgressDialog.show(activity, null, message)
    }

    /**
     * Left empty, as is showMessageRes below, so messages sent through either hook are dropped.
     */
    override fun showMessage(context: Context?, message: String?) {
    }

    override fun showMessageRes(context: Context?, messageRes: Int) {
    }

    override fun shouldShowError(activity: Activity?, error: ErrorType?): Boolean = false

    override fun shouldCrop(
        activity: Activity?,
        item: ImageItem?,
        result: ArrayList<ImageItem>?,
        images: ArrayList<ImageItem>?,
        options: BasePickerConfig?,
        cropOptions: CropOptions?,
        isCamera: Boolean,
        callback: PickerResult?,
    ): Boolean = false

    override fun shouldStopPicking(activity: Activity?, result: ArrayList<ImageItem>?) = false

    override fun shouldPreview(
        activity: Activity?,
        result: ArrayList<ImageItem>?,
        options: BasePickerConfig?,
    ) = false
}
