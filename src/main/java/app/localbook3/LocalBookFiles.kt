/*
 * Keeps imported book files as LitePal records of LocalBookFileBean, looked up by their name
 * column. Save, list and delete all go through the database. Deletion removes the file from disk
 * only when it sits under the upload directory.
 */
package app.localbook3

import android.annotation.SuppressLint
import android.os.SystemClock
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import app.net.ServerTime
import core.AppContext
import org.litepal.LitePal
import java.io.File

/**
 * Suppresses the lint warning for keeping a Context in the object's appContext field.
 */
@SuppressLint("StaticFieldLeak")
object LocalBookFiles {

    var appContext = AppContext.context

    /** getLocalBooks and deleteLocalBook in the forms the routed manage page calls. */
    fun listBooks() = getLocalBooks()

    fun deleteBook(name: String) = deleteLocalBook(name)

    /**
     * Rows come newest update_time first, and rows whose file is gone are dropped. The stable sort
     * then moves higher isTopValue entries ahead while keeping that update order within each
     * group.
     */
    fun getLocalBooks(): List<LocalBookFileBean> {
        return LitePal.order("update_time desc")
            .find(LocalBookFileBean::class.java)
            .filter { File(it.path).exists() }
            .sortedWith { o1, o2 -> compareValues(o2.isTopValue(), o1.isTopValue()) }
    }

    /**
     * 保存导入的文件
     * @param path 要保存的文件路径
     * @return 保存的记录，文件不存在时为 null
     */
    fun saveLocalBook(
        path: String,
        name: String?
    ): LocalBookFileBean? {
        // Returns null without saving when no file exists at path. A null name is stored as an
        // empty string.
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        val length = file.length()
        val fileName = file.name
        // subName cuts at the first dot, so "novel.part1.txt" gives "novel" while file.extension
        // gives "txt". A name without a dot is kept whole.
        val subName = fileName.substring(0, fileName.indexOf(".", 0, false).takeIf { it != -1 } ?: fileName.length)
        // When a server time is known, it is advanced by the time elapsed since the sync. For
        // example, 1,000,000 + 8,000 - 5,000 = 1,003,000. Otherwise the device clock is used.
        val addTime =  if (ServerTime.serverTimeMillis > 0) (ServerTime.serverTimeMillis.plus(SystemClock.elapsedRealtime()).minus(ServerTime.elapsedAtSync)) else System.currentTimeMillis()
        val updateTime =  if (ServerTime.serverTimeMillis > 0) (ServerTime.serverTimeMillis.plus(SystemClock.elapsedRealtime()).minus(ServerTime.elapsedAtSync)) else System.currentTimeMillis();

        // The format column is the file's extension, which the list shows and the reading progress checks.
        val record = LocalBookFileBean(path, name.orEmpty(), length, fileName, subName, file.extension, create_time = addTime, update_time = updateTime);
        record.save()
        return record
    }

    fun getUploadDir(): String {
        // If no external files dir is available, the path falls back to an empty string.
        val dir = File(AppContext.context.getExternalFilesDir("xb_upload_book")?.path ?: "")
        if (!dir.exists()) dir.mkdirs()
        return dir.path
    }



    fun hasLocalBook(name: String): Boolean {
        return findLocalBook(name) != null
    }

    /**
     * If several rows share the name, only the first one found is returned.
     */
    fun findLocalBook(name: String): LocalBookFileBean? {
        return LitePal.where("name = ?", name).findFirst(LocalBookFileBean::class.java)
    }

    /**
     * 删除电子书
     */
    fun deleteLocalBook(name: String): Boolean {
        // Returns false when no record matches. Otherwise the result is true only if the database
        // delete removed a row, whether or not a file was deleted.
        return findLocalBook(name)?.run {
            val file = File(path)
            if (file.exists()) {
                if (file.path.startsWith(getUploadDir())) {
                    file.delete()
                }
            }
            delete() > 0
        } ?: false
    }
}
