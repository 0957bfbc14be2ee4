/*
 * Paged list screen of the user's VIP purchase records, each drawn with the product item binder.
 * getData runs the request on the IO dispatcher, turning thrown errors into a result through
 * ApiException and calling the auth handler on a 401. It then converts the response into the
 * CommonResult the base list expects. onViewCreated sets the title and adds 15dp dividers between
 * rows.
 */
package ui.vip

import android.util.Log
import adapter.MultiTypeAdapter
import app.binding.ProductItemBinding
import app.ui.product.ProductItemBinder
import util.DensityUtils
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import app.list.paged.BaseListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import net.ApiManager
import result.CommonResult
import vip.VipRecordList.VipRecord
import widgets.DividerItemDecoration

class VipRecordFragment : BaseListFragment<VipRecord>() {

    override suspend fun getData(page: Int): CommonResult<List<VipRecord>> {
        val response = withContext(Dispatchers.IO) {
            // This runs before every page request, on the IO dispatcher.
            ApiManager.getInstance().authHandler.beforeRequest()
            // Thrown errors become an ordinary result, so the code checks below treat network
            // failures and server errors the same way.
            val result = try {
                UserApiService.create().getVipRecords(page)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            // This also catches a 401 produced from an exception, because the converted result
            // passes through this check too.
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                ApiManager.getInstance().authHandler.onAuthInvalid()
            }
            result
        }
        return if (response.isSuccess()) {
            // Only the list inside the response data is passed on, with no message.
            CommonResult(200, null, response.data.list)
        } else {
            // Example: a failed response with code 200 becomes -1, while a 401 stays 401 after the
            // auth handler has run.
            val code = response.code
            val msg = response.msg
            // A failed response never reports the success code
            CommonResult(if (code == 200) -1 else code, msg, null)
        }
    }

    override fun configureAdapter(adapter: MultiTypeAdapter<VipRecord>) {
        // Records reuse the product item layout and binder.
        adapter.register(ProductItemBinder(), ProductItemBinding::class, VipRecord::class)
    }

    /**
     * Asks for the title bar that onViewCreated fills in with its title.
     */
    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun onViewCreated() {
        super.onViewCreated()
        titleLayout()?.setTitleText(this.getString(R.string.vip_purchase_record))
        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DensityUtils.dp(15f))
        )
    }

}
