/*
 * Keeps the reader's preferences in the CacheStores.readerSetting key-value store and reads most
 * of them on every access. The exceptions are the page-turning mode, which is cached in
 * pageTurningCache, and the page style, which is also published through styleLiveData. Page modes
 * are stored as zero-based indices and read back one-based. Reading mode 6 swaps in the last page
 * mode and writes it back.
 */
package app.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.reader.style.PageStyle
import app.cache3.CacheStores
import app.settings2.ThemeManager
import app.usercenter.UserCenter
import websearch.site.BingSite
import websearch.site.DefaultSite as EmptySearchSite
import websearch.site.Qihu360Site
import websearch.site.SearchSite
import websearch.site.SougouSite
import com.frame.reader.font.bean.FontData
import turning.PageTurningMode
import app.net.JsonUtils

object ReaderSettings {
    /**
     * Each entry's first value equals its position, 0 to 8, which is the same range
     * getAutoReadSpeed accepts as a stored speed index.
     */
    val autoReadSpeeds = arrayListOf(
        Triple(0, 1, 60),
        Triple(1, 1, 50),
        Triple(2, 1, 40),
        Triple(3, 1, 30),
        Triple(4, 1, 20),
        Triple(5, 1, 10),
        Triple(6, 1, 1),
        Triple(7, 2, 1),
        Triple(8, 3, 1)
    )

    fun getAutoReadSpeed(): Int {
        // A stored value outside 0..8 falls back to the default 3, so a stored 12 reads as 3 and
        // the result can always index autoReadSpeeds.
        val s = CacheStores.readerSetting.getInt("KEY_AUTO_READ_SPEED", 3)
        return if (s in 0..8) s else 3
    }

    fun loadFont(): FontData {
        if (CacheStores.readerSetting.contains2("KEY_FONT")) {
            // If the parse gives null, or the font's isExist() returns false, the key is removed
            // so later calls go straight to the system font.
            val font = JsonUtils.gson.fromJson(CacheStores.readerSetting.getString("KEY_FONT"), FontData::class.java)
            if (font != null && font.isExist()) {
                return font
            }
            CacheStores.readerSetting.remove2("KEY_FONT")
        }
        return FontData.createSystemFont()
    }

    private val vipExpirationKey = lazy {
        "KEY_TEMP_VIP_EXPIRATION_TIME"
    }

    // 是否激活 VIP 会员
    val isVipActive: Boolean
        get() {
            // The expiration time is stored per user, under the base key with the name from
            // UserCenter.getUserName appended. VIP counts as active only while that stored
            // millisecond time lies after now.
            val key = UserCenter.getUserName("default")
            val expirationString: Long = CacheStores.readerSetting.getLong(vipExpirationKey.value + key)
            return expirationString > System.currentTimeMillis()
        }

    // 是否开启了听书会员试用
    private val tempFreeVipVoiceKey = lazy {
        "KEY_TEMP_FREE_VIP_VOICE"
    }

    val isTempFreeVipVoice: Boolean
        get() {
            return CacheStores.readerSetting.getBoolean(tempFreeVipVoiceKey.value, false)
        }

    private val pageTurningKey = lazy {
        "KEY_LISTEN_BOOK_PAGE_TURNING"
    }

    /**
     * Mode -1 marks the cache as not yet loaded, and the first read of pageTurningMode replaces it
     * with the stored mode, default 1.
     */
    var pageTurningCache: PageTurningMode = PageTurningMode(-1)
    val pageTurningMode: PageTurningMode
        get() {
            if (pageTurningCache.mode == -1) {
                pageTurningCache = PageTurningMode(CacheStores.readerSetting.getInt(pageTurningKey.value, 1))
            }
            // Mode 1 is reported as mode 0 while the page mode is 5. This override is a new object
            // that is never written to the cache or store, so a different page mode brings mode 1
            // back.
            if (pageTurningCache.mode == 1) {
                val pm = getPageMode()
                if (pm == 5) {
                    return PageTurningMode(0)
                }
            }
            return pageTurningCache
        }

    // The page modes in stored order: a stored index i stands for mode i + 1.
    private val pageModes = intArrayOf(1, 2, 3, 4, 5, 6)

    /**
     * Reading can write: when the stored mode is 6, the last page mode is stored as the current
     * one. Example: KEY_PAGE_MODE 5 gives mode 6, and KEY_LAST_PAGE_MODE 2 then gives mode 3,
     * which is stored as index 2 and returned.
     */
    fun getPageMode(): Int {
        var pm: Int = 1
        if (CacheStores.readerSetting.contains2("KEY_PAGE_MODE")) {
            val m = CacheStores.readerSetting.getInt("KEY_PAGE_MODE")
            // The stored value is an index into pageModes; a missing or out-of-range index gives
            // mode 1.
            pm = if (m < pageModes.size && m >= 0) {
                pageModes[m]
            } else {
                1
            }
        }

        // mode 6 falls back to the last stored page mode
        if (pm == 6) {
            var lpm: Int = 1
            if (CacheStores.readerSetting.contains2("KEY_LAST_PAGE_MODE")) {
                val m = CacheStores.readerSetting.getInt("KEY_LAST_PAGE_MODE")
                lpm = if (m < pageModes.size && m >= 0) {
                    pageModes[m]
                } else {
                    1
                }
            }

            // Replacing a last page mode of 6 with 1 keeps the method from ever returning 6.
            if (lpm == 6) {
                lpm = 1
                setPageMode(1)
            }
            setPageMode(lpm)
            return lpm
        }
        return pm
    }

