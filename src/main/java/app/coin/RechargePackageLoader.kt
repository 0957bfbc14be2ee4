/*
 * Fills grid b of CoinRechargeFragment with one button per recharge package and stores the fetched
 * list on the fragment; a failed request or an empty list both end in showError, and clicks go
 * back through onPackageSelected with the package index.
 */
package app.coin

import android.view.View
import androidx.gridlayout.widget.GridLayout
import app.http.cache.tryAwait
import app.ui.binding.FrameButtonBinding
import app.util.dpToPx
import app.util2.setDebouncedClickListener
import com.mileno.book.common.usercenter.UserApi

/**
 * 从服务器获取充值套餐并动态创建 FrameButton，按当前选中位置标记选中状态。
 */
class RechargePackageLoader(private val fragment: CoinRechargeFragment) {

    suspend fun load() {
        // A null result leaves the grid untouched; failures are reported through the showError
        // lambda.
        val list = UserApi.getCoinRechargeList().tryAwait { fragment.showError() }
        if (list != null) {
            if (list.list.isEmpty()) {
                fragment.showError()
            } else {
                fragment.showContent()
                fragment.rechargeList = list
                fragment.binding.b.removeAllViews()


                list.list.forEachIndexed { i, b ->
                    val binding = FrameButtonBinding.inflate(
                        fragment.layoutInflater,
                        fragment.binding.b, false
                    )
                    // The selected state comes from selectedIndex, so a reload keeps the marked
                    // package.
                    binding.root.isSelected = fragment.selectedIndex == i
                    binding.titleText.text = b.num.toString()
                    binding.subtitleText.text = "¥${b.price}"
                    binding.actionButton.visibility =
                        if (b.giveNum > 0) View.VISIBLE else View.GONE
                    binding.actionButton.text = "赠${b.giveNum}"
                    val gridParams =
                        binding.root.layoutParams as GridLayout.LayoutParams
                    // Even indices such as 0 and 2 get a 12dp right margin and odd ones get 0,
                    // which leaves a gap between each pair.
                    gridParams.rightMargin = if (i % 2 == 0) dpToPx(12) else 0
                    binding.root.setDebouncedClickListener {
                        fragment.onPackageSelected(i)
                    }
                    fragment.binding.b.addView(binding.root)
                }
            }
        }

    }
}
