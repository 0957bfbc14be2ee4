/*
 * Renames the group on the server and posts the new name to nameData only if the rename succeeds.
 */
package app.group.viewmodel

import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager

class SetGroupNameTask(private val vm:BookStoreGroupViewModel, private val newName:String) {
    suspend fun execute(){
        val result = ServerBookStoreManager.renameGroup(vm.groupName, newName)
        if(result){
            vm.nameData.postValue(newName)
        }
    }
}
