/*
 * This class holds the settings for one picking or preview session and starts it.
 * requestPermission asks PermissionHelper for access with a PermissionCallback that reads these
 * fields back when the answer arrives, so their values at answer time are what count.
 * previewImages shows imagePaths in a viewer popup. In the multi-image viewer with an ImageView
 * anchor, the viewer writes the current page back into initialPosition, so that field is state
 * shared between successive previews.
 */
package gallery.picker

import com.mileno.book.R
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.util.toAnyList
import media.ImageItem
import media.MimeTypes
import media.PickerError
import image.picker.ImagePickerBuilder
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity
import config.SelectConfig
import pickerdispatch.ResultDispatcher as ErrorDispatcher
import app.imagepicker.PickerUiCallbacks
import app.viewer.ImageViewerLoader as ViewerImageLoader
import permission.PermissionHelper
import com.lxj.xpopup.core.PopupInfo
import app.ui.ToastUtils2 as ToastUtils

class PickerLauncher() {
    /**
     * Without this constructor, activity stays null until it is assigned, and requestPermission
     * does nothing.
     */
    constructor(activity: FragmentActivity?) : this() {
        this.activity = activity
    }

    @JvmField
    var activity: FragmentActivity? = null
    @JvmField
    var originalImage: Boolean = false
    /**
     * This is the page the multi-image viewer opens at; only the anchored viewer updates it as the
     * user swipes.
     */
    @JvmField
    var initialPosition = 0
    /**
     * If this is an ImageView it is passed as the viewer's source view; any other view only
     * supplies a fallback context.
     */
    @JvmField
    var anchorView: View? = null
    /**
     * These are the paths to preview; when the list is empty, previewImages shows nothing.
     */
    @JvmField
    var imagePaths: MutableList<String> = mutableListOf()
    /**
     * This flag picks the PermissionCallback path: true launches MultiImagePickerActivity with a
     * SelectConfig, and false uses the builder with maxCount and selectedPaths. CameraPickCallback
     * reads it to decide whether to crop.
     */
    @JvmField
    var enableCamera: Boolean = true
    /**
     * The limit is passed to setMaxCount only in the builder-based pickers.
     */
    @JvmField
    var maxCount: Int = 9
    /**
     * These are the pre-selected entries for builder-based pickers; each picker reads a copy when
     * it launches.
     */
    @JvmField
    var selectedPaths: MutableList<String> = mutableListOf()
    /**
     * Crop aspect ratio as (x, y). It takes effect only when both values are positive, so the
     * default (0, 0) leaves crop ratios unset.
     */
    var cropSize: Pair<Int, Int> = Pair(0, 0)

    /**
     * This replaces the list rather than merging: calling it with [a] after [b, c] leaves [a], and
     * an empty list just clears it. It returns this for chaining.
     */
    fun setSelectedPaths(paths: List<String>): PickerLauncher {
        selectedPaths.clear()
        if (paths.isNotEmpty()) {
            selectedPaths.addAll(paths)
        }
        return this
    }

