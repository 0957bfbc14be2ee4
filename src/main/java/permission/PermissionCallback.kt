package permission

import android.app.Activity
import app.ad.AdData
import app.ad.AdHideRewardCallback

/** The reward of the mine page's rewarded ad (ads.AppConfig.requestPermission): its page hides the ads. */
class PermissionCallback(activity: Activity) : (AdData) -> Unit by AdHideRewardCallback(activity)
