/*
 * Renames the current group on the server and posts the new title only when that call returns
 * true.
 */
package app.bookstore.group

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

suspend fun setNewGroupNameJob(bookStoreGroupViewModel: BookStoreGroupViewModel,newName: String){
    val groupId = bookStoreGroupViewModel.groupId
    if (ServerBookStoreManager.editBookStoreGroupName(groupId, newName)){
        bookStoreGroupViewModel.titleLiveData.postValue(newName)
    }
}
