/*
 * Builds the user centre page. It shows the cached system notice, the current API name and a theme
 * toggle, and routes each row to a page or activity. All views and click handlers are set up once
 * in onLazyCreate, which also asks PageDialogManager to show the MINE slot. userInfoObserver is
 * attached in onResume and removed in onPause, so it updates the home and log rows only while the
 * page is resumed. Each resume also checks the message and feedback dots. For a logged-in user it
 * also refreshes the user info and works out the total read time from it.
 */
package com.mileno.book.common.usercenter

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.api.ApiSwitch
import viewbinding.ext.ViewBindingLazy as ViewBindingDelegate
import com.mileno.book.R
import databinding.FragmentMineBinding
import app.usercenter.UserCenter
import app.settings2.ThemeManager
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.http.cache.tryAwait
import app.ad.AdManager as PageDialogManager
import app.router3.Request.RequestBuilder
import app.cache3.CacheStores
import app.cache.getTotalReadTime
import app.user.UserInfoBean as UserInfo
import app.bookfind.circle.UserInfoObserver
import app.ad.AdHideRewardCallback
import app.util2.setDebouncedClickListener

class MineFragment : BaseFragment() {
    val viewBinding: FragmentMineBinding by ViewBindingDelegate(FragmentMineBinding::class, { layoutInflater })

