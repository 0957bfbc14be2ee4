package settings

import app.usercenter.UserCenter

/** Whether the voices of the listen feature are open to this user: VIP members have them all. */
object SettingsManager {
    fun isVoiceEnabled(): Boolean = UserCenter.isVip()
}
