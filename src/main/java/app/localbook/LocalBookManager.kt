/*
 * Keeps imported book files as LitePal LocalBookFileBean records, looked up by file name, and
 * manages an upload directory in external app storage. saveBook records a file on disk, and
 * listBooks returns records whose files still exist, pinned first. deleteBook always removes the
 * record, but removes the file only inside the upload directory.
 */
package app.localbook

import android.annotation.SuppressLint
import android.content.Context
import core.AppContext
import com.mileno.book.common.meltatro.bean.LocalBookFileBean
import files.FileHelper
import org.litepal.LitePal
import java.io.File

@SuppressLint("StaticFieldLeak")
object LocalBookManager {

    var appContext: Context = AppContext.context

    /**
     * Creates the directory on first use and returns its path.
     */
    fun getUploadDir(): String {
        return AppContext.context
            .getExternalFilesDir("xb_upload_book")
            ?.path
            .orEmpty()
            .let { File(it) }
            .also { if (!it.exists()) it.mkdirs() }
            .path
    }

    /**
     * Returns null for a missing file. Each call inserts a new record, so saving the same name
     * twice leaves duplicates, and findBookByName returns only the first.
     */
    fun saveBook(path: String, bookType: String?): LocalBookFileBean? {
        val file = File(path)
        if (!file.exists()) return null

        val size = file.length()
        val name = file.name
        // 去掉第一个 "." 及其后的部分
        val simpleName = file.name.substringBefore(".")
        val hash = FileHelper.getHash(file)
        val now = System.currentTimeMillis()
        val bean = LocalBookFileBean(
            path = path,
            type = bookType,
            size = size,
            name = name,
            simpleName = simpleName,
            hash = hash,
            createTime = now,
            updateTime = System.currentTimeMillis()
        )
        bean.save()
        return bean
    }

    fun deleteBook(name: String): Boolean {
        val bookBean = findBookByName(name) ?: return false
        val file = File(bookBean.path)
        // 只删除位于上传目录中的文件
        if (file.exists() && file.path.startsWith(getUploadDir())) {
            file.delete()
        }
        // The record is deleted whether or not the file was. The result reports only whether a row
        // was removed.
        return bookBean.delete() > 0
    }

    fun findBookByName(name: String): LocalBookFileBean? =
        LitePal.where("name = ?", name).findFirst(LocalBookFileBean::class.java)

    /**
     * sortedWith is stable, so within each isTopValue group the newest-first order from the query
     * is kept. Higher isTopValue values come first.
     */
    fun listBooks(): List<LocalBookFileBean> =
        LitePal.order("update_time desc")
            .find(LocalBookFileBean::class.java)
            .filter { File(it.path).exists() }
            .sortedWith(Comparator { o1, o2 -> compareValues(o2.isTopValue, o1.isTopValue) })

    fun hasBook(name: String): Boolean = findBookByName(name) != null
}