    /**
     * A null user hides both the home row and the log row; any user shows them.
     */
    private val userInfoObserver = Observer<UserInfo?> {
        viewBinding.run {
            if (it == null) {
                layoutUserHome.setVisibility(View.GONE)
                layoutUserLog.setVisibility(View.GONE)
            } else {
                layoutUserHome.setVisibility(View.VISIBLE)
                layoutUserLog.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        // The user's avatar, nickname, tickets, coins, level and VIP mark follow the logged-in user.
        UserCenter.userInfoLiveData.observe(this, UserInfoObserver<UserInfo?>(this, 3))
        viewBinding.run {
            // The label names the mode a tap switches to: while dark mode is on, it shows the
            // light title.
            tvNightMode.setText(if (ThemeManager.darkMode) R.string.title_light else R.string.title_dark)
            /** 系统公告 */
            val systemNotice = CacheStores.userInfo.getString("KEY_SYSTEM_NOTICE")
            tvTongzhi.setVisibility(if (systemNotice.isNotEmpty()) View.VISIBLE else View.GONE)
            tvTongzhi.setText(systemNotice)
            // Shows the name of the API that ApiSwitch currently has selected.
            tvApiName.setText(ApiSwitch.getCurrentApi().name)

            layoutSearch.setOnClickListener { RequestBuilder("/app/book_search").start() }

            layoutTask.setOnClickListener { RequestBuilder(RouteApi.TASK_SELECT_ACTIVITY).start() }

            tvNightMode.setOnClickListener {
                // Reads the current flag and sets its opposite, so each tap toggles the theme.
                val d = ThemeManager.darkMode
                ThemeManager.setDarkMode(!d)
            }

            layoutUserInfo.setOnClickListener { StartUtils.startUserInfo(requireActivity()) }

            layoutReadTime.setOnClickListener { StartUtils.startReadRecord(requireActivity()) }

            // OpenUserHomePageAction is a function value, so it is invoked with ().
            layoutUserHome.setOnClickListener { OpenUserHomePageAction() }

            layoutFeedback.setOnClickListener { StartUtils.startFeedback(requireContext()) }

            layoutSetting.setOnClickListener { RequestBuilder("/app/setting").start() }

            layoutRule.setOnClickListener {
                startActivity(Intent(requireContext(), RuleActivity::class.java))
            }

            layoutBookStore.setOnClickListener {
                RequestBuilder(RouteApi.BOOK_STORE_FRAGMENT).start()
            }

            layoutSync.setOnClickListener {
                // The refresh runs in the fragment's lifecycleScope, so leaving the page cancels
                // it.
                lifecycleScope.launch {
                    UserCenter.refreshUserInfo()
                }
            }

            layoutCloudFile.setOnClickListener { StartUtils.startCloudFile(requireContext()) }

            layoutDownloadManager.setOnClickListener {
                startActivity(Intent(requireContext(), DownLoadActivity::class.java))
            }

            layoutDownload.setOnClickListener { StartUtils.startDownload(requireActivity()) }

            layoutLocalFile.setOnClickListener {
                StartUtils.startLocalFile(requireContext())
            }

            // Passes the app's external "xb_log" directory as "path"; getExternalFilesDir can
            // return null, and LookLogFragment then reads an empty path through orEmpty.
            layoutUserLog.setOnClickListener { RequestBuilder(
                AppInfoRegisterApi.APP_USER_LOG
            ).putStringExtra("path", requireContext().getExternalFilesDir("xb_log")?.path).start() }

            layoutAbout.setOnClickListener { StartUtils.startAbout(it.context) }

            // The tickets, coins, level and VIP views that UserInfoObserver fills open their pages, the new-message
            // dot the messages, and 去除广告 plays the rewarded video that hides the ads.
            tvUserYypw.setDebouncedClickListener(block = BookMoneyClickHandler)
            tvUserMidou.setDebouncedClickListener(block = MidouClickHandler)
            ivUserLevel.setDebouncedClickListener(block = OpenUserLevelClick)
            ivUserVip.setDebouncedClickListener(block = VipCenterClickHandler)
            iconMessageDot.setDebouncedClickListener(block = OpenMessageClick)
            btnRemoveAd.setOnClickListener {
                PageDialogManager.showRewardAd(requireActivity(), AdHideRewardCallback(requireActivity()))
            }
        }
        // Requested once per lazy creation, not on every resume.
        PageDialogManager.show(
            requireActivity(),
            PageDialogManager.AdSlot.MINE
        )
    }

    /**
     * Takes duration in seconds: 3725 gives hour 1, and minute 62 minus 60, which is 2.
     */
    fun showDuration(duration: Long) {
        val hour = duration / 3600
        val minute = duration / 60 - hour * 60
        val hourString = getString(R.string.hours)
        val minuteString = getString(R.string.minutes)
        val durationAlias = getString(R.string.duration_alias)
        val s = ApiSwitch.getCurrentApi().name
    }

    override fun onPause() {
        super.onPause()
        // Removing the observer here and re-adding it in onResume means the row visibility is
        // refreshed from the latest value each time the page returns.
        UserCenter.userInfoLiveData.removeObserver(userInfoObserver)
    }

    override fun onResume() {
        super.onResume()
        UserCenter.userInfoLiveData.observe(this, userInfoObserver)
        lifecycleScope.launch {
            // checkMessageDot starts its own coroutine, so the network checks do not hold up the
            // login check below.
            checkMessageDot()
            lifecycleScope.launch {
            }
            val loginState = UserCenter.isLoggedIn()
            // Only logged-in users get a refresh and a read time.
            if (loginState) {
                UserCenter.refreshUserInfo()
                val value = UserCenter.userInfoLiveData.value
                // Uses the live value read right after refreshUserInfo returns; with no user, the
                // uuid is empty and the read time is 0.
                val time = getTotalReadTime(value?.uuid.orEmpty(), value?.readTime ?: 0L)
                showDuration(time)
            }
        }
    }

    private fun checkMessageDot() {
        lifecycleScope.launch {
            val messageDot = viewBinding.iconMessageDot
            val message = UserApi.noticeIndex().tryAwait { }
            // A null result counts as nothing unread. The message dot uses INVISIBLE, which keeps
            // its space, while the feedback dot below uses GONE.
            messageDot.visibility = if (message != null && message.hasUnread()) View.VISIBLE else View.INVISIBLE
            val feedbackDot = viewBinding.iconFeedbackDot
            val reply = UserApi.getFeedBackReply().tryAwait { }
            feedbackDot.visibility = if (reply != null && reply.isHadNew) View.VISIBLE else View.GONE
        }
    }

    companion object {
        internal const val DEFAULT_ID = 0
    }
}
