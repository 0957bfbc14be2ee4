/*
 * Runs home start-up work: background resource and ad updates, settings init, reading and
 * listening time uploads for a known user, an update check, and two user-info refreshes on the
 * view model's scope.
 */
package app.home

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.cache3.AdConfigUpdater
import app.cache3.AppScope
import app.cache3.ListenTime
import app.cache3.ListenTimeUpload
import app.cache3.ReadTimeUpload
import app.cache3.TtsResourceUpdater
import app.cache3.WeekStartDates
import app.net.ServerTime
import app.usercenter.UserCenter
import app.settings2.PrivacySettings
import app.settings2.SettingsStore
import com.mileno.book.common.home.ActivityHome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeInitAction(
    private val activity: ActivityHome
) : () -> Unit {

    override fun invoke() {
        // These launches on the app scope are fire-and-forget, so they are not tied to the
        // activity's lifecycle.
        AppScope.instance.launch(Dispatchers.IO) { TtsResourceUpdater.update() }
        AppScope.instance.launch(Dispatchers.IO) { AdConfigUpdater.update() }

        SettingsStore.init()

        PrivacySettings.init()

        val userState = UserCenter.userInfoLiveData.value
        val uuid = userState?.uuid
        // Uploads run only for a user with a non-empty uuid; with no user info nothing is sent.
        if (!uuid.isNullOrEmpty()) {
            WeekStartDates.launch(Dispatchers.IO) { ReadTimeUpload.upload(uuid) }
        }

        ListenTime // 触发初始化
        // The user info is read again after ListenTime is touched, and the listen-time upload uses
        // this second read.
        val userState1 = UserCenter.userInfoLiveData.value
        val uuid1 = userState1?.uuid
        if (!uuid1.isNullOrEmpty()) {
            ListenTime.launch(Dispatchers.IO) { ListenTimeUpload.upload(uuid1) }
        }

        val viewModel = activity.getHomeViewModel()
        viewModel.checkUpdate(activity)
        val viewModelScope = viewModel.viewModelScope

        // Two refreshes are launched: this one with no delay, and a second one later with the
        // computed delay.
        viewModelScope.launch(Dispatchers.IO) { RefreshUserInfoInternalCoroutine().execute() }

        // 计算次日0点
        val zeroHour = 60000L * 60 * 24
        // Current time is the synced server time plus the elapsed time since the sync; if no sync
        // has happened (value not positive), the device clock is used.
        val serverTime = ServerTime.serverTimeMillis
        val currentTime = if (serverTime > 0) {
            val elapsed = SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync
            serverTime + elapsed
        } else {
            System.currentTimeMillis()
        }

        // Rounds up to the next whole-day boundary and adds one minute, e.g. currentTime
        // 129,600,000 gives (1 + 1) × 86,400,000 + 60,000 = 172,860,000.
        val nextDay0Local = (currentTime / zeroHour + 1) * zeroHour + 60000L

        val serverTime2 = ServerTime.serverTimeMillis
        val now = if (serverTime2 > 0) {
            val elapsed = SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync
            serverTime2 + elapsed
        } else System.currentTimeMillis()

        // Continuing the example with now 129,600,000: 172,860,000 − 129,600,000 − 28,800,000 =
        // 14,460,000 ms passed to the refresh.
        val serverNext0 = nextDay0Local - now - 28800000L

        viewModelScope.launch(Dispatchers.IO) { RefreshUserInfoCoroutine(serverNext0).execute() }

    }


}
