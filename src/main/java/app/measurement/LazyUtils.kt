package app.measurement

/** The lazy form that the dialogs and providers call: the value is made on first use, once. */
object LazyUtils {
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
