/*
 * Chat settings screen that shows three switches backed by boolean flags in
 * CacheStores.chatConfig. The view binding is created lazily on first access, so createContentView
 * and onInitViews share one instance. onInitViews loads each switch's stored state, hides the
 * ringtone and vibrate rows when notifications are off, then installs the change listeners.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.base.BaseLoadFragment
import app.binding.ChatSettingsBinding
import app.cache3.CacheStores
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 咪聊设置 Fragment
 *
 * 功能：聊天设置页面，包括消息通知、提示音和振动开关。
 * 根据通知开关状态控制提示音和振动行的可见性。
 */
@Route(path = "/app/fragment_chat_settings")
@SuppressLint("SetTextI18n")
class ChatSettingsFragment : BaseLoadFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // 视图绑定 Lazy 委托
    private val viewBindingDelegate = ViewModelLazy2(ChatSettingsBinding::class, { layoutInflater })

    /**
     * 获取视图绑定实例
     */
    fun getViewBinding(): ChatSettingsBinding = viewBindingDelegate.value

    /**
     * 创建内容视图
     *
     * @param context 上下文
     * @return 内容视图（根布局 LinearLayout）
     */
    override fun createContentView(context: Context): View {
        // createView and onInitViews both go through getViewBinding, so they work on the binding
        // held by viewBindingDelegate.
        return getViewBinding().root
    }

    /**
     * 绑定设置和数据：初始化消息通知、提示音、振动的开关状态和监听
     */
    override fun onInitViews() {
        super.onInitViews()

        // 读取消息通知开关状态
        getViewBinding().swNotify.isChecked = CacheStores.chatConfig.getBoolean("KEY_NOTIFY_ENABLE", true)

        // 根据通知开关状态设置提示音行的可见性
        getViewBinding().llRingtone.visibility =
            if (CacheStores.chatConfig.getBoolean("KEY_NOTIFY_ENABLE", true)) 0x0 else 0x8

        // 根据通知开关状态设置振动行的可见性（同上）
        getViewBinding().llVibrate.visibility =
            if (CacheStores.chatConfig.getBoolean("KEY_NOTIFY_ENABLE", true)) 0x0 else 0x8

        // 读取提示音开关状态
        getViewBinding().swRingtone.isChecked = CacheStores.chatConfig.getBoolean("KEY_RINGTONE_ENABLE", true)

        // 读取振动开关状态
        getViewBinding().swVibrate.isChecked = CacheStores.chatConfig.getBoolean("KEY_VIBRATE_ENABLE", false)

        // 为消息通知开关设置监听
        getViewBinding().swNotify.setOnCheckedChangeListener(NotifySwitchListener(this, 0))

        // 为提示音开关设置监听
        getViewBinding().swRingtone.setOnCheckedChangeListener(RingtoneSwitchListener.INSTANCE)

        // 为振动开关设置监听
        getViewBinding().swVibrate.setOnCheckedChangeListener(VibrateSwitchListener.INSTANCE)
    }

    /**
     * 页面配置 - 标题
     */
    override fun getPageTitle() = "咪聊设置"

    /**
     * 页面配置 - 是否为分类页
     */
    override fun isCategoryPage() = true

    /**
     * 页面配置 - 是否显示分割线
     */
    override fun hasCategoryDivider() = true
}
