package ads.insert

import androidx.core.app.ComponentActivity
import g7.g_2
import g7.n_2
import q7.a_2
import q7.b_2
import s.Logger

class AdmobInsertLoader(private val unitId: String): InsertLoader {

    class AdmobLoadCallback(
        private val activity: ComponentActivity,
        private val dismissCallback: () -> Unit
    ): b_2() {

        /**
         * A load failure only logs; dismissCallback is never run on this path.
         */
        override fun a(loadError: n_2) {
            Logger.f(
                "InsertAd.Admob",
                "onAdFailedToLoad, code=${loadError.a}, cause=${loadError.d}, message=${loadError.b}",
            )
        }

        override fun b(loadedAd: Any) {
            val ad = loadedAd as a_2
            Logger.g("InsertAd.Admob", "onAdLoaded")
            // Attach the full-screen callback before showing so the dismissal is observed. The ad
            // is shown as soon as it loads.
            ad.c(AdmobFullScreenCallback(dismissCallback = dismissCallback))
            ad.e(activity)
        }
    }

    override fun load(activity: ComponentActivity, dismissCallback: () -> Unit) {
        Logger.e("InsertAd.Admob", "start load: $unitId")
        val adRequest = g_2(g_2.a_2())
        a_2.b(activity, unitId, adRequest,
            AdmobLoadCallback(activity, dismissCallback)
        )
    }
}
