/*
 * Builds a permission guide with two image pages in a ViewPager2 that is linked to a tab layout.
 * Each page is an ImageTabFragment that gets its drawable through its arguments. A page-change
 * callback sets the button label from the position, so the page order in onLazyCreate must match
 * INITIAL_PAGE. Clicks on the button go to a ClickHandler built from this fragment. A separate
 * getter picks a device-specific battery settings Intent from the manufacturer string.
 */
package app.ui.permission

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import binding.PermissionGuideBinding
import ui.click.ClickHandler
import com.qq.e.R
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import me.wcy.common.widget.pager.TabLayoutPager

class PermissionGuideFragment : BaseFragment() {
    val viewBinding by ViewModelLazy2(PermissionGuideBinding::class, { layoutInflater })

    object NoOpBooleanCallback : (Boolean) -> Unit {
        override fun invoke(enabled: Boolean) = Unit
    }

    /**
     * The getter builds a new Intent on every read. It returns the Intent for the first
     * manufacturer substring that matches, or null when none matches, so callers must handle null
     * before starting it.
     */
    val batteryOptimizationIntent: Intent?
        get() {
            var intent: Intent? = null
            // Lowercased so the substring checks below ignore how the manufacturer capitalises its
            // name.
            val manufacturer = Build.MANUFACTURER.lowercase()
            if (manufacturer.contains("huawei")) {
                //华为
                intent = Intent()
                intent.component = ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$HighPowerApplicationsActivity"
                )

            } else if (manufacturer.contains("xiaomi")) {
                //小米
                intent = Intent()
                intent.component = ComponentName(
                    "com.miui.powerkeeper",
                    "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
                )
                // This needs a host activity; if none is attached, the package name extra is null.
                intent.putExtra("package_name", activity?.packageName)
                intent.putExtra("package_label", getString(R.string.app_name))

            } else if (manufacturer.contains("oppo")) {
                // OPPO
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

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        val pager = TabLayoutPager(
            lifecycle,
            childFragmentManager,
            viewBinding.viewPage2,
            viewBinding.tabLayout
        )
        // This page is added first, so the notification page sits at position 0, which is the
        // position the label check compares with INITIAL_PAGE.
        pager.addPage(
            ImageTabFragment().apply {
                arguments = Bundle().also { args ->
                    args.putInt(
                        ImageTabFragment.PARAM_IMAGE, R.drawable.ic_bg_2
                    )
                }
            }, "通知权限"
        )

        pager.addPage(
            ImageTabFragment().apply {
                arguments = Bundle().also { args ->
                    args.putInt(
                        ImageTabFragment.PARAM_IMAGE, R.drawable.ic_bg_1
                    )
                }
            }, "省电权限"
        )
        pager.bindPager()
        viewBinding.viewPage2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 gets the notification label. Any other position gets the power-saving
                // label, and with two pages that can only be position 1.
                viewBinding.button.setText(if (position == INITIAL_PAGE) "一键开启通知权限" else "一键开启省电权限")
            }
        })
        viewBinding.button.setOnClickListener(ClickHandler(this, 20))
    }

    companion object {
        /**
         * Position of the notification page, used by the button label check.
         */
        const val INITIAL_PAGE = 0

    }
}
