/*
 * Launches a permission-gated media picker and shows image previews for a FragmentActivity.
 * pickImages asks for permission through PermissionRequester and then takes one of two paths by
 * singleChoice. The single path fills a MultiPickerConfig by hand and starts
 * MultiImagePickerActivity. The multi path uses PickerBuilder, seeded from selectedPaths and
 * capped at maxCount. Results reach the caller's callback through wrapper callback objects.
 * showPreview opens an ImageViewerPopupView over imageUrls, anchored to anchorView when it is an
 * ImageView; the caller sets the fields before either call.
 */
package app.imagepicker

import com.mileno.book.R
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.imageext.toObjectList
import app.ui.ToastUtils2
import app.util5.ResUtils
import app.viewer.ImageViewerLoader
import com.lxj.xpopup.core.ImageViewerPopupView
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity
import media.MediaItem
import media.MimeTypes as MediaType
import media.PickerError
import permission.PermissionRequester
import pickerbuilder.PickerBuilder
import pickerconfig.MultiPickerConfig
import pickerdispatch.ResultDispatcher
import com.lxj.xpopup.core.PopupInfo
import previewupdate.PreviewViewUpdater

class ImagePickerLauncher() {
    constructor(activity: FragmentActivity?) : this() {
        this.activity = activity
    }

    /**
     * Source view for the preview popup, and the fallback for the context when showPreview is
     * given null.
     */
    @JvmField
    var anchorView: View? = null
    /**
     * Passed as the position argument of setSrcView in both multi-image preview branches.
     */
    @JvmField
    var gridSpan: Int = 0

    /**
     * Read as (width, height) and applied only when both values are above zero, so the default (0,
     * 0) leaves the config's own size unchanged.
     */
    var sizeRange: Pair<Int, Int> = Pair(0, 0)
    var cameraEnabled: Boolean = false
    var activity: FragmentActivity? = null

    @JvmField
    var imageUrls = mutableListOf<String?>()
    /**
     * Read only on the multi-select paths; the single path fixes its selection count at 1.
     */
    var maxCount = 9
    val selectedPaths: MutableList<String> = mutableListOf()

    var singleChoice = true

    /**
     * Inverse view of singleChoice with no field of its own, so setting multiSelect = true makes
     * singleChoice false.
     */
    var multiSelect: Boolean
        get() = !singleChoice
        set(value) { singleChoice = !value }

    fun pickImages(callback: (List<MediaItem>) -> Unit) {
        // 请求权限
        val activity = activity ?: return
        PermissionRequester.request(activity) { granted, _ ->
            if (granted) {
                // The value of singleChoice at the time permission is granted picks the path, not
                // its value when pickImages was called.
                if (singleChoice) {
                    val uiCallbacks = PickerUiCallbacks()

                    val config = MultiPickerConfig()

                    config.cameraEnabled = cameraEnabled
                    config.isMulti = false
                    // 设置媒体类型
                    var mimeTypes = MediaType.getAllowedTypes()
                    // A null or empty list from MimeTypes falls back to the config's default
                    // types; otherwise that list replaces them.
                    if (mimeTypes.isNullOrEmpty()) {
                        mimeTypes = config.allowedTypes
                    } else {
                        config.allowedTypes = mimeTypes
                    }
                    // Removes GIF from mimeTypes, the list that was taken from config or handed to
                    // it on the lines above.
                    mimeTypes?.removeAll(HashSet(mutableListOf(MediaType.GIF)))

                    config.cropEnabled = true
                    // Example: sizeRange (800, 600) sets width 800 and height 600, while (800, 0)
                    // leaves both unchanged.
                    if (sizeRange.first > 0 && sizeRange.second > 0) {
                        config.width = sizeRange.first
                        config.height = sizeRange.second
                    }
                    config.setMode = 2

                    // 设置单页查询的数量
                    config.setMaxCount = 200
                    config.setPage = 0

                    val host: Activity? = this.activity
                    val resultCallback = PickerResultCallback(callback)
                    config.maxSelectCount = 1
                    val extraTypes = MediaType.getExtraTypes()
                    if (extraTypes != null) {
                        // The extra types are removed here as well, so allowedTypes may end up
                        // empty; the check below handles that case.
                        config.allowedTypes?.removeAll(extraTypes)
                    }
                    config.previewEnabled = false
                    config.autoComplete = true
                    config.mixedSelect = false
                    // This later assignment overrides the cropEnabled = true set above, so it is
                    // the value the picker starts with.
                    config.cropEnabled = false
                    config.cropStyle = 3
                    // When squareCrop is set, width and height become 1 and 1, replacing any size
                    // copied from sizeRange.
                    if (config.squareCrop) {
                        config.width = 1
                        config.height = 1
                    }

                    // The picker is started only if some media type is left after the removals;
                    // otherwise the result callback gets the MIMETYPES_EMPTY error code.
                    if (!config.allowedTypes.isNullOrEmpty()) {
                        MultiImagePickerActivity.m(
                            host, config, uiCallbacks, resultCallback
                        )
                    } else {
                        // 没有可选的媒体类型时回调错误
                        ResultDispatcher.dispatchError(resultCallback, PickerError.MIMETYPES_EMPTY.code)
                        host!!.getString(2131755280)
                    }

                } else {
                    val uiCallbacks = PickerUiCallbacks()
                    // Copies the paths into a new list, so later changes to selectedPaths through
                    // setSelectedPaths do not reach the running picker.
                    val selectedCopy = mutableListOf<String>().apply {
                        selectedPaths.forEachIndexed { _, path ->
                            add(path)
                        }
                    }
                    PickerBuilder(uiCallbacks).apply {
                        setMaxCount(maxCount)
                        setCameraEnabled(cameraEnabled)
                        (config as MultiPickerConfig).mode = 4
                        setAllowedTypes(MediaType.getAllowedTypes())
                        setExcludedTypes(HashSet(mutableListOf(MediaType.GIF)))
                        setPreviewEnabled(true)
                        setSelectedPaths(selectedCopy)
                    }.start(
                        this.activity,
                        MultiPickResultCallback(callback)
                    )
                }
            } else {
                // A denied permission only shows this toast ("camera and storage permission not
                // granted, please grant it and retry"), and the callback is not called.
                ToastUtils2.show("未授予拍照和存储权限，请授予后重试")
            }
        }
    }

