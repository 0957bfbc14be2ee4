/*
 * Callback that runs the given ShelfAdapter's onRetry function each time it is invoked.
 */
package app.shelf

internal class RetryAction(val shelf: ShelfAdapter) : () -> Unit {
    override fun invoke() {
        // 执行重试
        shelf.onRetry.invoke()
    }
}
