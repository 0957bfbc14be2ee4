/*
 * Click handler that starts a CoroutineDelays job with the bean's book group id and name; each one
 * is null when the book or its groupInfo is missing.
 */
package app.bookstore.ui

import app.bookstore.data.*
import android.widget.LinearLayout
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider

class WaterFullAuthorClickAction(val callback: BookStoreWaterFullGroupProvider.Bean) : (LinearLayout) -> Unit {
    override fun invoke(it:LinearLayout) {
        CoroutineDelays.create(callback.book?.groupInfo?.id,callback.book?.groupInfo?.name).start()
    }
}
