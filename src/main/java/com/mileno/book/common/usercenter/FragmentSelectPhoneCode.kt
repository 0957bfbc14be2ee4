/*
 * Shows a pull-to-refresh list of country phone codes and hands the tapped entry back to the
 * screen that opened it. The base list fragment gets its list and refresh views from the lazily
 * built view binding, and SelectPhoneCode is registered as the row renderer for PhoneCode items.
 * When initial data is requested, the refresh controller starts and refreshPhoneCodes loads the
 * list inside lifecycleScope. A tap publishes the item under FragmentResultKey.SELECT_PHONE_CODE
 * with the bundle key "data", then pops this fragment.
 */
package com.mileno.book.common.usercenter

import adapter.BindingHolder
import adapter.MultiTypeAdapter
import adapter.OnItemClickListener
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.book.model.CountryPhoneCode as PhoneCode
import app.binding.CoinRecordBinding
import databinding.SelectPhoneCodeItemBinding
import decoration.SpacingDecoration
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment

@Route(path = "/app/fragment_select_phone_code")
class FragmentSelectPhoneCode : BaseRefreshListFragment() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * The provider supplies this fragment's layoutInflater, so the binding is inflated on first
     * access, which onCreateRootView triggers.
     */
    val viewBinding: CoinRecordBinding by ViewModelLazy2(
        CoinRecordBinding::class,
        FragmentSelectPhoneCodeLayoutInflaterProvider(this)
    )

    override fun onCreateRootView(context: Context): View = viewBinding.root

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun isAutoRefreshEnabled(): Boolean = true

    override fun isPullToRefreshEnabled(): Boolean = true

    /**
     * A getter, so each read builds a new vertical SpacingDecoration whose gap comes from a
     * dimension resource.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() = SpacingDecoration(SpacingDecoration.Builder(activity).apply {
        orientation = LinearLayoutManager.VERTICAL
        spacingRes = 2131099720
    })

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        SelectPhoneCode().apply {
            // The second listener argument is the tapped PhoneCode. The result is set before
            // popTop() removes this screen.
            clickListener = OnItemClickListener { _, it ->
                setFragmentResult(FragmentResultKey.SELECT_PHONE_CODE, bundleOf("data" to it))
                popTop()
            }
        }.also { adapter.register(PhoneCode::class.java, it) }
    }

    override fun loadInitialData() {
        // The coroutine runs in lifecycleScope, so it is cancelled once the fragment's lifecycle
        // is destroyed.
        controller.startRefresh {
            // Loads the phone code list in the fragment's lifecycle scope
            lifecycleScope.launch { refreshPhoneCodes(this@FragmentSelectPhoneCode) }
        }
    }

    override fun getPageTitle(): String = "选择国家/地区"

    class SelectPhoneCode : ItemViewBindingProvider<SelectPhoneCodeItemBinding, PhoneCode>() {
        /**
         * 设置子项视图
         */
        override fun bindItem(
            holder: BindingHolder<SelectPhoneCodeItemBinding>,
            viewBinding: SelectPhoneCodeItemBinding,
            item: PhoneCode,
            position: Int
        ) {
            viewBinding.name.text = item.name
            // A code of 86 is shown as "+86".
            viewBinding.code.text = buildString {
                append('+')
                append(item.code)
            }
        }
    }
}