    fun setPageMode(mode: Int) {
        // Mode 0 would store index -1, so it is rejected. Other values are stored as mode - 1 with
        // no range check, and getPageMode reads any index outside 0..5 back as mode 1.
        if (mode == 0) throw NullPointerException()
        CacheStores.readerSetting.putInt("KEY_PAGE_MODE", mode - 1)
    }

    fun setPageTurningMode(pageTurningMode: PageTurningMode) {
        // The store is written only when the mode number differs from the cached one.
        if (pageTurningMode.mode != pageTurningCache.mode) {
            CacheStores.readerSetting.putInt(pageTurningKey.value, pageTurningMode.mode)
            pageTurningCache = pageTurningMode
        }
    }

    val spaceSize: Double
        get() {
            return CacheStores.readerSetting.getDouble("KEY_SPACE_SIZE", 0.5)
        }

    val pageStyle: PageStyle
        get() {
            if (ThemeManager.darkMode) {
                return PageStyle.nightStyle1
            }

            val pageStyle = CacheStores.readerSetting.getString("KEY_PAGE_STYLE", PageStyle.colorStyle1.styleId)
            // Candidates are searched in this order: composed, image, color, then DIY styles. If
            // two share an id, the earlier one wins, and an unknown id gives colorStyle1.
            val pageStyles: MutableList<PageStyle> = arrayListOf()
            pageStyles.add(PageStyle.composedStyle())
            pageStyles.addAll(PageStyle.imageStyles())
            pageStyles.addAll(PageStyle.colorStyles())
            val diyPageStyles = PageStyle.diyStyles()
            if (diyPageStyles != null) {
                for (style in diyPageStyles) {
                    pageStyles.add(style.toPageStyle())
                }
            }
            return pageStyles.firstOrNull { pageStyle == it.styleId } ?: PageStyle.colorStyle1
        }

    fun saveFont(key: String?, path: String) {
        // Null or empty keys and empty paths are ignored.
        if (key.isNullOrEmpty() || path.isEmpty()) return
        CacheStores.readerSetting.putString("KEY_FONT" + key, path)
    }

    private val styleLiveDataLazy = lazy {
        // The first access evaluates the pageStyle getter once; after that, style changes reach
        // this LiveData only through setPageStyle.
        MutableLiveData(pageStyle)
    }

    val styleLiveData get() = styleLiveDataLazy.value

    /**
     * This initializer reads styleLiveData, so the LiveData is created, and the theme and stored
     * style are read, as soon as ReaderSettings is initialized.
     */
    val pageStyleData: LiveData<PageStyle> = styleLiveData

    /**
     * The reader's screen-off time in ms: 0 follows the system timeout, -1 keeps the screen on.
     */
    val screenOffTime: MutableLiveData<Long> by lazy {
        MutableLiveData(CacheStores.readerSetting.getLong("KEY_SCREEN_OFF_TIME", 0L))
    }

    fun setScreenOffTime(time: Long) {
        CacheStores.readerSetting.putLong("KEY_SCREEN_OFF_TIME", time)
        // The store is written before the LiveData is set. Setting value must happen on the main
        // thread.
        screenOffTime.value = time
    }

    var isListenBookFlowTip: Boolean
        get() = CacheStores.readerSetting.getBoolean("KEY_LISTEN_BOOK_FLOW_TIP", false)
        set(value) = CacheStores.readerSetting.putBoolean("KEY_LISTEN_BOOK_FLOW_TIP", value)

    val isHideNavigation: Boolean
        get() = CacheStores.readerSetting.getBoolean("KEY_HIDE_NAVIGATION_1", false)

    val isReadVolumeTurnPage: Boolean
        get() = CacheStores.readerSetting.getBoolean("KEY_READ_VOLUME_TURN_PAGE", false)

    val isFullScreen: Boolean
        get() = CacheStores.readerSetting.getBoolean("KEY_FULL_SCREEN", false)

    val textSize: Int
        get() {
            return CacheStores.readerSetting.getInt("KEY_TEXT_SIZE", 20)
        }

    fun setPageStyle(style: PageStyle) {
        // The night style is never persisted, because dark mode supplies it through the pageStyle
        // getter instead.
        if (style == PageStyle.nightStyle1) {
            return
        }
        // An unchanged style is skipped, except a composed one, whose font and background colors
        // are saved on every call.
        if (pageStyleData.value == style && !style.isComposed()) return
        CacheStores.readerSetting.putString("KEY_PAGE_STYLE", style.styleId)
        if (style.isComposed()) {
            CacheStores.readerSetting.putString("KEY_COMPOSED_PAGE_STYLE_FONT", style.fontColor)
            CacheStores.readerSetting.putString("KEY_COMPOSED_PAGE_STYLE_BG", style.bgColor)
        }
        styleLiveData.value = style
        // Dark mode has to be turned off here because, while it is on, the pageStyle getter
        // returns nightStyle1 and the chosen style would not show.
        if (ThemeManager.darkMode) {
            ThemeManager.setDarkMode(false)
        }
    }

    fun setSiteCookie(site: SearchSite, cookie: String?) {
        // A null cookie is saved as an empty string, and a site of any other type stores nothing.
        val cookie = cookie.orEmpty()
        when (site) {
            is EmptySearchSite -> {
                CacheStores.readerSetting.putString("KEY_BAIDU_COOKIE", cookie)
            }
            is Qihu360Site -> {
                CacheStores.readerSetting.putString("KEY_QIHU_COOKIE", cookie)
            }
            is SougouSite -> {
                CacheStores.readerSetting.putString("KEY_SOUGOU_COOKIE", cookie)
            }
            is BingSite -> {
                CacheStores.readerSetting.putString("KEY_BING_COOKIE", cookie)
            }
        }
    }
}
