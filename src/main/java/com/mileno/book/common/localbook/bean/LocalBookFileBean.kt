/*
 * A local book file record that is stored as a LitePal row, read from JSON through Gson names, and
 * passed between components as a Parcelable. Read helpers turn raw fields into display values: the
 * pin state comes from is_top and progress defaults to "0%". updateTop and updateTime change one
 * field and then write the whole row back through update(). Percent changes do not touch this
 * instance and are handed to BookPercentUpdater by name.
 */
package com.mileno.book.common.localbook.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import app.net.ServerTime
import com.frame.reader.manager.BookManager
import extensions.toIntOrDefault
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.localbook3.BookPercentUpdater
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import java.io.File
import com.blankj.utilcode.util.FileUtils

data class LocalBookFileBean(
    @SerializedName("path")
    val path: String = "",
    @SerializedName("from")
    val from: String = "",
    @SerializedName("size")
    val size: Long = 0L,
    /**
     * 数据表里面name是唯一的
     */
    @Column(unique = true)
    @SerializedName("name")
    val name: String = "",
    @SerializedName("book_name")
    val book_name: String = "",
    @SerializedName("ext")
    val ext: String = "",
    @SerializedName("percent")
    var percent: String = "",
    @SerializedName("create_time")
    val create_time: Long = 0L,
    @SerializedName("update_time")
    var update_time: Long = 0L,
    @SerializedName("is_top")
    var is_top: String? = ""
) : LitePalSupport(), Parcelable {

    /**
     * The unique name column doubles as the book identifier, so two records can never share an id
     * in the table.
     */
    fun bookId(): String {
        return name
    }

    fun isTop(): Boolean {
        return isTopValue() == 1
    }

    fun updateTop(isTop: Boolean) {
        this.is_top = if (isTop) "1" else "0"
        update()
    }

    /**
     * A null is_top falls back to DEFAULT_VALUE (0, not pinned) before parsing, so only the text
     * "1" makes isTop() return true.
     */
    fun isTopValue(): Int {
        return (is_top ?: DEFAULT_VALUE.toString()).toIntOrDefault()
    }

    fun readPercent(): String {
        return percent.ifEmpty { "0%" }
    }

    /**
     * Writes every field of this instance to the row identified by baseObjId, so the record must
     * already have been saved to have a row to update.
     */
    fun update(): Int {
        return super.update(baseObjId)
    }

    /**
     * The parameter shadows the percent field, and that field is left unchanged. The update runs
     * later on an IO coroutine in BookManager.scope, so this call returns before it is done.
     */
    fun updatePercent(percent: String) {
        BookManager.scope.launch(Dispatchers.IO) { BookPercentUpdater(name, percent).updateBookPercent() }
    }

    fun updateTime() {
        // Once server time is synced, the monotonic time elapsed since the sync is added to it, so
        // device clock changes have no effect. Example: serverTime 1_000_000, synced at elapsed
        // 500, now elapsed 2_500 gives 1_002_000.
        update_time = if (ServerTime.serverTime > 0L) {
            SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + ServerTime.serverTime
        } else {
            System.currentTimeMillis()
        }
        update()
    }

    fun exists(): Boolean {
        return File(path).run {
            //可能是文件夹 需要判断下
            this.exists() && isFile
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(from)
        dest.writeLong(size)
        dest.writeString(name)
        dest.writeString(book_name)
        dest.writeString(ext)
        dest.writeString(percent)
        dest.writeLong(create_time)
        dest.writeLong(update_time)
        dest.writeString(is_top)
    }

    /**
     * The companion is named CREATOR so that the Parcelable framework finds it as the class's
     * static creator.
     */
    companion object CREATOR : Parcelable.Creator<LocalBookFileBean> {

        /**
         * 默认值 非置顶
         */
        private const val DEFAULT_VALUE = 0

        /**
         * Fields are read in the exact order writeToParcel writes them. Only is_top is read as
         * nullable; a null in any other string slot makes !! throw.
         */
        override fun createFromParcel(inParcel: Parcel): LocalBookFileBean {
            return LocalBookFileBean(
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readLong(),
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readLong(),
                inParcel.readLong(),
                inParcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LocalBookFileBean?> {
            return arrayOfNulls(size)
        }

    }

}
