package app.ad2

import app.ad.AdManager
import util.DensityUtils as DensityUtil

/**
 * 广告显示参数
 *
 * - url: 广告地址，由 AdManager 校验
 * - paddingLeft: 左内边距
 * - paddingTop: 上内边距
 * - paddingRight: 右内边距
 * - cornerRadius: 圆角半径
 */
class DisplayParams(
    val url: String,
    val paddingLeft: Int = 0,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val cornerRadius: Int = DensityUtil.dp2px(16f)  // 默认 16dp
) {
    /**
     * Evaluated on every read, so the result follows AdManager's current answer.
     */
    val isUrlValid: Boolean
        get() = AdManager.shouldShowAd(url)
}