    /**
     * Receives the permission result. On grant it launches an image-only picker chosen by
     * enableCamera; on denial it shows a toast.
     */
    class PermissionCallback(
        private val launcher: PickerLauncher,
        private val callback: (List<ImageItem>) -> Unit,
    ) : (Boolean, Boolean) -> Unit {

        override fun invoke(granted: Boolean, forceRestricted: Boolean) {
            if (granted) {
                if (launcher.enableCamera){
                    // 显示图片选择器
                    val pickerHost = PickerUiCallbacks()

                    // 创建配置对象
                    val pickerOptions = SelectConfig().apply {
                        this.showOriginal = launcher.originalImage // 是否显示原图选项
                        this.returnAfterCapture = false // 相机拍照后是否直接返回
                        // 仅选择图片类型
                        val imageTypes = MimeTypes.imageTypes()
                        // The image types are assigned only when the set is non-null and
                        // non-empty; otherwise the config keeps its own mimeTypes. GIF is then
                        // removed from whichever set is in place, and a null set is skipped by the
                        // safe call.
                        if (imageTypes != null && imageTypes.size != 0) {
                            this.mimeTypes = imageTypes
                        }
                        // 排除不需要的类型
                        this.mimeTypes?.removeAll(hashSetOf(MimeTypes.GIF))
                        // 是否启用预览
                        this.previewEnabled = true
                        // 裁剪配置
                        if (launcher.cropSize.first > 0 && launcher.cropSize.second > 0) {
                            this.cropRatioX = launcher.cropSize.first
                            this.cropRatioY = launcher.cropSize.second
                        }
                        this.cropStyle = 2
                        this.imageQuality = 200

                        // 特殊裁剪类型
                        this.specialCropType = 0
                    }
                    val activity = launcher.activity
                    val pickCallback = PickCallback(callback)
                    pickerOptions.selectMode = 1
                    // 过滤视频类型
                    val videoTypes = MimeTypes.videoTypes()
                    // Video types are stripped after GIF, so a set mixing images and videos ends
                    // up with images only. If that empties the set, the check below reports an
                    // error.
                    if (videoTypes != null) {
                        pickerOptions.mimeTypes?.removeAll(videoTypes)
                    }
                    pickerOptions.showVideo = false
                    pickerOptions.showImage = true
                    pickerOptions.singlePickAutoComplete = false
                    // This runs after the apply block, so previewEnabled ends up false.
                    pickerOptions.previewEnabled = false
                    pickerOptions.cropMode = 3
                    // A squareCrop setting forces 1:1 and overrides any ratio taken from cropSize
                    // above. For example, cropSize (16, 9) with squareCrop true yields 1:1.
                    if (pickerOptions.squareCrop) {
                        pickerOptions.cropRatioX = 1
                        pickerOptions.cropRatioY = 1
                    }

                    // 直接启动图片选择器
                    val mimeTypes = pickerOptions.mimeTypes
                    // With no types left, the picker is not launched; instead the MIMETYPES_EMPTY
                    // code goes to pickCallback through ErrorDispatcher.
                    if (mimeTypes != null && mimeTypes.size != 0) {
                        MultiImagePickerActivity.l(
                            activity,
                            pickerOptions,
                            pickerHost,
                            pickCallback
                        )
                    } else {
                        ErrorDispatcher.dispatchError(pickCallback, PickerError.MIMETYPES_EMPTY.code)
                        activity?.getString(R.string.mime_types_empty)
                    }

                }else{
                    // The preselection is copied so the builder gets its own ArrayList,
                    // independent of later edits to launcher.selectedPaths.
                    val selectedPaths = arrayListOf<String>()
                    launcher.selectedPaths.forEach { path ->
                        selectedPaths.add(path)
                    }
                    // 显示图片选择器
                    val pickerHost = PickerUiCallbacks()

                    // 使用建造者模式配置
                    val builder = ImagePickerBuilder(pickerHost).apply {
                        // 基本配置
                        setMaxCount(launcher.maxCount)
                        setVideoEnabled(false)
                        (options as SelectConfig).showOriginal = launcher.originalImage
                        (options as SelectConfig).columnCount = 4

                        // 仅选择图片类型
                        setMimeTypes(MimeTypes.imageTypes())
                            // 排除不需要的类型
                        excludeMimeTypes(hashSetOf(MimeTypes.GIF))

                        // 配置项
                        setPreviewEnabled(true)
                        setImageList(selectedPaths)
                    }

                    // 启动图片选择器
                    builder.launchPicker(launcher.activity, ListCallback(callback))

                }

            } else
                ToastUtils.showToast("未授予拍照和存储权限，请授予后重试")
        }
    }

