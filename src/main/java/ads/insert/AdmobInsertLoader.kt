/*
 * Loads an AdMob interstitial for a unit id and shows it as soon as it arrives. load builds a
 * default request and passes a load callback that holds the activity and the dismiss callback. On
 * success the callback attaches AdmobFullScreenCallback and then shows the ad. A failed load is
 * only logged, so the dismiss callback is not run on that path.
 */
package ads.insert

import androidx.core.app.ComponentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import log.Logger

class AdmobInsertLoader(private val unitId: String): InsertLoader {

    class AdmobLoadCallback(
        private val activity: ComponentActivity,
        private val dismissCallback: () -> Unit
    ): InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(loadError: LoadAdError) {
            Logger.error(
                "InsertAd.Admob",
                "onAdFailedToLoad, code=${loadError.code}, cause=${loadError.cause}, message=${loadError.message}",
            )
        }

        override fun onAdLoaded(loadedAd: InterstitialAd) {
            val ad = loadedAd
            Logger.debug("InsertAd.Admob", "onAdLoaded")
            // Attached before show so that the dismissal reaches dismissCallback.
            ad.fullScreenContentCallback = AdmobFullScreenCallback(dismissCallback = dismissCallback)
            ad.show(activity)
        }
    }

    override fun load(activity: ComponentActivity, dismissCallback: () -> Unit) {
        Logger.info("InsertAd.Admob", "start load: $unitId")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, unitId, adRequest,
            AdmobLoadCallback(activity, dismissCallback)
        )
    }
}
