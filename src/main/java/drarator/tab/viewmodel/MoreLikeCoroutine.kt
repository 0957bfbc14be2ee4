/*
 * Replaces the current guess-like list with one from a random page, keeping the other sections of
 * the posted page.
 */
package drarator.tab.viewmodel

import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import java.util.Random

/** 换一批猜你喜欢：随机分页重新拉取列表。 */
suspend fun DraraTorTabViewModel.moreLike() {

    // nextInt(9) + 1 gives a page from 1 to 9, and this local shadows the ViewModel's pageIndex,
    // leaving it unchanged.
    var pageIndex = Random().nextInt(9) + 1

    var bookLike = DraraTorApi.bookGuessLike(
        pageIndex,
        cityId = cityId
    ).tryAwait(onError = {

    })

    bookLike?.run {

        if (!data.isNullOrEmpty()) {

            getPageLiveData().postValue(
                getPageLiveData().value?.copy(
                    bookLike = data
                )
            )
        }
    }

}
