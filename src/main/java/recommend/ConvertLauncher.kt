package recommend

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider
import network.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.binding.ClickableBinding
import app.drarator.ui2.SaysApi
import app.book.say.ObbeFenItem
import app.ui.CommonUtils
import app.ui.ToastUtils2
import core.AppContext

class ConvertLauncher(
    private val provider: RecommendProvider,
    private val viewModel: ObbeFenItem,
    private val holder: ClickableBinding,
) : () -> Unit {
    override fun invoke() {
        provider.fragment.lifecycleScope.launch {
            // Read once, before the request; the same value picks the call and the local state to
            // set: the like requests (type 3) keep a post among the user's favourites or take it out, so a tap adds a
            // post not kept yet and takes back a kept one.
            val isLike = !viewModel.isHadFav()
            val resp = request(isLike)
            // UI updates run back on the launch dispatcher after the IO block returns. Nothing
            // runs if the fragment's lifecycle scope is cancelled first.
            if (resp.isSuccess) {
                if (isLike) {
                    viewModel.addFav()
                } else {
                    viewModel.cancelFav()
                }
                holder.ivLike.text = viewModel.favNum.toString()
                holder.ivLike.isSelected = viewModel.isHadFav()
            } else {
                ToastUtils2.showToast(resp.message())
            }
        }
    }

    private suspend fun request(isLike: Boolean): NetResult<Any?> {
        return withContext(Dispatchers.IO) {
            val networkCall = AppContext.config.initTask()
            networkCall.run()

            val response = try {
                if (isLike) {
                    // A null post id is sent as an empty string.
                    SaysApi.api.like(viewModel.saysId ?: "")
                } else {
                    SaysApi.api.deleteLike(viewModel.saysId ?: "")
                }
            } catch (cause: Throwable) {
                Log.e(TAG, "request error", cause)
                ApiException.from(cause).toResult()
            }
            //是token出错 需要刷新
            if (response.code == 401) {
                Log.e(TAG, "request auth invalid")
                networkCall.clear()
            }
            response
        }
    }

    companion object {
        private const val TAG = "ApiCaller"
    }
}
