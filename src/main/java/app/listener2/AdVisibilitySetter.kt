/*
 * Shows or hides the reader's close-ad button and remove-ad text together, based only on the
 * "reader_bottom" switch in AppConfig; the passed value is ignored.
 */
package app.listener2

import android.view.View
import ads.AppConfig
import com.frame.reader.ui.ReaderMenu

/**
 * 广告可见性设置器
 *
 * 根据 "reader_bottom" 广告开关显示或隐藏关闭广告按钮和去广告文字。
 *
 * @property reader 阅读器菜单管理实例
 */
class AdVisibilitySetter(val reader: ReaderMenu) : Function1<Int?, Unit> {

    override fun invoke(value: Int?) {
        // GONE rather than INVISIBLE, so both views free their layout space when the switch is
        // off.
        reader.viewBinding.closeAd.visibility = if (AppConfig.isEnabled("reader_bottom")) View.VISIBLE else View.GONE
        reader.viewBinding.tvRemoveAd.visibility = if (AppConfig.isEnabled("reader_bottom")) View.VISIBLE else View.GONE
    }
}
