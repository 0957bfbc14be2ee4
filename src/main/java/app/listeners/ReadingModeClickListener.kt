/*
 * Click handler for the settings panel's four page-mode buttons, reaching the reader through the
 * presenter: each branch stores its own code in the page view's mCurrentPageOpt, then marks the
 * tapped button through onSelected and clears the other three through onDeselected.
 */
package app.listeners

import android.view.View
import app.ui.binding.SettingsPanelBinding

internal class ReadingModeClickListener(
    private val binding: SettingsPanelBinding,
    private val owner: ReaderSettingsPresenter,
    private val onSelected: (View) -> Unit,
    private val onDeselected: (View) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A view that is none of the four buttons leaves the mode and all selection states
        // untouched.
        when (view) {
            binding.rbFangZhen -> {
                // Branch codes are 1, 2, 5 and 4, the same as in BookReadingModeClickListener.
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
