package listadapter

import adapter.ListItem
import adapter.MultiTypeAdapter
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/** The paged list page's adapter: rows of T, each drawn by the provider registered for its class. */
class BaseBookAdapter<T> : MultiTypeAdapter<T>() {

    /** Draws rows of [item] with [provider], which inflates [binding]. */
    fun bindItems(provider: ListItem<*>, binding: KClass<out ViewBinding>, item: KClass<*>): MultiTypeAdapter<*> =
        register(item.java, provider)
}
