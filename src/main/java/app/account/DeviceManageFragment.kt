/*
 * Shows the user's devices in a paged, pull-to-refresh list and lets them unbind a device after
 * confirming. BaseListFragment drives paging by calling getData with a page number and shows the
 * results through the adapter configured in setupAdapter. It uses the recycler and refresh views
 * from the bound layout. getData asks for 15 devices per page and turns the API response into a
 * plain list result.
 */
package app.account

import com.mileno.book.R
import com.alibaba.android.arouter.facade.annotation.Route
import adapter.MultiTypeAdapter as ItemAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import response.ApiResult
import app.device.info.DeviceInfoBean
import app.device.list.DeviceListAdapter
import app.ui.binding.InfoRowBinding
import app.ui.binding.RefreshListBinding7
import app.widget.DialogHelper
import app.list.paged.BaseListFragment
import com.mileno.book.common.usercenter.UserCenterApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding as viewBindings

/**
 * 设备管理
 *
 */
@Route(path = "/app/fragment_device_manage")
class DeviceManageFragment : BaseListFragment<DeviceInfoBean>() {
    private val viewBinding by viewBindings<RefreshListBinding7>()
    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        titleLayout?.setTitleText(R.string.text_device_manage)
    }

    override suspend fun getData(page: Int): ApiResult<List<DeviceInfoBean>> {
        return with(
            ApiCaller.request {
                UserCenterApi.get().getImeiList(page, 15)
            }
        ) {
            // A response whose code is 200 but has no data becomes code -1, so an empty success is
            // not treated as 200: code 200 with no data gives ApiResult(-1, msg, null), while code
            // 500 stays 500.
            if (hasData()) ApiResult(code = 200, msg = null, data = data!!.data)
            else ApiResult(code = if (this.code == 200) -1 else this.code, msg = this.msg, data = null)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return viewBinding.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return viewBinding.refreshLayout
    }

    override fun setupAdapter(adapter: ItemAdapter<DeviceInfoBean>) {
        adapter.register(DeviceListAdapter { itemData ->
            DialogHelper.showConfirmDialogFragment(
                fragment = this,
                message = getString(R.string.xb_unbind_device_confirm),
                onConfirm = {
                    lifecycleScope.launch {
                        // Unbinding starts only after the user confirms, and runs in
                        // lifecycleScope so it is tied to the fragment's lifecycle.
                        unbindDevice(this@DeviceManageFragment, itemData)
                    }
                }
            )
        }, InfoRowBinding::class, DeviceInfoBean::class)
    }
}
