/*
 * Cancels the delayed task that CoroutineDelays holds for the fragment's book ID.
 */
package book.detail

import tasks.CoroutineDelays

internal class CancelDownloadAction(private val fragment: FragmentBookDetail) : () -> Unit {
    override fun invoke() {
        CoroutineDelays.of(fragment.bookId).cancel()
    }
}
