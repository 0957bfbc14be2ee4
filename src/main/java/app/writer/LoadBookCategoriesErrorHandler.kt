/*
 * On a failed category request, this shows the fragment's error view.
 */
package app.writer

internal class LoadBookCategoriesErrorHandler(
    private val fragment: BookCategoryFragment,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.showErrorView()
    }
}
