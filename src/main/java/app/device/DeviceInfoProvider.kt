/*
 * Measures one window's bar, toolbar and screen heights and caches one DeviceInfo per orientation.
 * Each getDeviceInfo call first re-reads the orientation, immersive and status-bar flags. Unless
 * refresh is true, it then returns the snapshot cached for the current orientation; otherwise it
 * measures again and replaces that cache slot. The navigation bar height starts from the platform
 * dimen resource and, on Samsung devices, is adjusted from the window insets.
 */
package app.device

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import m2.getSystemUiHeight
import m2.isImmersive
import m2.isPortrait
import m2.isStatusBarHidden
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

internal class DeviceInfoProvider(
    val context: Context, private val window: Window
) {

    /**
     * These slots are filled only by getDeviceInfo and are never cleared. After a layout change,
     * calls with refresh=false keep returning the old measurements until a refreshing call.
     */
    private var portraitInfo: DeviceInfo? = null
    private var landscapeInfo: DeviceInfo? = null

    /**
     * Infix `and` binds tighter than `>=`, so the size bits are masked first. LARGE and XLARGE
     * both count as large. The value is computed once at construction and never updated.
     */
    var isLargeScreen =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        private set

    var isPortraitMode = context.isPortrait()
        private set

    var isImmersive = context.isImmersive(window)
        private set

    var isStatusBarHidden = window.isStatusBarHidden()
        private set

    /**
     * The three flags are refreshed on every call, even when a cached snapshot is returned.
     */
    fun getDeviceInfo(refresh: Boolean): DeviceInfo {
        isPortraitMode = context.isPortrait()
        isImmersive = context.isImmersive(window)
        isStatusBarHidden = window.isStatusBarHidden()

        if (!refresh) {
            val portrait = isPortraitMode
            if (portrait) {
                portraitInfo?.let { return it }
            }
            if (!portrait) {
                landscapeInfo?.let { return it }
            }
        }

        // 计算底部导航高度
        val resources = context.resources
        // getIdentifier returns 0 when the resource is absent, which makes the default height 0.
        val dimensId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val defaultNavigationHeight = if (dimensId > 0) resources.getDimensionPixelSize(dimensId) else 0

        fun getNavigationHeight(): Int {
            // The manufacturer is trimmed and lowercased before comparison, so an exact-case
            // compare against "samsung" is enough.
            return when {
                "samsung".equals(
                    Build.MANUFACTURER?.trim { it <= ' ' }.orEmpty().lowercase(Locale.ROOT), ignoreCase = false
                ) -> {
                    // On API 28 the result is the smaller of the stable bottom inset and the
                    // resource value. Other levels up to Q use the resource, and later levels take
                    // the larger of the navigation-bar inset and the resource. For example, with
                    // an inset of 0 and a resource of 126, API 28 yields 0 and API 30 yields 126.
                    // Null insets fall back to the resource.
                    when (Build.VERSION.SDK_INT) {
                        28 -> window.decorView.rootWindowInsets?.run {
                            min(
                                stableInsetBottom,
                                defaultNavigationHeight,
                            )
                        } ?: defaultNavigationHeight

                        in Int.MIN_VALUE..Build.VERSION_CODES.Q -> defaultNavigationHeight
                        else -> ViewCompat.getRootWindowInsets(window.decorView)
                            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.run {
                                max(bottom, defaultNavigationHeight)
                            } ?: defaultNavigationHeight
                    }
                }

                else -> defaultNavigationHeight
            }
        }

        val navigationHeight = getNavigationHeight()
        val windowRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(windowRect)
        val statusBarH = windowRect.top
        val contentView = window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT)
        // 获取 ToolbarHeight 高度
        var toolbarH = 0
        // If the content top equals the status bar height, the toolbar height stays 0. Otherwise
        // it takes the whole top offset: with a status bar of 72 and a content top of 240,
        // toolbarH is 240, not 168.
        contentView.top.run {
            if (this != statusBarH) {
                toolbarH = this
            }
        }
        val wm = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Real metrics report the full display height, including system decorations.
        wm.defaultDisplay.getRealMetrics(displayMetrics)

        // 屏幕实际高度
        val screenH = displayMetrics.heightPixels

        // 除去系统 UI 高度后的无系统相关 UI 部分高度
        val screenWithoutSystemUiH = window.getSystemUiHeight()

        // 不包含导航挑高度
        val dm = context.resources.displayMetrics
        // This height comes from the resources' display metrics rather than the real metrics
        // above, so the two heights can differ.
        val screenWithoutNavigationH = dm.heightPixels

        // Only the slot for the current orientation is overwritten. The other orientation keeps
        // its earlier snapshot.
        return if (isPortraitMode) {
            DeviceInfo(
                window = window,
                isPortrait = true,
                statusBarHeight = statusBarH,
                navigationBarHeight = navigationHeight,
                toolbarHeight = toolbarH,
                screenHeight = screenH,
                screenWithoutSystemUiHeight = screenWithoutSystemUiH,
                screenWithoutNavigationHeight = screenWithoutNavigationH
            ).also {
                portraitInfo = it
            }
        } else {
            DeviceInfo(
                window = window,
                isPortrait = false,
                statusBarHeight = statusBarH,
                navigationBarHeight = navigationHeight,
                toolbarHeight = toolbarH,
                screenHeight = screenH,
                screenWithoutSystemUiHeight = screenWithoutSystemUiH,
                screenWithoutNavigationHeight = screenWithoutNavigationH
            ).also {
                landscapeInfo = it
            }
        }
    }
}
