/*
 * Initialises AdManager with the application, then posts state 0 to AdManager's state LiveData on
 * every change to the user info.
 */
package ads

import android.app.Application
import app.ad.AdManager
import app.usercenter.UserCenter

class AdManagerInitTask(private val application: Application) {
    suspend fun run() {
        AdManager.initialize(application)
        val data = UserCenter.userInfoLiveData
        data.observeForever {
            AdManager.stateLiveData.postValue(0)
        }
    }
}
