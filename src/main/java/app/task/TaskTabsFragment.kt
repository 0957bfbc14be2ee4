/*
 * Hosts three record tabs inside a routed fragment, pairing viewPager2 with tabLayout through
 * TabLayoutPager. Each page is a TaskRecordListFragment that reads its list type from a "type"
 * argument ("book", "midou" or "vipday"), and each tab title comes from a string resource.
 */
package app.task

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.FragmentTaskTabsBinding
import viewbinding.ext.ViewBindingLazy
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager

@Route(path = "/app/fragment_task_record")
class TaskTabsFragment : BaseFragment() {
    private val binding by ViewBindingLazy(FragmentTaskTabsBinding::class, { layoutInflater })
    override fun createContentView(): View = binding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        TabLayoutPager(
            lifecycle,
            childFragmentManager,
            binding.viewPager2,
            binding.tabLayout
        ).apply {
            // Builds a new fragment on each call, storing the type key in its arguments bundle.
            val factory: (String) -> Fragment = { type ->
                TaskRecordListFragment().apply { arguments = bundleOf("type" to type) }
            }
            addPage(factory("book"), getString(2131821473))
            addPage(factory("midou"), getString(2131821472))
            addPage(factory("vipday"), getString(2131821474))
        }.bindPager()
    }
}
