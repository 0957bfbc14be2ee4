/*
 * Holds the home screen's selected tab, which starts at the first entry of HomeTab.ALL_TABS. It
 * runs the update check in viewModelScope: when the cache reports a forced update, that screen is
 * launched first, and the regular update checker runs in every case.
 */
package app.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiSwitch
import app.cache3.CacheConfig
import com.mileno.book.common.home.HomeTab
import com.mileno.book.common.update.ForceUpdateActivity
import kotlinx.coroutines.launch
import update.UpdateChecker

class HomeViewModel : ViewModel() {
    var updateChecked = false
    val selectedTab = MutableLiveData(
        HomeTab.ALL_TABS.first()
    )

    fun checkUpdate(context: Context) {
        // Touch ApiSwitch so its object is initialized first
        ApiSwitch
        viewModelScope.launch {
            val (needUpdate, versionData) = CacheConfig.isForceUpdateApk()
            if (needUpdate) {
                // versionData is asserted non-null whenever needUpdate is true; a null here
                // throws.
                ForceUpdateActivity.launch(context, versionData!!)
            }
            // This runs even after the forced-update screen has been launched.
            UpdateChecker.checkUpdate(context, false, false)
        }
    }
}
