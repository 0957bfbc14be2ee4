/*
 * Runs as a suspend step for CoinRechargeFragment: it shows loading, fetches methods from
 * PayConfigRepository, rebuilds container c with one button per method, and only then launches
 * RechargePackageLoader; on failure it shows the repository message instead.
 */
package app.coin

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RoundButtonBinding3
import kotlinx.coroutines.launch
import pay.PayConfigRepository

/**
 * 从服务器获取支付方式并动态创建按钮，加载完成后触发套餐数据获取。
 */
class PayConfigLoader(private val fragment: CoinRechargeFragment) {

    suspend fun load() {
        fragment.showLoading()
        val result = PayConfigRepository.getPayMethods()
        if (result.isSuccess()) {
            val methods = result.data!!
            // Clearing first stops repeated loads from stacking duplicate buttons; inflate with
            // attachToRoot true adds each button to c directly.
            fragment.binding.c.removeAllViews()
            for (method in methods) {
                val buttonBinding = RoundButtonBinding3.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    fragment.binding.c,
                    true
                )
                buttonBinding.button.text = method.type.getLabel(fragment.requireContext())
                buttonBinding.button.setOnClickListener {
                    fragment.startPay(method)
                }
            }
            fragment.lifecycleScope.launch {
                RechargePackageLoader(fragment).load()
            }
        } else {
            fragment.showErrorMessage(result.msg)
        }
    }
}
