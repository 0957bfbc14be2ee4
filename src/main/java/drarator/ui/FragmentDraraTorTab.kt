/*
 * Hosts the two ranking tabs, one per readership, in a ViewPager2 whose pages change only by
 * tapping the tab strip. It asks the shared activity-scoped ViewModel to load categories once.
 * Both FragmentDraraTorRankTab pages observe that ViewModel, and each filters the result by the
 * sex value put in its own bundle.
 */
package drarator.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.base.BaseLoadFragment
import app.ui.binding.TabPagerBinding10
import app.talvarel.DraraTorFenLeiViewModel
import app.beldevo.ViewPager2Delegate
import app.util5.ResUtils as ResourceHelper
import com.mileno.book.common.FragmentViewPage2
import com.mileno.book.common.R
import app.util.dp
import viewbinding.ext.ViewBindingLazy

class FragmentDraraTorTab : BaseLoadFragment() {

    val viewModel by activityViewModels<DraraTorFenLeiViewModel>()
    val viewBinding by ViewBindingLazy(TabPagerBinding10::class, { layoutInflater })


    override fun onInitViews() {
        super.onInitViews()
        // Started before the pages exist; the children read the result through LiveData, so a
        // value that arrives first is still delivered once they begin observing.
        viewModel.loadData()
        // Pages and tab views must be added in the same order: ViewPager2Delegate pairs them by
        // index (0 is sex 1, the male readership; 1 is sex 2, the female one).
        val builder = FragmentViewPage2.Builder(this, null)
        val bundle = Bundle()
        bundle.putInt("sex", 1)
        builder.add(FragmentDraraTorRankTab::class.java, bundle)
        // The tab view is inflated with the tab layout as parent only for its layout params, then
        // added by hand; the 15dp side padding spaces the labels.
        viewBinding.tabLayout.addView(
            (LayoutInflater.from(activity).inflate(
                R.layout.item_tab_layout_sub_menu,
                viewBinding.tabLayout,
                false
            ) as TextView).apply {
                text = ResourceHelper.getString(R.string.cv_fragment_book_city_tab_boy)
                setPadding(15.dp, 0, 15.dp, 0)
            }
        )

        val bundle2 = Bundle()
        bundle2.putInt("sex", 2)
        builder.add(FragmentDraraTorRankTab::class.java, bundle2)
        viewBinding.tabLayout.addView(
            (LayoutInflater.from(activity).inflate(
                R.layout.item_tab_layout_sub_menu,
                viewBinding.tabLayout,
                false
            ) as TextView).apply {
                text = ResourceHelper.getString(R.string.cv_fragment_book_city_tab_girl)
                setPadding(15.dp, 0, 15.dp, 0)
            }
        )

        // Attached after both pages are added, so the pager gets the full page list.
        builder.attach(viewBinding.viewPager)
        val viewPager = viewBinding.viewPager
        // Swiping is off, so page changes come only through the tabs.
        viewPager.isUserInputEnabled = false

        // With only two pages, this keeps both created, so the hidden tab also observes the data
        // and loads its ranking without first being shown.
        viewPager.offscreenPageLimit = 2

        ViewPager2Delegate(viewPager, viewBinding.tabLayout, null)

    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}
