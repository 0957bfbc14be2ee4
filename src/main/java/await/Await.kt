/*
 * Suspend-style result contract that narrows the app.http.cache Await interface's await().
 */
package await

interface Await<T> : app.http.cache.Await<T> {
    override suspend fun await(): T
}
