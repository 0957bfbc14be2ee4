/*
 * Redeems a gift card code typed by the user. A click on the button checks that the code is not
 * empty, makes sure a base URL is cached, and sends the code as the "card" query parameter to the
 * check_card endpoint. The body is parsed as empty, so only success or failure matters. On success
 * the user info is refreshed and the hosting activity receives a result. On failure the loading
 * indicator is dismissed and the error goes to the network manager's shared error handler, if one
 * is set.
 */
package app.coin

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.util2.setDebouncedClickListener
import com.mileno.book.http.parseEmpty
import app.cache3.CacheStores
import app.ui.binding.ClearableSearchBinding
import app.util5.ShowKeyboardTask
import ext.getSpString
import kotlinx.coroutines.launch
import loading.showLoading
import app.fragment.StatefulFragment as BaseFragment
import router.ActivityResultSender as ActivityResultSetter
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import i18n.translateText
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_midou_gift_card")
class GiftCardFragment : BaseFragment() {
    private val binding by ViewBindingLazy(ClearableSearchBinding::class, { layoutInflater })
    override fun onLazyCreate() {
        super.onLazyCreate()
        binding.cancelButton.setDebouncedClickListener {
            val cardCode = binding.searchInput.text.toString()
            if(cardCode.isEmpty()) {
                ToastUtils2.showError(translateText("请输入礼品卡券码"))
                return@setDebouncedClickListener
            }
            lifecycleScope.launch {
                showLoading()
                // The base URL is read from preferences on first use
                if (CacheUrl.baseUrl.isNullOrEmpty()) {
                    CacheUrl.baseUrl = CacheUrl.getBaseUrl()
                }
                val result = tryAwait(
                    UrlBuilder.build(StringBuilder(), CacheUrl.baseUrl, "v1/my/check_card", RxHttpManager)
                        .addQuery("card", cardCode)
                        .parseEmpty()
                ) {
                    notifyActivityLoaded()
                    // The ?. call skips reporting when no shared error handler is registered; the
                    // null result then stops the coroutine before the success path.
                    RxHttpManager.onError?.invoke(it)
                }
                if (result == null) {
                    return@launch
                }
                notifyActivityLoaded()
                ToastUtils2.showSuccess(translateText("兑换成功"))
                UserCenter.refreshUserInfo()
                // Tells the screen that opened this one that a redemption happened, as the
                // exchange screen does after its own success.
                ActivityResultSetter(requireActivity()).setResult()
            }
        }
        // Show the keyboard for the code input after a short delay
        binding.searchInput.postDelayed(ShowKeyboardTask(binding.searchInput), 300L)
    }
    override fun createContentView(): View {
        return binding.rootView
    }
}
