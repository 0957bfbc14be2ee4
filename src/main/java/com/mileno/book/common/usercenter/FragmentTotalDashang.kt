/*
 * Hosts a three-tab pager of reward records, where each page is a FragmentTotalDashangTab that
 * gets its record type from a "type" bundle argument. onInitView adds each page to the
 * FragmentViewPage2 builder and inflates its tab label in the same order, so page and tab indexes
 * match. It then attaches the pager and links it to the tab layout. DashangViewModel is scoped to
 * the activity, so this fragment and its tabs share one LiveData: tabs post their latest refresh
 * result to it, and this fragment observes it.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.BaseLoadFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.FragmentViewPage2
import app.binding.FragmentTotalDashangBinding
import app.listener2.DispatchingObserver
import adsdk.util.AdUtils
import app.coin2.UserTotalTicketCustomeWrapper as TicketRecordWrapper
import app.beldevo.ViewPager2Delegate

@Route(path = "/app/fragment_total_dashang")
class FragmentTotalDashang : BaseLoadFragment() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    val viewBinding: FragmentTotalDashangBinding by ViewModelLazy2(FragmentTotalDashangBinding::class, { layoutInflater })
    /**
     * activityViewModels returns the same DashangViewModel instance to every fragment in the
     * activity, which is how the tab fragments reach dashangData.
     */
    private val viewModelLazy by activityViewModels<DashangViewModel>()

    /**
     * Holds the last record wrapper posted by a tab's refresh and stays empty until the first
     * successful load.
     */
    class DashangViewModel : ViewModel() {
        val dashangData: MutableLiveData<TicketRecordWrapper> = MutableLiveData()
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun onInitView() {
        super.onInitView()
        val viewPager = viewBinding.viewPager
        viewPager.isUserInputEnabled = true
        val builder = FragmentViewPage2.Builder(this, null)
        // Tab order: all (type 0), coins (type 2), recommendation tickets (type 1)
        val bundle = Bundle()
        bundle.putInt("type", 0)
        builder.add(FragmentTotalDashangTab::class.java, bundle)
        val tabs = viewBinding.tabLayout
        val view4 =
            LayoutInflater.from(mContext).inflate(2131493533, viewBinding.tabLayout, false)
        (view4 as TextView).text = AdUtils.convertLanguage("全部")
        tabs.addView(view4)
        val bundle12 = Bundle()
        bundle12.putInt("type", 2)
        builder.add(FragmentTotalDashangTab::class.java, bundle12)
        val tabs12 = viewBinding.tabLayout
        val view5 =
            LayoutInflater.from(mContext).inflate(2131493533, viewBinding.tabLayout, false)
        (view5 as TextView).text = AdUtils.convertLanguage("金币")
        tabs12.addView(view5)
        val bundle2 = Bundle()
        bundle2.putInt("type", 1)
        builder.add(FragmentTotalDashangTab::class.java, bundle2)
        val tabs2 = viewBinding.tabLayout
        val view =
            LayoutInflater.from(mContext).inflate(2131493533, viewBinding.tabLayout, false)
        (view as TextView).text = AdUtils.convertLanguage("推荐票")
        tabs2.addView(view)
        builder.attach(viewPager)
        // With a limit of 3, all three pages stay alive off-screen, so switching tabs does not
        // recreate them.
        viewPager.offscreenPageLimit = 3
        val tabLayout = viewBinding.tabLayout
        ViewPager2Delegate(viewPager, tabLayout, null)
        val tabLayout2 = viewBinding.tabLayout
        tabLayout2.setCurrentItem(0)

        // The observer is bound to this fragment's lifecycle, so posted records are delivered only
        // while the fragment is at least started.
        viewModelLazy.dashangData.observe(this, DispatchingObserver(this, 4))
    }

    override fun getTitleBarStyle(): Int {
        return 2131821302
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }
}
