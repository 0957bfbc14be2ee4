/*
 * Shows the home page of the user whose id arrives as the "uuid" intent extra, with tabbed
 * content, a back button, a menu and a follow toggle. onCreate stores the id in the view model
 * before anything reads it. It then starts the home-page load and, for the current user only, a
 * self-info load. Follow state flows from the view model's followState into isFollowed and then
 * into updateFollowButton, which redraws the button.
 */
package com.mileno.book.common.usercenter.homepage

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.ActivityBaseCore
import binding.UserHomeBinding
import com.mileno.book.R
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.usercenter.UserCenter
import kotlinx.coroutines.launch
import me.wcy.common.widget.pager.TabLayoutPager
import app.userhome.UserHomePageViewModel as UserHomeViewModel
import userhome.CheckUserInfoTask

@SuppressLint("SetTextI18n")
@Route(path = "/mitag/userHomePage")
class ActivityUserHomePage : ActivityBaseCore() {
    val viewBinding by ViewModelLazy2(UserHomeBinding::class, { layoutInflater })
    val viewModel: UserHomeViewModel by viewModels()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tabLayoutPager: TabLayoutPager
    /**
     * Mirror of the latest followState value, read by updateFollowButton.
     */
    var isFollowed = false

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun updateFollowButton(page: ActivityUserHomePage) {
            if (UserCenter.isCurrentUser(page.viewModel.uuid)) {
                page.viewBinding.tvFollow.isVisible = false
            } else {
                page.viewBinding.tvFollow.isVisible = true
                if (page.isFollowed) {
                    page.viewBinding.tvFollow.text = page.getString(R.string.text_remove_following)
                    page.viewBinding.tvFollow.setOnClickListener {
                        page.viewModel.unfollow()
                    }
                } else {
                    page.viewBinding.tvFollow.text = page.getString(R.string.text_following)
                    page.viewBinding.tvFollow.setOnClickListener {
                        page.viewModel.follow()
                    }
                }
            }
        }
    }

    /**
     * Function object that closes the given page when invoked.
     */
    class FinishAction(val page: ActivityUserHomePage) : () -> Unit {
        override fun invoke() {
            page.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Falls back to an empty id when the extra is absent; it must be set before the
        // isCurrentUser checks and loads below read it.
        viewModel.uuid = this.intent.getStringExtra("uuid") ?: ""
        tabLayoutPager = TabLayoutPager(
            lifecycle,
            supportFragmentManager,
            viewBinding.viewPage2,
            viewBinding.tabLayout
        )
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // The menu appears only when viewing someone else's page.
        viewBinding.ivMenuMore.isVisible = !UserCenter.isCurrentUser(viewModel.uuid)
        viewBinding.ivMenuMore.setOnClickListener {
            UserCenter.onSureSettingsDialog(this@ActivityUserHomePage, false)
        }
        // The owner's profile and the tabs of their posts and favourites.
        lifecycleScope.launch { CheckUserInfoTask.execute(this@ActivityUserHomePage) }
        val mVM = viewModel
        // Launched in the view model's scope, so the load is tied to the view model's lifetime
        // rather than the activity's.
        mVM.viewModelScope.launch {
            mVM.loadUserHome()
        }
        if (UserCenter.isCurrentUser(mVM.uuid)) {
            mVM.viewModelScope.launch {
                mVM.loadSelfInfo()
            }
        }
        lifecycleScope.launch {
            // isFollowed is updated before updateFollowButton runs, since that method reads the
            // field rather than the emitted value.
            viewModel.followState.collect { follow ->
                isFollowed = follow
                updateFollowButton(this@ActivityUserHomePage)
            }
        }
    }
}
