package ads.insert

import g7.a_2
import g7.m_2
import s.Logger

class AdmobFullScreenCallback(
    private val dismissCallback: () -> Unit
): m_2() {

    override fun a() {
        // Called when fullscreen content is dismissed.
        Logger.g("InsertAd.Admob", "onAdDismissedFullScreenContent")
        // Only dismissal runs dismissCallback; show failure and show itself just log, so callers
        // see no callback on failure.
        dismissCallback()
    }

    override fun b(adError: a_2) {
        // Called when fullscreen content failed to show.
        Logger.g(
            "InsertAd.Admob",
            "onAdFailedToShowFullScreenContent, code=${adError.a()}, cause=${adError.d}, message=${adError.b}",
        )
    }

    override fun c() {
        // Called when fullscreen content is shown.
        Logger.g("InsertAd.Admob", "onAdShowedFullScreenContent")
    }
}
