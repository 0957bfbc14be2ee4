/*
 * Lets the user create or edit a custom page style made of a name, a text color and a background.
 * The background is a picked image, a color or a built-in picture resource. onLazyCreate loads any
 * style passed in the arguments, fills the form and wires three click handlers. The two color
 * areas open dialogs whose callbacks change viewModel.style and then call updatePreview to redraw
 * the sample. The action button validates the style, calls updateStyle on it and returns it to the
 * host activity before finishing that activity.
 */
package app.braladex

import com.alibaba.android.arouter.facade.annotation.Route
import app.util2.setDebouncedClickListener
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.viewModels
import app.imageext.loadFile
import app.imagepicker.ImagePickerLauncher
import app.net.toast
import app.ui.binding.ColorPickerDialogBinding
import app.ui.binding.ColorPickerDialogBinding2
import app.ui.binding.ProfileEditBinding
import app.util2.ViewUtils
import app.fragment.StatefulFragment as BaseFragment
import color.ResourceColors.int2RgbString
import com.frame.reader.style.bean.DiyPageStyle
import com.frame.reader.style.dialog.BindingHolder
import com.frame.reader.style.dialog.ColorPickerBinder
import com.frame.reader.style.dialog.ColorPickerBinder2
import com.frame.reader.style.dialog.DialogSizeInit
import com.frame.reader.style.dialog.FontDialogSizeInit
import com.frame.reader.style.dialog.RecommendSection
import app.dialog.NiceDialogFragment
import java.io.File
import viewbinding.ext.viewBinding
import viewmodel.DiyStyleViewModel

/**
 * 自定义样式
 */
@Route(path = "/app/fragment_edit_page_style")
class BralaDexFragment : BaseFragment() {

    private val viewBindingDelegate = viewBinding<ProfileEditBinding>()

    val viewBinding: ProfileEditBinding by viewBindingDelegate

    /**
     * Scoped to this fragment rather than its activity, so the style being edited belongs to this
     * screen alone.
     */
    private val viewModelDelegate = viewModels<DiyStyleViewModel>(ownerProducer = { this })

    val viewModel: DiyStyleViewModel by viewModelDelegate

    override val contentView: View
        get() = viewBinding.root

