/*
 * Guides the user through two permission pages, notification and power saving, each a
 * PermissionImageFragment showing a guide image inside a tabbed ViewPager2. The action button's
 * label follows the selected page. A click opens the settings screen for the current page: the app
 * notification settings on page 0, otherwise a vendor power-management screen from
 * getPowerSettingsIntent. When no vendor screen exists or it does not resolve, the click falls
 * back to the general settings screen.
 */
package ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.viewpager2.widget.ViewPager2
import com.qq.e.R
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager
import app.ui.binding.TabLayoutPagerBinding
import viewbinding.ext.viewBinding as viewBindingLazy

@Route(path = "/app/fragment_run_background_setting")
class PermissionGuideFragment : BaseFragment() {

    private val viewBinding by viewBindingLazy<TabLayoutPagerBinding>()

    @SuppressLint("SetTextI18n")
    override fun onLazyCreate() {
        super.onLazyCreate()
        // Page order matters: both the page callback and the click handler treat position 0 as the
        // notification page and any other position as power saving.
        TabLayoutPager(lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout).apply {
            addPage(
                PermissionImageFragment().apply {
                    arguments = Bundle().apply {
                        // notification permission guide image
                        putInt("image", 2131230836)
                    }
                },
                "通知权限"
            )
            addPage(PermissionImageFragment().apply {
                arguments = Bundle().apply {
                    // power saving permission guide image
                    putInt("image", 2131230835)
                }
            }, "省电权限")
            bindPager()
        }
        viewBinding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.actionButton.text =
                    if (position == 0) "一键开启通知权限" else "一键开启省电权限"
            }
        })
        // Opens the notification settings or the power settings for the current page
        viewBinding.actionButton.setOnClickListener {
            val pager = viewBinding.viewPage2
            val page = pager.currentItem
            val name = if (page == 0) {
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            } else {
                val intent = getPowerSettingsIntent()
                // Checking resolveActivity first avoids starting a vendor component that is
                // missing on this device, which would throw ActivityNotFoundException; in that
                // case the general settings action is used instead.
                if (intent != null && intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                    // The vendor intent is launched without the package extra, so returning here
                    // skips the generic launch below.
                    return@setOnClickListener
                } else {
                    Settings.ACTION_SETTINGS
                }
            }
            // Both the notification action and the general-settings fallback get this app's
            // package name in EXTRA_APP_PACKAGE.
            startActivity(
                Intent(name).apply {
                    putExtra(
                        Settings.EXTRA_APP_PACKAGE,
                        requireActivity().packageName
                    )
                })
        }
    }

    // Vendor-specific power settings screen, or null for other manufacturers
    private fun getPowerSettingsIntent(): Intent? {
        // The first matching branch wins, checked in the order huawei, xiaomi, oppo, vivo; for
        // example a MANUFACTURER of "Xiaomi" lowercases to "xiaomi" and gets the MIUI component.
        // Any other manufacturer returns null, which sends the caller to the general settings
        // screen.
        var intent: Intent? = null
        val manufacturer = Build.MANUFACTURER.lowercase()
        if (manufacturer.contains("huawei")) {
            intent = Intent()
            intent.component = ComponentName(
                "com.android.settings",
                "com.android.settings.Settings\$HighPowerApplicationsActivity"
            )
        } else if (manufacturer.contains("xiaomi")) {
            intent = Intent()
            intent.component = ComponentName(
                "com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
            )
            // activity is null when the fragment is detached, which leaves package_name null; the
            // label comes from the app_name string resource.
            intent.putExtra("package_name", activity?.packageName)
            intent.putExtra("package_label", getString(R.string.app_name))
        } else if (manufacturer.contains("oppo")) {
            intent = Intent()
            intent.component = ComponentName(
                "com.coloros.oppoguardelf",
                "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity"
            )
        } else if (manufacturer.contains("vivo")) {
            intent = Intent()
            intent.component = ComponentName(
                "com.iqoo.powersaving",
                "com.iqoo.powersaving.PowerSavingManagerActivity"
            )
        }
        return intent

    }

    override fun createContentView() = viewBinding.root
}
