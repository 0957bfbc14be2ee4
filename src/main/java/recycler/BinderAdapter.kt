package recycler

/** The list adapter that binds rows through registered providers, under the name the local-book manager uses. */
typealias BinderAdapter<T> = adapter.MultiTypeAdapter<T>
