/*
 * Lets the user redeem a gift card code. A tap on the button checks the entered text and passes it
 * to exchange, which runs the card check in the fragment's lifecycle coroutine scope behind a
 * loading dialog. On success it dismisses the loading, shows a toast, refreshes the user info,
 * closes the dialog and sends a result back to the host activity.
 */
package app.money

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.lifecycleScope
import router.ActivityResultSender
import app.binding.FragmentCoinGiftCardBinding
import app.reward2.delayShowKeyboard
import app.widget.DialogHelper
import app.ui.ToastUtils2
import app.ui.getText
import app.usercenter.UserCenter
import app.http.cache.tryAwait
import loading.dismissLoading
import viewbinding.ext.viewBinding
import com.mileno.book.common.usercenter.UserApi
import http.HttpSettings
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_midou_gift_card")
class FragmentCoinGiftCard : BaseFragment() {
    companion object {
        const val defaultValue = 0
    }

    val binding by viewBinding<FragmentCoinGiftCardBinding>()

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        binding.button.setOnClickListener {
            val textCode = binding.etCode.text
            // Null or empty input stops here with a prompt toast, so exchange only ever receives
            // non-empty text.
            if (textCode.isNullOrEmpty()) {
                ToastUtils2.show(getText("请输入兑换码"))
                return@setOnClickListener
            }
            exchange(textCode.toString())
        }
        binding.etCode.delayShowKeyboard()
    }

    fun exchange(cardCode: String) {
        lifecycleScope.launch {
            showLoadingDialog()
            // On failure the global HTTP error handler still gets the error
            val result = UserApi.checkCard(
                cardCode
            ).tryAwait {
                // Loading is dismissed in this failure block as well, because the success branch
                // below only runs for a non-null result.
                dismissLoading()
                HttpSettings.errorHandler?.invoke(it)
            }
            if (result != null) {
                dismissLoading()
                ToastUtils2.show(getText("兑换成功"))
                UserCenter.refreshUserInfo()
                DialogHelper.dismiss()
                ActivityResultSender(requireActivity()).setResult()
            }
        }
    }
}
