package app.base

import android.content.Intent
import android.os.Bundle
import core.CoreActivity
import app.measurement.LogMessageFormatter
import pay.PayManager
import app.router3.ResultDispatcher
import loading.dismissLoading as dismissLoadingDialog
import loading.showLoading as showLoadingDialog

/**
 * Base Activity for Core Module
 * 核心模块基础Activity，负责分发支付结果并检查日志库初始化
 */
abstract class ActivityBaseCore : CoreActivity()  {

    /** The loading dialog over the screen (ActivityLogin shows it while a request runs). */
    fun showLoading(cancelable: Boolean = false) = showLoadingDialog(cancelable)

    fun hideLoading() = dismissLoadingDialog()

    /**
     * 处理活动结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result, whatever its request code, reaches PayManager after the base
        // handling, as in BaseActivity.
        super.onActivityResult(requestCode, resultCode, data)

        // 分发到PayManager
        PayManager.dispatchActivityResult(requestCode, resultCode, data)
        // A page opened for a result by the router (the shelf's display settings) answers its callback.
        ResultDispatcher.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 创建Activity
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The log library check runs after super.onCreate().
        super.onCreate(savedInstanceState)

        // 检查日志库是否已初始化
        LogMessageFormatter.checkLibraryLoaded()
    }
}
