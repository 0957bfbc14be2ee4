/*
 * Builds the registration screen. The LoginAgreementFragment page is always added, and a
 * PhoneRegisterFragment page is added only when the site's register config has
 * isPostRegisterPhoneRequired set to true. The email and phone tab views call selectTab, which
 * keeps the pager page and the selected tab in step. The "type" extra picks the starting page, and
 * a title text finishes the activity.
 */
package com.mileno.book.common.usercenter.account

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.account.LoginAgreementFragment
import app.account.PhoneRegisterFragment
import app.base.ActivityBaseCore
import app.binding.ActivityRegisterBinding
import app.cache3.CacheConfig
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

import com.mileno.book.R
import com.mileno.book.common.FragmentViewPage2

import kotlinx.coroutines.launch

@Route(path = "/app/register")
class ActivityRegister : ActivityBaseCore() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    // ViewBinding
    val viewBinding by ViewModelLazy2(ActivityRegisterBinding::class, { layoutInflater })
    /**
     * A missing extra falls back to "email". Any other value opens the phone page when that page
     * exists.
     */
    private val type by lazy { intent.getStringExtra("type") ?: "email" }

    // 初始化 viewPager2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The title text is added only when titleLayout is not null.
        titleLayout?.run {
            addText(getString(R.string.xb_qudenglu)).setOnClickListener {
                finish()
            }
        }
        lifecycleScope.launch {
            // 根据配置判断手机号注册是否隐藏
            val hidePhone =
                CacheConfig.getAppSite()?.getRegisterConfig()?.isPostRegisterPhoneRequired != true
            var currentIndex: Int = 0
            viewBinding.tvPhoneRegister.isVisible = !hidePhone
            val adapter = FragmentViewPage2.create(this@ActivityRegister)
            adapter.addFragment(LoginAgreementFragment::class.java, null)
            if (!hidePhone) {
                adapter.addFragment(PhoneRegisterFragment::class.java, null)
            }
            adapter.attachTo(viewBinding.viewPager)
            viewBinding.viewPager.setUserInputEnabled(false)
            // An initial tab is selected only when the phone page exists. For example, type
            // "phone" gives index 1. When the phone page is hidden, neither tab starts out marked
            // as selected.
            if (!hidePhone) {
                currentIndex =
                    if (type == "email") DEFAULT_INDEX else DEFAULT_INDEX + 1
                selectTab(currentIndex)
            }
            viewBinding.tvEmailRegister.setOnClickListener {
                selectTab(DEFAULT_INDEX)
            }
            // This tab is hidden when the phone page is absent, so in that case it cannot be
            // clicked to reach index 1.
            viewBinding.tvPhoneRegister.setOnClickListener {
                selectTab(DEFAULT_INDEX + 1)
            }
        }
    }

    // 更新tab显示
    fun selectTab(index: Int) {
        viewBinding.viewPager.setCurrentItem(index, false)
        viewBinding.tvEmailRegister.isSelected = index == 0
        viewBinding.tvPhoneRegister.isSelected = index == 1
    }
}