    /**
     * Redraws the preview from pageStyle: the label shows the font color string or a prompt, and
     * the background follows a fixed priority of custom image, then custom color, then built-in
     * resource, with secondText shown when none applies.
     */
    fun updatePreview(pageStyle: DiyPageStyle) {
        if (pageStyle.fontColor.isEmpty()) {
            viewBinding.firstText.text = "选择颜色"
        } else {
            viewBinding.firstText.text = pageStyle.fontColor
        }
        // A custom image counts only when both flags are set; otherwise the later branches are
        // tried.
        if (pageStyle.isDiyPic && pageStyle.isExitsDiyPic) {
            // 自定义图片
            viewBinding.civBackground.loadFile(File(pageStyle.picPath))
            ViewUtils.showView(viewBinding.civBackground)
            ViewUtils.hideView(viewBinding.secondText)
        } else if (pageStyle.isDiyBackgroundColor) {
            // 自定义背景
            val drawable = ColorDrawable(
                runCatching { Color.parseColor(pageStyle.backgroundColor) }.getOrDefault(0)
            )
            // An unparsable color string falls back to 0, which ColorDrawable draws as fully
            // transparent.
            viewBinding.civBackground.setImageDrawable(drawable)
            ViewUtils.showView(viewBinding.civBackground)
            ViewUtils.hideView(viewBinding.secondText)
        } else if (pageStyle.isInnerPicRes) {
            // The built-in background is found by converting to a page style and taking its
            // resource id.
            viewBinding.civBackground.setImageResource(pageStyle.toPageStyle().bgResID)
            ViewUtils.showView(viewBinding.civBackground)
            ViewUtils.hideView(viewBinding.secondText)
        } else {
            ViewUtils.hideView(viewBinding.civBackground)
            ViewUtils.showView(viewBinding.secondText)
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // The style to edit arrives under the "diy_style" key; without that key editStyle is not
        // touched here and the screen acts as an add form.
        arguments?.also {
            if (it.containsKey("diy_style")) {
                viewModel.editStyle = it.getParcelable("diy_style")
            }
        }
        // When editing, style and editStyle refer to the same object, so every change made through
        // style also changes editStyle; when adding, a fresh DiyPageStyle is used.
        viewModel.style = viewModel.editStyle ?: DiyPageStyle()
        viewModel.editStyle?.let {
            updatePreview(it)
            viewBinding.editText.setText(it.name)
        }
        titleLayout?.setTitleText(if (viewModel.editStyle != null) "编辑主题" else "添加主题")
        viewBinding.actionButton.setDebouncedClickListener {
            // The name is copied from the text field only on submit, while color and image choices
            // are written to style as soon as they are picked.
            viewModel.style?.name = viewBinding.editText.text.toString()
            // Checks run in order and the first failure wins; an empty string means all passed.
            // Example: a named style with a font color whose only background is a custom image
            // with isExitsDiyPic false falls through to the background prompt.
            val message = when {
                viewModel.style?.name?.isEmpty() == true -> "请输入主题名称"
                viewModel.style?.fontColor?.isEmpty() == true -> "请选择文字颜色"
                viewModel.style?.isInnerPicRes == true ||
                        viewModel.style?.isDiyBackgroundColor == true ||
                        (viewModel.style?.isDiyPic == true && viewModel.style?.isExitsDiyPic == true) -> {
                    ""
                }

                else -> "请选择背景图或背景颜色"
            }
            if (message.isNotEmpty()) {
                message.toast()
                return@setDebouncedClickListener
            }
            // Reached only after validation passes, just before the style is handed back.
            viewModel.style?.updateStyle()
            activity?.also {
                val intent = Intent()
                // Returned under the same key it was received with, so the caller reads an edited
                // or a new style the same way.
                intent.putExtra("diy_style", viewModel.style)
                it.setResult(Activity.RESULT_OK, intent)
            }

            activity?.finish()
        }


        // 颜色选择器
        viewBinding.leftLayout.setDebouncedClickListener {
            // Starting color for the background picker is the saved color, or 0 if it cannot be
            // parsed, or white when none is set.
            val defaultColor = if (viewModel.style?.backgroundColor.orEmpty().isNotEmpty()) {
                runCatching { Color.parseColor(viewModel.style?.backgroundColor.orEmpty()) }.getOrDefault(0)
            } else {
                Color.WHITE
            }
            RecommendSection(this).also {
                NiceDialogFragment.newInstance(ColorPickerDialogBinding2::class.java).also { dialog ->
                    dialog.configure(DialogSizeInit)
                    dialog.viewCreatedCallback = ColorPickerBinder2(
                        it, defaultColor = defaultColor,
                        onColorChanged = { color: Int?, alpha: Int ->
                            if (alpha >= 0) {
                                // A non-negative alpha means only transparency changed, so color
                                // and image are passed as null; otherwise a new color is stored as
                                // an RGB string with alpha 0.
                                viewModel.style?.setPageViewBg(null, alpha, null)
                            } else if (color != null) {
                                viewModel.style?.setPageViewBg(int2RgbString(color), 0, null)
                            }
                            updatePreview(viewModel.style!!)
                        },
                        chooseImage = {
                            val activity = requireActivity()
                            ImagePickerLauncher().apply {
                                // Limits the picker to one gallery image, without the camera.
                                this.activity = activity
                                isSingleChoice = true
                                isToCamera = false
                                maxCount = 1
                                sizeRange = 1 to 2
                            }.launch { imageItems ->
                                imageItems.getOrNull(0)?.path?.let { imagePath ->
                                    viewModel.style?.setPageViewBg(null, 0, imagePath)
                                    // Only the first item's path is used; an empty result or a
                                    // null path leaves the style unchanged.
                                    updatePreview(viewModel.style!!)
                                }
                            }
                        })
                    dialog.show(it.fragment)
                }

            }
        }
        viewBinding.rightLayout.setDebouncedClickListener {
            // The font picker starts from the current font color, or 0 if it cannot be parsed, or
            // black when none is set.
            val defaultColor = if (viewModel.style?.fontColor.orEmpty().isNotEmpty()) {
                runCatching { Color.parseColor(viewModel.style?.fontColor.orEmpty()) }.getOrDefault(0)
            } else {
                Color.BLACK
            }
            BindingHolder(this).let {
                NiceDialogFragment.newInstance(ColorPickerDialogBinding::class.java).also { dialog ->
                    dialog.configure(FontDialogSizeInit)
                    // Each picked color overwrites fontColor as an RGB string and refreshes the
                    // label.
                    dialog.viewCreatedCallback = ColorPickerBinder(it, defaultColor) { color ->
                        viewModel.style?.fontColor = int2RgbString(color)
                        updatePreview(viewModel.style!!)
                    }
                    dialog.show(it.dialog)
                }

            }
        }
    }
}
