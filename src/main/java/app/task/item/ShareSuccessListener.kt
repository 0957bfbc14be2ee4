/*
 * When called with true, reports a share success through the given binder.
 */
package app.task.item

internal class ShareSuccessListener(private val adapter: NewTaskItemBinder) :
    Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (success) {
            adapter.shareBookSuccess()
        }
    }
}
