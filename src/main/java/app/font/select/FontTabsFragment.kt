/*
 * Hosts two tabs, recommended online fonts and the user's own fonts, which share the
 * activity-scoped FontViewModel. On back press it decides whether to return the chosen font to the
 * caller. The incoming fontId argument is stored when the page is first built and later compared
 * against the font selected in the view model.
 */
package app.font.select

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import databinding.FragmentFontTabsBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.font2.FontViewModel
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import router.ActivityResultSender

/**
 * @Description : 字体管理选择
 */
@Route(path = "/app/fragment_select_font")
class FontTabsFragment : BaseFragment() {

    private val viewModel by activityViewModels<FontViewModel>()

    private val binding by ViewModelLazy2(FragmentFontTabsBinding::class, { layoutInflater })

    override fun createContentView(): View = binding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        val fontId = arguments?.getString("fontId") ?: ""
        viewModel.fontId = fontId
        // fontName keeps the id the page opened with, so the back-press check can tell whether the
        // selection changed.
        viewModel.fontName = viewModel.fontId

        TabLayoutPager(lifecycle, childFragmentManager, binding.viewPage2, binding.tabLayout).apply {
            addPage(OnlineFontFragment(), "推荐字体")
            addPage(MyFontsFragment(), "我的字体")
        }.also {
            it.bindPager()
        }
    }

    override fun onBackPressed(): Boolean {
        if (viewModel.fontData == null)
            closePage()
        else {
            val fontData = viewModel.fontData
            // A result is set only when a font was chosen and its id differs from the starting id;
            // choosing the same font just closes the page.
            if (fontData != null && fontData.font_id != viewModel.fontName) {
                val sender = ActivityResultSender(activity)
                if (!TextUtils.isEmpty("font")) {
                    sender.intent.putExtra("font", fontData)
                }
                sender.setResult()
            }
            closePage()
        }

        return true
    }
}
