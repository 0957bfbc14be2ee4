/*
 * Screen for creating or editing a custom page style. A style passed in arguments under
 * "diy_style" becomes the view model's pageStyle, and currentPageStyle is set to it or to a fresh
 * DiyPageStyle. The callbacks in this package that hold this fragment write into currentPageStyle
 * and then call bindStyle, which redraws the font colour label and background preview from it.
 */
package app.action

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.FragmentBralaDexEditBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.reader.viewmodel.PageStyleViewModel
import com.frame.reader.style.bean.DiyPageStyle
import app.fragment.StatefulFragment as BaseFragment
import java.io.File
import app.ui.util.loadFile
import app.dialog.ButtonDialogBuilder.ButtonItem
import app.ui.widget.showItemsArrayInFragment

class BralaDexEditFragment : BaseFragment() {

    private val viewBindingDelegate = ViewModelLazy2(FragmentBralaDexEditBinding::class, { layoutInflater })
    val viewBinding by viewBindingDelegate

    // View model scoped to this fragment, which acts as its own ViewModelStoreOwner
    private val styleViewModelDelegate = run {
        val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            PageStyleViewModel::class,
            storeProducer = { ownerLazy.value.viewModelStore },
            extrasProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            factoryProducer = { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this@BralaDexEditFragment.defaultViewModelProviderFactory }
        )
    }
    val styleViewModel by styleViewModelDelegate

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Arguments are optional; without a "diy_style" key, pageStyle keeps whatever the view
        // model already holds, and that decides edit or add mode below.
        arguments?.let {
            if (it.containsKey("diy_style")) {
                styleViewModel.pageStyle = it.getParcelable("diy_style")
            }
        }

        // Gives the pickers a non-null style to write into; when pageStyle is null, edits go to a
        // new DiyPageStyle.
        styleViewModel.currentPageStyle = styleViewModel.pageStyle ?: DiyPageStyle()

        // Only an existing style is drawn and named here; a new style leaves the views as laid out
        // until a picker calls bindStyle.
        styleViewModel.pageStyle?.let {
            bindStyle(it)
            viewBinding.tvName.setText(it.name)
        }

        titleLayout?.setTitleText(if (styleViewModel.pageStyle != null) "编辑主题" else "添加主题")

        // the font and background colour pickers (with FontColorSelectListener, BackgroundColorCallback)
        viewBinding.fontColorItem.setOnClickListener(ui.click.ClickHandler(this, 1))
        viewBinding.bgColorItem.setOnClickListener(ClickHandler(this, 0))

        // The single menu button runs ColorPickerOpener, whose picked file reaches
        // ImagePickedCallback.
        viewBinding.bgImageItem.setOnClickListener { v ->
            showItemsArrayInFragment(this, arrayOf(ButtonItem("选择本地图片") {
                ColorPickerOpener(this).invoke()
            }))
        }
    }

    /**
     * An empty font colour shows a placeholder label. For the background, the first matching case
     * wins: an existing custom picture, then a custom colour, then a built-in drawable resource;
     * otherwise the image is hidden and the select prompt shown.
     */
    fun bindStyle(diyPageStyle: DiyPageStyle) {
        viewBinding.tvFontColor.text = if (diyPageStyle.fontColor.isEmpty()) "选择颜色" else diyPageStyle.fontColor
        // A picture path whose file is missing falls through to the colour and resource checks.
        if (diyPageStyle.isDiyPic() && diyPageStyle.isExitsDiyPic()) {
            viewBinding.civBackground.loadFile(File(diyPageStyle.picPath))
            viewBinding.civBackground.visibility = View.VISIBLE
            viewBinding.tvSelectBackground.visibility = View.GONE
        } else if (diyPageStyle.isDiyBackgroundColor()) {
            // An unparsable string such as "blue1" makes Color.parseColor throw, and runCatching
            // turns it into 0, a fully transparent drawable; "#FF0000" gives opaque red.
            viewBinding.civBackground.setImageDrawable(ColorDrawable(diyPageStyle.backgroundColor.runCatching { Color.parseColor(this) }.getOrDefault(0)))
            viewBinding.civBackground.visibility = View.VISIBLE
            viewBinding.tvSelectBackground.visibility = View.GONE
        } else if (diyPageStyle.isInnerPicRes()) {
            viewBinding.civBackground.setImageResource(diyPageStyle.toPageStyle().bgDrawableRes)
            viewBinding.civBackground.visibility = View.VISIBLE
            viewBinding.tvSelectBackground.visibility = View.GONE
        } else {
            viewBinding.civBackground.visibility = View.GONE
            viewBinding.tvSelectBackground.visibility = View.VISIBLE
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
