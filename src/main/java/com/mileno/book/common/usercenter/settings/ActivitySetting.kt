/*
 * Builds the settings screen: onCreate inflates the layout through the lazy binding, fills
 * switches and labels from the login state, cached config, current language and API version, then
 * attaches row click and switch change listeners. Switch states are restored before any listener
 * is attached, so the restore does not reach them. The companion's suspend
 * checkNotificationEnabled turns a permission check plus a confirm dialog into a Boolean result by
 * handing its continuation to the dialog callbacks.
 */
package com.mileno.book.common.usercenter.settings

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ui.click.MenuClickListener
import app.base.ActivityBaseCore
import app.bookstore.ui.SwitchListener
import app.cache3.CacheStores
import app.banner2.CityClickListener
import app.banner2.MoreMenuClickListener
import app.banner2.UserCenterClickListener
import com.blankj.utilcode.util.AppUtils
import com.frame.reader.listen.dialog.DialogClickListener
import com.frame.reader.listen.dialog.ListenSettingsClickListener
import com.frame.reader.listen.dialog.SwitchClickListener
import com.mileno.book.R
import app.api.ApiSwitch
import databinding.ActivitySettingBinding
import debug2.DebugFragmentLauncher
import debug.DebugLongClickListener
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import ext.showConfirmDialog
import handlers.AddBookTipCheckedListener
import handlers.BookNoticeCheckedListener
import settings.handlers.NotificationSettingOpener
import settings.handlers.ResumeWithFalse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.listener2.ClickHandler
import app.listener2.DispatchingClickListener
import app.usercenter.UserCenter
import app.settings2.LanguageManager
import app.permission.PermissionManager
import app.permission2.SpecialPermission
import shared.SharedClickListener

@SuppressLint("SetTextI18n")
@Route(path = "/app/setting")
class ActivitySetting : ActivityBaseCore() {
    /**
     * Created on first access, which happens through the viewBinding getter when onCreate calls
     * setContentView.
     */
    private val binding by ViewModelLazy2(ActivitySettingBinding::class, { layoutInflater })
    private val presenter by lazy { DebugFragmentLauncher() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Inside apply, this is the DebugFragmentLauncher, so both title listeners receive the
        // launcher rather than the activity.
        presenter.apply {
            val titleTextView = titleLayout?.getTvTitle()
            // Debug tools on the title are only wired up when the config allows it
            if (ApiSwitch.getCurrentApi().config.debug) {
                titleTextView?.setOnLongClickListener(DebugLongClickListener(this))
                titleTextView?.setOnClickListener(SharedClickListener(this, 27))
            }
        }
        // Set once at creation only, unlike the logout button, which follows the user info
        // LiveData below.
        viewBinding.llLogoffAccount.isVisible = UserCenter.isLoggedIn()
        //默认设置为开启
        viewBinding.switchAddBookTip.isChecked =
            CacheStores.config.getBoolean("KEY_SHOW_ADD_BOOK_TIP", true)

        // When logged in but the cached user info is null, both notice switches keep whatever
        // state the layout gives them.
        if (UserCenter.isLoggedIn()) {
            val dialogHelper = UserCenter.userInfoLiveData.value
            dialogHelper?.let {
                viewBinding.switchBookNotice.setCheckedWithoutNotify(it.isBookNoticeOn())
                viewBinding.switchSaysNotice.setCheckedWithoutNotify(it.isSaysNoticeOn())
            }
        } else {
            viewBinding.switchBookNotice.setCheckedWithoutNotify(false)
            viewBinding.switchSaysNotice.setCheckedWithoutNotify(false)
        }

        // The second element of the pair returned for the current language is the text shown.
        viewBinding.tvLanguage.setText(LanguageManager.getCurrentLanguage().second)

        viewBinding.tvVersion.text = "版本号${ApiSwitch.getCurrentApi().versionName}"

        // Bound to this activity's lifecycle, so the logout button is shown only while user info
        // is non-null and updates on later changes.
        UserCenter.userInfoLiveData.observe(this) { dialogHelper ->
            viewBinding.btnLoginOut.isVisible = dialogHelper != null
        }

        // Sizes are computed in lifecycleScope, so the work is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            val cachesSize = Utils.getTotalCacheSize(this@ActivitySetting)
            viewBinding.tvCache.text = cachesSize
            viewBinding.tvApp.text = Utils.getTotalAppsSize(this@ActivitySetting)
        }
        viewBinding.llLogoffAccount.setOnClickListener(DispatchingClickListener(this, 17))
        viewBinding.rowChangePassword.setOnClickListener(UserCenterClickListener.changePassword)
        viewBinding.rowDraraTor.setOnClickListener(CityClickListener.writerMidou)
        viewBinding.rowImport.setOnClickListener(SwitchClickListener(this, 20))
        viewBinding.rowBookMoney.setOnClickListener(MoreMenuClickListener.bookMoney)
        viewBinding.rowReaderSettings.setOnClickListener(ClickHandler(this, 21))
        viewBinding.rowAbout.setOnClickListener(ListenSettingsClickListener.ABOUT_ACTION)
        viewBinding.rowBookShow.setOnClickListener(DialogClickListener(this, 22))

        // One shared listener instance, not tied to this activity.
        viewBinding.switchAddBookTip.setOnCheckedChangeListener(AddBookTipCheckedListener.INSTANCE)

        viewBinding.btnLoginOut.setOnClickListener(MenuClickListener(this, 21))

        // Listeners are attached only after the initial checked states above have been set.
        viewBinding.switchSaysNotice.setOnCheckedChangeListener(SwitchListener(this, 3))
        viewBinding.switchBookNotice.setOnCheckedChangeListener(
            BookNoticeCheckedListener(
                this
            )
        )
    }

    companion object {
        // Resumes with true when notifications are allowed, otherwise asks the user to enable them
        @JvmStatic
        suspend fun checkNotificationEnabled(
        setting: ActivitySetting
    ): Boolean = suspendCoroutine {
        // Already granted resumes true at once, without showing any dialog.
        if (PermissionManager.getInstance()
                .isSpecialPermissionGranted(SpecialPermission.NOTIFICATION)
        ) {
            it.resume(true)
        }
        else {
            // The left button resumes the coroutine with false through ResumeWithFalse, and the
            // continuation is also passed to NotificationSettingOpener so the caller stays
            // suspended until one of them resumes it.
            setting.showConfirmDialog(
                message = String.format("请在设置中允许%s使用通知", AppUtils.getAppName()),
                rightButtonText = setting.getString(R.string.xb_go_setting),
                leftButtonText = setting.getString(R.string.xb_xiacizaishuo),
                leftButtonClickCallback = ResumeWithFalse(it),
                onTouchEvent = NotificationSettingOpener(setting, it)
            )
        }
    }
        const val DEFAULT_INDEX = 0
    }

    /**
     * Public read access to the lazily inflated binding, used throughout onCreate.
     */
    val viewBinding: ActivitySettingBinding
        get() = binding
}
