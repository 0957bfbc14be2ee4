/*
 * Click handler for the footer's four page-mode buttons: each branch writes its own code to the
 * page view's mCurrentPageOpt, passes the tapped button to onSelected and the other three to
 * onDeselected, so only one button stays marked.
 */
package app.listeners

import android.view.View
import app.ui.binding.ReaderFooterBinding

internal class BookReadingModeClickListener(
    private val binding: ReaderFooterBinding,
    private val owner: ReaderSettingsHolder,
    private val onSelected: (View) -> Unit,
    private val onDeselected: (View) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Views are matched by equality against the four binding buttons; any other view falls
        // through with no change.
        when (view) {
            binding.rbFangZhen -> {
                // Codes are 1, 2, 5 and 4 in branch order, and the selection callbacks run only
                // after the code is set.
                owner.reader.mPageView.mCurrentPageOpt = 1
                onSelected(binding.rbFangZhen)
                onDeselected(binding.rbFuGai)
                onDeselected(binding.rbHuaDong)
                onDeselected(binding.rbNone)
            }

            binding.rbFuGai -> {
                owner.reader.mPageView.mCurrentPageOpt = 2
                onSelected(binding.rbFuGai)

                onDeselected(binding.rbFangZhen)
                onDeselected(binding.rbHuaDong)
                onDeselected(binding.rbNone)
            }

            binding.rbHuaDong -> {
                owner.reader.mPageView.mCurrentPageOpt = 5
                onSelected(binding.rbHuaDong)

                onDeselected(binding.rbFangZhen)
                onDeselected(binding.rbFuGai)
                onDeselected(binding.rbNone)
            }

            binding.rbNone -> {
                owner.reader.mPageView.mCurrentPageOpt = 4
                onSelected(binding.rbNone)

                onDeselected(binding.rbFangZhen)
                onDeselected(binding.rbFuGai)
                onDeselected(binding.rbHuaDong)
            }
        }
    }
}