    /**
     * With no activity, nothing happens and the callback is never called.
     */
    fun requestPermission(callback: (List<ImageItem>) -> Unit) {
        activity?.let { FragmentActivity ->
            PermissionHelper.request(FragmentActivity, PermissionCallback(this, callback))
        }
    }
    fun previewImages(context: Context?) {
        // The given context is preferred, with the anchor's context as fallback; if both are
        // missing the method returns without showing anything.
        val activity = context ?: (anchorView?.context ?: return)
        // An empty imagePaths matches neither branch, so no viewer is shown.
        when {
            // 单张图片预览
            imagePaths.size == 1 -> {
                if (anchorView is ImageView) {
                    val popupOptions = PopupInfo()
                    val srcView = anchorView as ImageView
                    val url: Any = imagePaths[0]
                    val imageLoader = ViewerImageLoader()
                    val popupView = ImageViewerPopupView(activity)
                    // The urls list may be null on a new popup, so it is created before it is
                    // cleared and given the single path.
                    if (popupView.urls == null) {
                        popupView.urls = ArrayList()
                    }
                    popupView.urls.clear()
                    popupView.urls.add(url)
                    popupView.setSrcView(srcView, 0)
                    popupView.imageLoader = imageLoader
                    popupView.popupInfo = popupOptions
                    popupView.show()
                } else {
                    val popupOptions = PopupInfo()
                    val url: Any = imagePaths[0]
                    val imageLoader = ViewerImageLoader()
                    val popupView = ImageViewerPopupView(activity)
                    if (popupView.urls == null) {
                        popupView.urls = ArrayList()
                    }
                    popupView.urls.clear()
                    popupView.urls.add(url)
                    popupView.setSrcView(null, 0)
                    popupView.imageLoader = imageLoader
                    popupView.popupInfo = popupOptions
                    popupView.show()
                }
            }

            // 多张图片预览
            imagePaths.size > 1 -> {
                if (anchorView is ImageView) {
                    val popupOptions = PopupInfo()
                    val srcView = anchorView as ImageView
                    // The listener below keeps initialPosition in step with the page on screen.
                    // For example, opening at 2 and swiping to 4 leaves initialPosition at 4, so
                    // the next call opens at page 4.
                    val position = initialPosition
                    val urls = imagePaths.toAnyList()
                    // 记录当前浏览到的位置
                    val srcViewUpdateListener = OnSrcViewUpdateListener { _, currentPosition ->
                        initialPosition = currentPosition
                    }
                    val imageLoader = ViewerImageLoader()
                    val backgroundColor = Color.rgb(32, 36, 46)
                    val popupView = ImageViewerPopupView(activity)
                    popupView.setSrcView(srcView, position)
                    popupView.urls = urls
                    popupView.isInfinite = false
                    popupView.isShowPlaceholder = true
                    popupView.placeholderColor = -1
                    popupView.placeholderStrokeColor = -1
                    popupView.placeholderRadius = -1
                    popupView.isShowSaveBtn = true
                    popupView.bgColor = backgroundColor
                    popupView.srcViewUpdateListener = srcViewUpdateListener
                    popupView.imageLoader = imageLoader
                    popupView.longPressListener = null
                    popupView.popupInfo = popupOptions
                    popupView.show()
                } else {
                    val popupOptions = PopupInfo()
                    val position = initialPosition
                    val urls = imagePaths.toAnyList()
                    val imageLoader = ViewerImageLoader()
                    val popupView = ImageViewerPopupView(activity)
                    // Without an anchor, the viewer gets no source view and no position listener,
                    // so swiping does not update initialPosition in this branch.
                    popupView.setSrcView(null, position)
                    popupView.urls = urls
                    // Unlike the anchored branch, this one loops pages and hides placeholders. It
                    // takes its placeholder and background colors from the picker_next_unable_txt
                    // resource.
                    popupView.isInfinite = true
                    popupView.isShowPlaceholder = false
                    popupView.placeholderColor = ContextCompat.getColor(activity, R.color.picker_next_unable_txt)
                    popupView.placeholderStrokeColor = -1
                    popupView.placeholderRadius = -1
                    popupView.isShowSaveBtn = true
                    popupView.bgColor = ContextCompat.getColor(activity, R.color.picker_next_unable_txt)
                    popupView.srcViewUpdateListener = null
                    popupView.imageLoader = imageLoader
                    popupView.longPressListener = null
                    popupView.popupInfo = popupOptions
                    popupView.show()
                }
            }
        }
    }

}
