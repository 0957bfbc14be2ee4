/*
 * Callback that asks the menu controller's listener to retry loading.
 */
package app.observers

class RetryLoadAction(val owner:ReaderMenuController):()->Unit {
    override fun invoke() {
        owner.listener.retryLoad()
    }
}
