/*
 * Builds a debug settings screen from a lazily inflated SwitchSettingsBinding. onLazyCreate shows
 * or hides each toggle and label from EmptyClickHandler's config features or its debug-build
 * check, seeds initial states from stored settings, and gives each control its own listener or
 * click-handler object, passing this fragment where the handler needs it. Some state loads inside
 * lifecycleScope coroutines, so it may arrive after the rest of the screen is set up, and it is
 * cancelled with the lifecycle.
 */
package debugpanel

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.appContext
import app.cache.CacheConfig
import app.cache3.CacheStores
import app.cache.getBoolean
import app.measurement.EmptyClickHandler
import app.observers.MultiClickListener
import app.ui.binding.SwitchSettingsBinding
import app.util2.setDebouncedClickListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.ViewBindingLazy

class DebugPanelFragment : BaseFragment() {

    companion object {
        const val flag = 0
    }

    /**
     * Inflated on first access with the fragment's layoutInflater; createContentView and every
     * setup step use this same instance.
     */
    val binding: SwitchSettingsBinding by ViewBindingLazy(SwitchSettingsBinding::class, { layoutInflater })

    override fun onLazyCreate() {
        super.onLazyCreate()
        binding.toggleFive.isVisible =
            EmptyClickHandler.getConfig().features.apiSwitchVisible
        // Checked for every config except the one named DEV_ONLINE.
        binding.toggleFive.isChecked =
            EmptyClickHandler.getConfig().name != "DEV_ONLINE"
        binding.toggleFive.setOnCheckedChangeListener(ApiSwitchListener(this))
        binding.labelFive.setDebouncedClickListener(block = BindFragmentClick)
        binding.labelOne.setDebouncedClickListener(block = OpenBackgroundSettingClick)
        // 显示语音记录日志开关
        binding.toggleFour.isVisible = EmptyClickHandler.getConfig().features.voiceLogVisible
        lifecycleScope.launch {
            // first() takes only the current stored value, defaulting to false, so the label
            // reflects the flag once and does not follow later changes to it.
            val hasOpened: Boolean = CacheStores.getDataStore(appContext)
                .getBoolean(CacheConfig.PreferenceKeys.listenLogKey, false).first()
            if (hasOpened) {
                binding.toggleFour.setText("关闭听书日志")
            } else {
                binding.toggleFour.setText("打开听书日志")
            }
        }

        binding.toggleFour.setOnCheckedChangeListener(VoiceLogSwitchListener(this))

        // 测试代理开关
        binding.labelThree.isVisible = EmptyClickHandler.getConfig().features.proxyVisible
        binding.labelThree.setDebouncedClickListener(block = ShowOpenedSnackbarClick)

        binding.toggleOne.isVisible = EmptyClickHandler.getConfig().features.aliPayVisible
        lifecycleScope.launch(block = AliPayStateLoader(this))
        binding.toggleOne.setOnCheckedChangeListener(AliPaySwitchListener(this))

        binding.labelSix.isVisible = EmptyClickHandler.getConfig().features.updateChannelVisible
        updateChannelLabel()
        binding.labelSix.setDebouncedClickListener(
            onClick = UpdateChannelDialogClick(this)
        )
        binding.labelFour.isVisible = EmptyClickHandler.isDebugBuild()
        binding.labelFour.setDebouncedClickListener(block = LogFolderClick(this))
        binding.toggleThree.isVisible = EmptyClickHandler.isDebugBuild()
        // Read synchronously from the config store; a missing key leaves the switch off.
        binding.toggleThree.isChecked =
            CacheStores.getConfig().getBoolean("KEY_OPEN_SUPER_VIP", false)
        binding.toggleThree.setOnCheckedChangeListener(SuperVipSwitchListener)

        binding.toggleTwo.isVisible = EmptyClickHandler.isDebugBuild()
        binding.toggleTwo.isChecked =
            CacheStores.getConfig().getBoolean("KEY_CLOSE_UPDATE", false)
        binding.toggleTwo.setOnCheckedChangeListener(CloseUpdateSwitchListener)

        binding.labelTwo.setOnClickListener(MultiClickListener(this, 2))
    }

    fun updateChannelLabel() {
        // Each call re-reads the configured channel; a value other than the two known ones leaves
        // the label text as it was.
        when (EmptyClickHandler.getConfig().updateChannel) {
            "UPDATE_CHANNEL_PGY" -> {
                binding.labelSix.setText("升级渠道: 蒲公英")
            }

            "UPDATE_CHANNEL_OFFICIAL" -> {
                binding.labelSix.setText("升级渠道: 官方")
            }

        }
    }

    override fun createContentView(): View {
        return binding.root
    }
}
