/*
 * Sends a group's new name to the server. Only when the edit reports success does it pass the new
 * name to the dialog's onNameConfirmed, which lets the caller update its display.
 */
package app.bookgroup

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class SetGroupNameCoroutine(
    private val groupId: String,
    private val newName: String,
    private val dialog: BookGroupActionDialog
) {

    suspend fun invokeSuspend() {
        val result = ServerBookStoreManager.editBookStoreGroupName(
            groupId,
            newName
        )
        if (result) {
            dialog.onNameConfirmed?.invoke(newName)
        }
    }

}
