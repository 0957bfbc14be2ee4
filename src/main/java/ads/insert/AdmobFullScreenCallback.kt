package ads.insert

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import log.Logger

class AdmobFullScreenCallback(
    private val dismissCallback: () -> Unit
): FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Logger.debug("InsertAd.Admob", "onAdDismissedFullScreenContent")
        // Only dismissal runs dismissCallback; show failure and show itself just log, so callers
        // see no callback on failure.
        dismissCallback()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        Logger.debug(
            "InsertAd.Admob",
            "onAdFailedToShowFullScreenContent, code=${adError.code}, cause=${adError.cause}, message=${adError.message}",
        )
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Logger.debug("InsertAd.Admob", "onAdShowedFullScreenContent")
    }
}
