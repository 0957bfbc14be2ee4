/*
 * Maps integer keys to constructors that take a unit id. Looking up a key that is not in the map
 * returns null.
 */
package ads.insert

import com.ad.gromore.GMInsertFullAd

object InsertLoaderFactory {

    // csj只加载视频插页
    val loaderFactories: Map<Int, (unitId: String) -> InsertLoader> =
        mapOf(
            1 to { unitId -> AdmobInsertLoader(unitId) },
            3 to { unitId -> CsjInsertLoader(unitId) },
            4 to { unitId -> GdtInsertLoader(unitId) },
            5 to { unitId -> GMInsertFullAd(unitId) },
        )
}
