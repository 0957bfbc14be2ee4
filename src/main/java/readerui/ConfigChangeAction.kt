package readerui

import ads.AppConfig
import com.frame.reader.ui.ActivityBaseReader

/** The ad configuration arrived: the chapter banner loads when its position has an ad. */
class ConfigChangeAction(private val reader: ActivityBaseReader) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled && AppConfig.isAdEnabled("reader_chapter")) {
            AppConfig.showBannerAd(reader.viewBinding.chapterAdView, "reader_chapter")
        }
    }
}
