package activity

/**
 * A host activity told by its fragments when their work has loaded, or when they refresh it.
 */
interface LoadListener {
    fun onLoaded()

    fun onRefresh()
}
