/*
 * Wraps a local book file with a Gson-mapped selection flag.
 */
package localbook

import com.mileno.book.common.localbook.bean.LocalBookFileBean
import com.google.gson.annotations.SerializedName

data class LocalBookCheckableBean(
    @SerializedName("book")
    val book: LocalBookFileBean,
    @SerializedName("isChecked")
    var isChecked: Boolean = false
) {
    /** isChecked under the name the routed manage page reads. */
    var checked: Boolean
        get() = isChecked
        /**
         * This avoids a JVM clash, since isChecked already generates setChecked.
         */
        @JvmName("updateChecked") set(value) {
            isChecked = value
        }
}
