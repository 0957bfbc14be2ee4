/*
 * Builds the profile screen, whose content view comes from a lazily bound ProfileBinding.
 * onLazyCreate fills the one-off state: the theme toggle label, the stored system notice, the
 * header text, a debounced click handler for each tile, and the MINE ad. Each onResume registers
 * the user info observer and launches coroutines for the message dot and the system notice. For a
 * logged-in user it then refreshes user info and passes the total read time to showDuration.
 * onPause removes the observer, so registration follows the resume/pause cycle.
 */
package com.mileno.book.common.usercenter

import ad.AdManager
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import app.cache3.CacheStores
import cache.ReadTimeManager
import app.util2.setDebouncedClickListener
import com.mileno.book.R
import core.HeaderTextProvider
import app.ui.binding.ProfileBinding
import kotlinx.coroutines.launch
import livedata.UserInfoObserver
import app.observers.ActionClickListener
import app.util5.SpUtils
import app.usercenter.ThemeManager
import app.usercenter.UserCenter
import viewbinding.ext.viewBinding

class FragmentMine : BaseFragment() {
    private val viewBinding: ProfileBinding by viewBinding()
    override fun createContentView(): View {
        return viewBinding.root
    }

    private fun showDuration(b: Long) {
        // Keeps the minutes left after whole hours: integer division makes b / 3600 * 3600 drop
        // the remainder, so b = 7384 gives 7200, leaving 184, and 184 / 60 = 3.
        val minute = (b - b / 3600 * 3600) / 60
        val duration = "${getString(2131755683)}$minute${getString(2131755929)}${getString(2131755589)}${HeaderTextProvider.getInstance().getText()}"
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume, so user info updates stop reaching the
        // observer while the fragment is paused.
        UserCenter.userInfoLiveData.removeObserver(userInfoObserver)
    }

    override fun onResume() {
        super.onResume()
        UserCenter.userInfoLiveData.observe(this, userInfoObserver)

        // The two loaders are started as their own coroutines before the login check, so they run
        // even for guests, for whom this block returns early.
        lifecycleScope.launch {
            lifecycleScope.launch(block = MineMessageDotCoroutine(this@FragmentMine))
            lifecycleScope.launch(block = FragmentMineSystemNoticeLoader(this@FragmentMine))

            if (!UserCenter.isLoggedIn()) {
                return@launch
            }
            UserCenter.refreshUserInfo()
            // Falls back to 0 when the LiveData holds no user info yet.
            val readTime = UserCenter.userInfoLiveData.value?.readTime ?: 0L
            val duration = ReadTimeManager.getTotalReadTime(readTime)
            showDuration(duration)
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()

        val darkMode = ThemeManager.getDarkMode()
        viewBinding.secondaryButton.setText(
            if (darkMode) R.string.day_mode else R.string.night_mode
        )
        // The notice label is hidden when the stored string is empty and shows that string
        // otherwise.
        val notice = SpUtils.getString(CacheStores.systemNoticeConfig(), "KEY_SYSTEM_NOTICE")
        viewBinding.tvTongzhi.isVisible = notice.isNotEmpty()
        viewBinding.tvTongzhi.text = notice
        val text = HeaderTextProvider.getInstance().getText()

        viewBinding.text4.text = text
        viewBinding.icon1.setDebouncedClickListener(block = OpenSignClick)

        viewBinding.container.setDebouncedClickListener(block = OpenMessageClick)

        viewBinding.secondaryButton.setDebouncedClickListener(block = ToggleFlagClick)

        viewBinding.header.setDebouncedClickListener(block = UserInfoClickHandler(this))

        viewBinding.text1.setDebouncedClickListener(block = UserHomeClickHandler(this))

        viewBinding.panel2.setDebouncedClickListener(block = BookMoneyClickHandler)

        viewBinding.panel1.setDebouncedClickListener(block = MidouClickHandler)

        viewBinding.actionButton.setDebouncedClickListener(block = MidouRechargeClickHandler)

        viewBinding.icon4.setDebouncedClickListener(block = VipCenterClickHandler)

        viewBinding.label1.setDebouncedClickListener(block = OpenTaskListClick)

        viewBinding.label2.setDebouncedClickListener(block = OpenUserLevelClick)

        viewBinding.value1.setDebouncedClickListener(block = OpenAllFollowClick)

        viewBinding.value4.setDebouncedClickListener(block = OpenInviteClick)
        // Unlike its neighbours, this view gets a plain listener, so repeated taps are not
        // debounced.
        viewBinding.badgeText.setOnClickListener(ActionClickListener(this))
        viewBinding.row.setDebouncedClickListener(block = OpenFeedbackClick)

        viewBinding.value2.setDebouncedClickListener(block = OpenSettingClick)

        viewBinding.value3.setDebouncedClickListener(block = OpenUseHelpClick)

        AdManager.show(requireActivity(), AdManager.AdPosition.MINE)

    }

    /**
     * Created once per fragment instance, so the same object is passed to observe and to
     * removeObserver; a new instance would leave the old one registered.
     */
    private val userInfoObserver = UserInfoObserver(this)
}
