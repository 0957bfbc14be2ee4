/*
 * Click handler for one recharge option. It stores its index as the fragment's selectedIndex and
 * marks as selected only the llOptions child at that same position.
 */
package app.coin

import android.widget.FrameLayout

class SelectTabClick(
    private val fragment: CoinRechargeFragment,
    private val index: Int
) : ((FrameLayout) -> Unit) {
    override fun invoke(v: FrameLayout) {
        fragment.selectedIndex = index
        //更新各选项的选中状态
        for (i in 0 until fragment.viewBinding.llOptions.childCount) {
            fragment.viewBinding.llOptions.getChildAt(i)
                .isSelected = (fragment.selectedIndex == i)
        }
    }
}
