/*
 * Routes each shelf entry to one of two providers: entries flagged as groups go to the group
 * provider and everything else to the single-book provider, and both share the same fragment.
 */
package app.bookmanage.ui

import app.bookshelf.BookShelfData
import app.bookstore.data.isGroup
import app.bookstore.manage.FragmentBookStoreManager
import com.mileno.book.common.bookstore.manage.provider.BookManagerGroupProvider
import com.mileno.book.common.bookstore.manage.provider.BookManagerSingleProvider
import adapter.GroupItemProvider

class BookManagerAdapter(
    fragment: FragmentBookStoreManager
) : GroupItemProvider<Any>() {

    /**
     * Both providers are registered here because getItemClass can return either one.
     */
    init {
        addChildren(BookManagerGroupProvider(fragment), BookManagerSingleProvider(fragment))
    }

    override fun getItemClass(item: Any?): Class<*> {
        // The item must be a BookShelfData or null, or the cast throws; null, or an isGroup that
        // is not true, falls to the single provider.
        return if ((item as BookShelfData?)?.isGroup == true) {
            BookManagerGroupProvider::class.java
        } else {
            BookManagerSingleProvider::class.java
        }
    }
}
