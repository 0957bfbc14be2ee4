package app.bookmanage.ui

import app.bookshelf.BookShelfData
import app.bookstore.manage.FragmentBookStoreManager
import com.mileno.book.common.bookstore.manage.provider.BookManagerGroupProvider
import com.mileno.book.common.bookstore.manage.provider.BookManagerSingleProvider
import t2.BaseItemAdapter

class BookManagerAdapter(
    fragment: FragmentBookStoreManager
) : BaseItemAdapter() {

    /**
     * Both providers are registered here because getProviderClass can return either one.
     */
    init {
        addProviders(BookManagerGroupProvider(fragment), BookManagerSingleProvider(fragment))
    }

    /**
     * A null item, or one whose isGroup is null or false, goes to the single-book provider. A
     * non-null item that is not BookShelfData throws ClassCastException.
     */
    override fun getProviderClass(item: Any?): Class<*> {
        return if ((item as BookShelfData?)?.isGroup == true) {
            BookManagerGroupProvider::class.java
        } else {
            BookManagerSingleProvider::class.java
        }
    }
}
