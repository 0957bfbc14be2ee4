/*
 * Carries a book across screens as a Parcelable and opens the matching reader for it. Each open
 * method rejects missing or unavailable books and debounces through the shared companion
 * lastClickTime. It then finishes any open reader activities and routes to a reader URI with
 * itself under "KEY_BOOK". writeToParcel and OpenBookCreator must keep the same field order,
 * because the parcel holds no field names.
 */
package com.frame.reader.manager

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.net.ServerTime
import app.router3.AppHolder
import app.router3.Request
import app.router3.RouteResult
import app.ui.ToastUtils2
import com.frame.reader.ui.ActivityLocalReader
import com.frame.reader.ui.ActivityNetReader
import com.frame.reader.ui.ActivityWebReader
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import com.mileno.book.common.websearch.bean.WebBookBean
import java.lang.ref.WeakReference

data class OpenBook(
    var _bookId: String? = "", // 书籍ID
    var _bookName: String? = "", // 书籍名称
    var _lastReadChapter: String? = "", // 最后一章阅读目录名称
    var lastReadTime: String? = "", // 最后一次阅读时间
    var _localBook: LocalBookFileBean? = null, // 本地书籍对象
    var _webBook: WebBookBean? = null, // 网络书籍对象
    var _lastReadSourceId: String = "", // 最后一次阅读书籍源
    var _lastReadChapterId: String? = "", // 最后一次阅读目录id
    var _readSource: Int = 1, // 从哪里进阅读器
    var _inStore: Boolean = false, // 是否书城书籍
    var _isSoldOut: Boolean = false, // 是否下架
) : Parcelable {
    companion object {
        @JvmField
        var lastTag = ""
        /**
         * Shared by every instance, so a tap on any book counts toward the two-second window.
         */
        var lastClickTime = 0L
        fun openWebBook(book: OpenBook, activity: FragmentActivity?, callback: ((RouteResult) -> Unit)?, situation: Int) {
            val webBook = book._webBook ?: return
            if (book.isRapidClick()) return
            book.finishReaders()
            // Before routing, the web book is replaced by a new WebBookBean built from only these
            // six of its fields.
            book._webBook = WebBookBean(
                bookId = webBook.bookId,
                bookName = webBook.bookName,
                bookCover = webBook.bookCover,
                bookLink = webBook.bookLink,
                updateTime = webBook.updateTime,
                readPercent = webBook.readPercent,
            )
            Request.RequestBuilder().apply {
                contextRef= WeakReference(AppHolder.application)
                setUri("/app/reader_web_book")
                putParcelableExtra("KEY_BOOK",book)
            }.start()
        }

        /**
         * Android looks up this static field to recreate an OpenBook from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenBook> = OpenBookCreator()
    }
    /**
     * A null id or name reads as an empty string.
     */
    val bookId: String get() = _bookId ?: ""
    val bookName: String get() = _bookName ?: ""
    val lastReadChapter get() = _lastReadChapter
    val localBook get() = _localBook
    val webBook get() = _webBook
    val lastReadSourceId get() = _lastReadSourceId
    val lastReadChapterId get() = _lastReadChapterId
    val readSource get() = _readSource
    val inStore get() = _inStore
    /** The reader screens' name for inStore: the book is on the shelf. */
    val isInShelf get() = _inStore
    // true when the previous open happened less than 2 seconds ago
    fun isRapidClick(): Boolean {
        val now = ServerTime.serverTimeMillis.takeIf {
            it > 0
        }?.let {
            it + (SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync)
        } ?: System.currentTimeMillis()
        // If lastClickTime is 10,000 and now is 11,500, the gap of 1,500 is under 2,000, so the
        // tap is rapid. The clock is the same server-adjusted time that saveReadRecord uses.
        val isRapid = now - lastClickTime < 2000
        // Only accepted opens move the timestamp, so repeated taps inside the window do not extend
        // it.
        if (!isRapid) {
            lastClickTime = now
        }
        return isRapid
    }

    fun openBook(activity: FragmentActivity? = null, callback: ((RouteResult) -> Unit)? = null) {
        // The id and sold-out checks come before isRapidClick, so a rejected tap does not start
        // the two-second window.
        if (_bookId.isNullOrEmpty()) return
        if (_isSoldOut) {
            ToastUtils2.show("该书籍已下架")
            return
        }
        if (isRapidClick()) return
        // Read source 1 marks an open through this method, and openStoreBook sets 2.
        _readSource = 1
        finishReaders()
        // The route starts for a result from the given activity only when both an activity and a
        // callback are passed. Otherwise it starts from the application context and nothing is
        // reported back.
        if (activity != null && callback != null) {
            Request.RequestBuilder().apply {
                contextRef= WeakReference(activity)
                setUri("/app/reader_book")
                putParcelableExtra("KEY_BOOK",this@OpenBook)
            }.startForResult(callback)
            return
        }
        Request.RequestBuilder().apply {
            contextRef= WeakReference(AppHolder.application)
            setUri("/app/reader_book")
            putParcelableExtra("KEY_BOOK",this@OpenBook)
        }.start()
    }
    fun openStoreBook() {
        if (_bookId.isNullOrEmpty()) return
        if (_isSoldOut) {
            ToastUtils2.show("该书籍已下架")
            return
        }
        if (isRapidClick()) return
        _readSource = 2
        // Store opens also mark the book as in store, which isInShelf reports as well.
        _inStore = true
        finishReaders()
        Request.RequestBuilder().apply {
            contextRef= WeakReference(AppHolder.application)
            setUri("/app/reader_book")
            putParcelableExtra("KEY_BOOK",this@OpenBook)
        }.start()
    }
    fun openLocalBook() {
        // Local opens need only the local file object, not a book id, and skip the sold-out check.
        if (_localBook == null) return
        if (isRapidClick()) return
        finishReaders()
        Request.RequestBuilder().apply {
            contextRef= WeakReference(AppHolder.application)
            setUri("/app/reader_local_book")
            putParcelableExtra("KEY_BOOK",this@OpenBook)
        }.start()
    }
    /**
     * Closes every open activity of the three reader types so a new open starts with no earlier
     * reader left behind.
     */
    fun finishReaders() {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(ActivityNetReader::class.java)
        com.blankj.utilcode.util.ActivityUtils.finishActivity(ActivityWebReader::class.java)
        com.blankj.utilcode.util.ActivityUtils.finishActivity(ActivityLocalReader::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_bookId)
        parcel.writeString(_bookName)
        parcel.writeString(_lastReadChapter)
        parcel.writeString(lastReadTime)
        // Each nullable bean is preceded by a 0 or 1 presence flag, which createFromParcel reads
        // before deciding whether to parse the bean.
        if (_localBook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _localBook!!.writeToParcel(parcel, flags)
        }
        if (_webBook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _webBook!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(_lastReadSourceId)
        parcel.writeString(_lastReadChapterId)
        parcel.writeInt(_readSource)
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (_inStore) 1 else 0)
        parcel.writeInt(if (_isSoldOut) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class OpenBookCreator : Parcelable.Creator<OpenBook> {
        override fun createFromParcel(parcel: Parcel): OpenBook {
            // Arguments are evaluated left to right, so the reads follow the write order exactly,
            // and a new field must go in the same position in both methods. _lastReadSourceId is
            // non-null, so its string is read with !!.
            return OpenBook(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocalBookFileBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) WebBookBean.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<OpenBook?> {
            return arrayOfNulls(size)
        }
    }
}
