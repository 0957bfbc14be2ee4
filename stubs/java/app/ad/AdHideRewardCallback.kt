/*
 * Plain stand-in for the reward of the reader's and the mine page's "watch an ad, hide ads" buttons
 * (app.ad.AdHideRewardCallback): ad services are not rebuilt here (see app.ad.AdManager), so no rewarded
 * ad plays, the reward never arrives and ads are hidden already.
 */
package app.ad

import android.app.Activity

class AdHideRewardCallback(val activity: Activity) : (AdData) -> Unit {
    override fun invoke(ad: AdData) {}
}
