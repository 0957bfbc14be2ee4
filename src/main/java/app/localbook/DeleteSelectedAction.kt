/*
 * Deletes the files of every checked book, drops those rows from a copy of the list, then hands
 * the copy to the adapter and refreshes the empty state.
 */
package app.localbook

import app.measurement.CommonUtils
import adsdk.util.AdUtils
import java.io.File

internal class DeleteSelectedAction(
    private val owner: FragmentImportBook
) : () -> Unit {

    override fun invoke() {
        val list = owner.adapter.items.toMutableList()
        val iterator = list.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isChecked) {
                val file = File(item.path)
                if (file.exists()) {
                    file.delete()
                }
                // The row is removed even when the file was missing or delete returned false.
                iterator.remove()
            }
        }

        owner.adapter.replaceAll(list)
        CommonUtils.checkNotEmpty(AdUtils.convertLanguage("删除成功"))
        FragmentImportBook.updateEmptyState(owner)
    }
}
