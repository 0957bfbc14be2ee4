/*
 * Lists midou income records in a refreshable, paged list. The adapter maps
 * WriterMidouIncomeRecordData rows to WriterMidouIncomeProvider. The base list fragment's loading
 * controller starts MidouIncomeRefreshJob on pull-to-refresh and MidouIncomeLoadCoroutine on
 * load-more. Each job is launched in the fragment's lifecycleScope with the same controller, so
 * both share its page counter.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding6
import com.mileno.book.common.evdetor.provider.WriterMidouIncomeProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy
import writer.WriterMidouIncomeRecordData

class FragmentWriterMidouIncome : BaseListFragment() {
  val viewBinding: RefreshListBinding6 by ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })

  override val recyclerView: SwipeRecyclerView get() {
    return viewBinding.rvItems
  }

  override val refreshLayout: SmartRefreshLayout get() {
    return viewBinding.swipeRefresh
  }

  override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
    // This is the only type registered here, so rows of any other class have no provider in this
    // adapter.
    adapter.register(WriterMidouIncomeRecordData::class.java, WriterMidouIncomeProvider())
  }

  override fun setupViews() {
    // The controller is captured once so that both lambdas receive the same instance.
    val manager = getLoadingController()
    manager.apply {
      setOnRefresh {
        lifecycleScope.launch { MidouIncomeRefreshJob(this@FragmentWriterMidouIncome, manager).run() }
      }
      enableLoadMore {
        lifecycleScope.launch { MidouIncomeLoadCoroutine(manager, this@FragmentWriterMidouIncome).run() }
      }
    }
  }

  override fun createContentView(context: Context): View {
    return viewBinding.root
  }
}
