/*
 * Builds a debug settings screen, routed at /app/fragment_debug, whose rows are switches and
 * buttons wired to listeners from other packages. onLazyCreate shows each row only when the
 * current API config's matching flag allows it. It then seeds each switch's state from stored
 * preferences and only after that attaches the listener, so restoring a value does not fire the
 * listener. The two DataStore-backed switches are read in lifecycleScope coroutines and get their
 * listener only after the first stored value arrives. refreshChannelLabel maps the current API's
 * update channel back to a display name through updateChannels.
 */
package debug

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.listener2.DispatchingClickListener
import app.listener2.MenuClickListener
import app.api.ApiSwitch
import app.fragment.StatefulFragment as BaseFragment
import app.click.SwitchClickListener
import com.mileno.book.common.usercenter.SettingsItemClickListener
import app.cache3.CacheStores
import app.cache3.CacheConfig.PreferenceKeys
import config.valueFlow
import core.AppContext
import databinding.DebugPanelBinding
import viewbinding.ext.ViewBindingLazy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.bookstore.ui.NavClickListener
import app.bookstore.ui.SwitchListener
import ui.click.DispatchClickListener2
import ui.click.MultiCheckListener
import ui.click.ClickHandler

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_debug")
class DebugPanelFragment : BaseFragment() {

    /**
     * The binding is inflated lazily with the fragment's layoutInflater, and createContentView
     * returns its root.
     */
    private val viewBinding: DebugPanelBinding by ViewBindingLazy(DebugPanelBinding::class, { layoutInflater })

    /**
     * Finds the display name whose channel code equals the current API's updateChannel; with no
     * match the label reads 升级渠道(null).
     */
    fun refreshChannelLabel() {
        val currentChannel = ApiSwitch.getCurrentApi().updateChannel
        val channelName = updateChannels.find { it.second == currentChannel }?.first
        viewBinding.btnUpdateChannel.text = "升级渠道($channelName)"
    }

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        viewBinding.btnSwitchApi.isVisible = ApiSwitch.getCurrentApi().config.showSwitchApi
        // Checked means the current API is anything other than DEV_ONLINE.
        viewBinding.btnSwitchApi.isChecked = ApiSwitch.getCurrentApi().name != ApiSwitch.DEV_ONLINE
        viewBinding.btnSwitchApi.setOnCheckedChangeListener(SwitchListener(this, 2))

        viewBinding.btnTestPage.setOnClickListener(NavClickListener.TEST_WEBBOOK)

        viewBinding.btnClearCache.setOnClickListener(SettingsItemClickListener.RUN_BACKGROUND_SETTING)

        // The listener is attached only after the stored ListenLog value has been read, so setting
        // isChecked here does not trigger a save.
        lifecycleScope.launch {
            viewBinding.btnOpenVoiceLog.isVisible = ApiSwitch.getCurrentApi().config.showVoiceLog
            viewBinding.btnOpenVoiceLog.isChecked = CacheStores.getConfigDataStore2(AppContext.get())
                .valueFlow(PreferenceKeys.ListenLog, false)
                .first()
            viewBinding.btnOpenVoiceLog.setOnCheckedChangeListener(VoiceLogSwitchListener(this@DebugPanelFragment))
        }

        viewBinding.btnOpenProxy.isVisible = ApiSwitch.getCurrentApi().config.showProxy
        viewBinding.btnOpenProxy.setOnClickListener(MenuClickListener.SHOW_SNACKBAR)

        viewBinding.btnAliPay.isVisible = ApiSwitch.getCurrentApi().config.showAliPay
        lifecycleScope.launch {
            viewBinding.btnAliPay.isChecked = CacheStores.getConfigDataStore2(AppContext.get())
                .valueFlow(PreferenceKeys.AlipaySandbox, false)
                .first()
            viewBinding.btnAliPay.setOnCheckedChangeListener(MultiCheckListener(this@DebugPanelFragment, 3))
        }

        viewBinding.btnUpdateChannel.isVisible = ApiSwitch.getCurrentApi().config.showUpdateChannel
        refreshChannelLabel()
        viewBinding.btnUpdateChannel.setOnClickListener(DispatchClickListener2(this, 16))

        // The log, super-VIP and close-update rows are always hidden here but still wired, and the
        // two switches read their states from plain config keys.
        viewBinding.btnLog.isGone = true
        viewBinding.btnLog.setOnClickListener(DispatchingClickListener(this, 14))

        viewBinding.btnOpenSuperVip.isGone = true
        viewBinding.btnOpenSuperVip.isChecked = CacheStores.config.getBoolean("KEY_OPEN_SUPER_VIP", false)
        viewBinding.btnOpenSuperVip.setOnCheckedChangeListener(CheckListener)

        viewBinding.btnCloseUpdate.isGone = true
        viewBinding.btnCloseUpdate.isChecked = CacheStores.config.getBoolean("KEY_CLOSE_UPDATE", false)
        viewBinding.btnCloseUpdate.setOnCheckedChangeListener(CloseUpdateListener)

        viewBinding.btnCopyDeviceInfo.setOnClickListener(ClickHandler(this, 19))

        viewBinding.btnLogcat.setOnClickListener(SwitchClickListener(this, 26))
    }

    companion object {
        /**
         * Pairs of display name and channel code; refreshChannelLabel matches on the second
         * element.
         */
        @JvmField val updateChannels = listOf(
            "蒲公英" to "UPDATE_CHANNEL_PGY",
            "官方" to "UPDATE_CHANNEL_OFFICIAL"
        )
    }
}
