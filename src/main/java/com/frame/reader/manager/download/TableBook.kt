/*
 * Stores a download book record through LitePal and passes it between Android components as a
 * Parcelable. The integer state field drives both the downloadState mapping and the is* flags.
 * Each set* method changes its fields and then writes the row at once through update(). The
 * chapter list is ignored by the database, so it only travels inside the parcel, and the chapter
 * counts are recomputed from it on each read. createFromParcel must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.frame.reader.manager.download

import android.os.Parcel
import android.os.Parcelable
import app.download.DownloadState
import app.download.DownloadError
import java.util.concurrent.CopyOnWriteArrayList
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 描述 下载的书籍
 */
data class TableBook(
        @Column(unique = true)
    var bookId: String = "",
        var bookName: String? = "",
        var sourceName: String? = "未知书源",
        var state: Int = 3, // 0 暂停 1 下载 2 完成 3 等待 4错误
        @Column(ignore = true)
        var chapterList: CopyOnWriteArrayList<TableChapter> = CopyOnWriteArrayList(),
        var chapterIndex: Int = -1,
        var webBook: String? = "0", // 是否来源于网络 0否 1是
        var errorCode: Int = 1
) : LitePalSupport(), Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android parcel machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TableBook> = object : Parcelable.Creator<TableBook> {
            override fun createFromParcel(parcel: Parcel): TableBook {
                // Arguments follow the write order in writeToParcel; swapping two reads of the
                // same type would silently mix up fields.
                return TableBook(
                    parcel.readString()!!, // bookId
                    parcel.readString(), // bookName
                    parcel.readString(), // sourceName
                    parcel.readInt(), // state
                    parcel.readSerializable() as CopyOnWriteArrayList<TableChapter>, // chapterList
                    parcel.readInt(), // chapterIndex
                    parcel.readString(), // webBook
                    parcel.readInt() // errorCode
                )
            }

            override fun newArray(size: Int): Array<TableBook?> {
                return arrayOfNulls(size)
            }
        }
    }

    val isWebBook: Boolean
        get() = this.webBook == "1"

    // 下载状态
    val downloadState: DownloadState
        get() = when (state) {
            // Any unlisted state value, for example 7, falls through to Pending, even though every
            // is* flag is false for it.
            1 -> DownloadState.Downloading
            2 -> DownloadState.Finish
            0 -> DownloadState.Pause
            4 -> DownloadState.Error
            3 -> DownloadState.Pending
            else -> DownloadState.Pending
        }
    // 下载中
    val isDownloading: Boolean
        get() = this.state == 1

    // 完成
    val isFinish: Boolean
        get() = this.state == 2

    // 暂停
    val isPause: Boolean
        get() = this.state == 0

    // 等待
    val isPending: Boolean
        get() = this.state == 3

    // 错误
    val isError: Boolean
        get() = this.state == 4

    /**
     * The count is read from the in-memory list, so a book loaded from the database reports 0
     * until chapters are attached.
     */
    val totalChapterCount: Int
        get() = this.chapterList.size

    // 下载成功的章节数量
    val successChapterCount: Int
        get() = chapterList.count { it.downloadSuccess() }

    // 下载失败的章节数量
    val errorChapterCount: Int
        get() = chapterList.count { it.downloadError() }

    // 错误信息
    fun errorMessage(): String =
        if (errorCode in 0 until DownloadError.values().size) DownloadError.values()[errorCode].message else ""

    // 完成
    fun setFinish() {
        this.state = 2
        // Reverts to the default of -1, the same value a newly made book holds.
        this.chapterIndex = -1
        this.update()
    }

    // 等待
    fun setPending(nextChapterIndex: Int) {
        // Stores the chapter index that setPending receives as the next chapter to work on.
        this.chapterIndex = nextChapterIndex
        // Resets the error code to its default, so an earlier error message no longer appears.
        this.errorCode = 1
        this.state = 3
        this.update()
    }

    // 暂停
    fun setPause() {
        this.state = 0
        this.update()
    }

    // 设置为下载中
    fun setDownloading() {
        this.state = 1
        this.update()
    }

    // 错误
    fun setError(error: DownloadError) {
        // Stores the enum ordinal, which errorMessage indexes back into, so reordering
        // DownloadError changes the meaning of stored rows.
        this.errorCode = error.ordinal
        this.state = 4
        this.update()
    }

    // 更新书源名称
    fun updateSourceName(sourceName: String?) {
        this.sourceName = sourceName
        this.update()
    }

    // 更新数据库(不更新章节)
    fun update(): Int {
        // Updates by the LitePal base object id and leaves the chapter list untouched.
        return super.update(this.baseObjId.toLong())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.bookId)
        dest.writeString(this.bookName)
        dest.writeString(this.sourceName)
        dest.writeInt(this.state)
        // This works because TableChapter implements Serializable.
        dest.writeSerializable(this.chapterList)
        dest.writeInt(this.chapterIndex)
        dest.writeString(this.webBook)
        dest.writeInt(this.errorCode)
    }
}
