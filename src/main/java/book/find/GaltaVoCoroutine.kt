/*
 * Fetches page 1 of the book-circle list with two entries per page and renders them into the
 * fragment's galtaVo header. IgnoreErrorAction swallows errors, and a null result leaves the
 * header untouched. If fewer than two entries come back, the empty slots reach
 * OfficialJokeItemData as null.
 */
package book.find

import app.http.cache.tryAwait
import app.joke.OfficialJokeItemData
import com.mileno.book.common.bookfind.BookFindApi

object GaltaVoCoroutine {

    suspend fun run(host: BookFindFragment) {
        val response = BookFindApi.bookCircleList(
                currentPage = 1,
                pageSize = 2
        )
        response.tryAwait(onError = IgnoreErrorAction)?.apply {
            val oneCourse = this.playList?.getOrNull(0)
            val two = this.playList?.getOrNull(1)
            host.galtaVoLazy.value.render(
                    binding = host.viewBinding.galtaVo,
                    courseData = OfficialJokeItemData(
                            one = oneCourse,
                            two = two
                    )
            )
        }
    }


    private object IgnoreErrorAction : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
        }
    }
}