    // 设置已选择的图片路径
    fun setSelectedPaths(paths: List<String>): ImagePickerLauncher {
        // Replaces the stored paths rather than appending to them, so an empty list clears the
        // selection; it returns this so calls can be chained.
        selectedPaths.clear()
        if (paths.isNotEmpty()) {
            selectedPaths.addAll(paths)
        }
        return this
    }

    // 显示图片预览
    fun showPreview(context: Context?) {
        // Uses the given context first, then the context of anchorView, and returns silently if
        // neither exists.
        val ctx = context ?: anchorView?.context ?: return

        // The ImageView checks come before the plain size checks, so an ImageView anchor always
        // gets the anchored branch. No branch matches when imageUrls is empty, so nothing is
        // shown. Example: three URLs with a TextView anchor fall through to the last branch.
        when {
            imageUrls.size == 1 && anchorView is ImageView -> {
                ImageViewerPopupView(ctx).apply {
                    // Makes sure the popup's url list exists before it is cleared and given the
                    // single URL.
                    if (urls == null) {
                        urls = ArrayList()
                    }
                    urls.clear()
                    urls.add(imageUrls[0])
                    setSrcView(anchorView as ImageView, 0)
                    imageLoader = ImageViewerLoader()
                    popupInfo = PopupInfo()
                    show()
                }
            }

            imageUrls.size == 1 -> {
                ImageViewerPopupView(ctx).apply {
                    if (urls == null) {
                        urls = ArrayList()
                    }
                    urls.clear()
                    urls.add(imageUrls[0])
                    setSrcView(null, 0)
                    imageLoader = ImageViewerLoader()
                    popupInfo = PopupInfo()
                    show()
                }
            }

            imageUrls.size > 1 && anchorView is ImageView -> {
                ImageViewerPopupView(ctx).apply {
                    setSrcView(anchorView as ImageView, gridSpan)

                    urls = imageUrls.toObjectList()
                    isInfinite = false
                    isShowPlaceholder = true
                    placeholderColor = -1
                    placeholderStrokeColor = -1
                    placeholderRadius = -1
                    isShowSaveBtn = true
                    bgColor = Color.rgb(32, 36, 46)
                    // Only the anchored multi-image branch installs a source-view update listener,
                    // and that listener is built from this launcher.
                    srcViewUpdateListener = PreviewViewUpdater(this@ImagePickerLauncher)
                    imageLoader = ImageViewerLoader()
                    longPressListener = null
                    popupInfo = PopupInfo()
                    show()
                }
            }

            imageUrls.size > 1 -> {
                ImageViewerPopupView(ctx).apply {
                    setSrcView(null, gridSpan)
                    urls = imageUrls.toObjectList()
                    // Without an anchor view, paging is infinite and placeholders are off, whereas
                    // the anchored branch uses the opposite settings.
                    isInfinite = true
                    isShowPlaceholder = false
                    placeholderColor = R.color.ad_color_primary
                    placeholderStrokeColor = -1
                    placeholderRadius = -1
                    isShowSaveBtn = true
                    bgColor = ResUtils.getColor(R.color.ad_color_primary)
                    srcViewUpdateListener = null
                    imageLoader = ImageViewerLoader()
                    longPressListener = null
                    popupInfo = PopupInfo()
                    show()
                }
            }
        }
    }
}
