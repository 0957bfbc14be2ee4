/*
 * Waits 500 ms, updates the book's time, then reloads the fragment's book list.
 */
package app.localbook2

import com.mileno.book.common.localbook.bean.LocalBookFileBean
import kotlinx.coroutines.delay

suspend fun updateTimeSuspend(bean: LocalBookFileBean, binder: LocalBookBinder) {
    delay(500)
    bean.updateTime()
    binder.fragment.updateBookList()
}
