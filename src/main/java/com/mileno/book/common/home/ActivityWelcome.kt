/*
 * Startup screen that calls ToastHelper.show() before super.onCreate. Its whole content is one
 * full-screen FrameLayout tagged "ad_container". The remaining startup work is handed to
 * WelcomeInitCoroutine in lifecycleScope. loadPrivacyPolicy fetches only the PRIVACY_POLICY config
 * and returns it as a CommonResult.
 */
package com.mileno.book.common.home

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.api.ApiSwitch
import app.base.ActivityBaseCore
import app.config.AppConfigList.AppConfigData
import base.ConfigRepository
import app.home.WelcomeInitCoroutine
import kotlinx.coroutines.launch
import app.toast.ToastHelper
import result.CommonResult

class ActivityWelcome : ActivityBaseCore() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * 从远程加载隐私协议配置。
     * 无数据时返回 code 为 -1（或请求失败的 code）的结果。
     */
    suspend fun loadPrivacyPolicy(): CommonResult<AppConfigData> {
        // The base URL is read on every call, so a change made through ApiSwitch applies to the
        // next request.
        val baseUrl = ApiSwitch.current().baseUrl
        val taskType = "PRIVACY_POLICY"
        // 从远程仓库获取配置（只获取隐私协议的 key）
        val initData = ConfigRepository.getConfigs(baseUrl, listOf(taskType))

        // A request with code 200 and a non-empty list yields 200 with only the first entry. A
        // request with code 200 but no entries yields -1. Any other code is passed through with
        // its message, so a 500 stays 500.
        return if (initData.hasData() && initData.data!!.appConfig.isNotEmpty()) {
            CommonResult(200, null, initData.data!!.appConfig.first())
        } else {
            CommonResult(
                if (initData.code == 200) -1 else initData.code,
                initData.message,
                null
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        ToastHelper.show()
        super.onCreate(savedInstanceState)
        // Built in code instead of from a layout, and tagged "ad_container" so it can be found by
        // that tag.
        val adContainer = FrameLayout(this).apply {
            tag = "ad_container"
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(adContainer)

        // Startup runs in lifecycleScope and is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            WelcomeInitCoroutine(this@ActivityWelcome).execute()
        }
    }

    override fun onBackPressed() {
        //禁用
    }


}
