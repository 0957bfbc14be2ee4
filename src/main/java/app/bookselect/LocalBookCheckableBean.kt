package app.bookselect

import com.google.gson.annotations.SerializedName
import com.mileno.book.common.meltatro.bean.LocalBookFileBean

/**
 * 本地书籍条目，携带勾选态。
 *
 * @param book      书籍文件信息
 * @param isChecked 当前是否被勾选
 */
data class LocalBookCheckableBean(
    @SerializedName("book") val book: LocalBookFileBean,
    @SerializedName("isChecked") var isChecked: Boolean = false
)
