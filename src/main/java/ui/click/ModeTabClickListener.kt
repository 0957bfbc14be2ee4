/*
 * Handles taps on the four page-turning options. The tapped view, matched by reference identity,
 * sets its page mode on the reader controller and gets onSelected, while the other three get
 * onUnselected, so exactly one option shows as selected.
 */
package ui.click

import android.view.View
import app.binding.ReaderSettingsBinding

/**
 * Click listener for the page turning mode options.
 * Sets the page mode and updates the selected states of the options.
 */
class ModeTabClickListener(
    private val binding: ReaderSettingsBinding,
    private val owner: ReaderSettingsHolder,
    private val onSelected: (View) -> Unit,
    private val onUnselected: (View) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        // In branch order the options set modes 1, 2, 5 and 4; a view that is none of the four
        // does nothing.
        if (view === binding.rbFangZhen) {
            owner.reader.readerController.setPageMode(1)
            // Selection is applied after setPageMode, so the highlighted option follows the
            // controller change.
            onSelected(binding.rbFangZhen)
            onUnselected(binding.rbFuGai)
            onUnselected(binding.rbHuaDong)
            onUnselected(binding.rbNone)
        } else if (view === binding.rbFuGai) {
            owner.reader.readerController.setPageMode(2)
            onSelected(binding.rbFuGai)
            onUnselected(binding.rbFangZhen)
            onUnselected(binding.rbHuaDong)
            onUnselected(binding.rbNone)
        } else if (view === binding.rbHuaDong) {
            owner.reader.readerController.setPageMode(5)
            onSelected(binding.rbHuaDong)
            onUnselected(binding.rbFangZhen)
            onUnselected(binding.rbFuGai)
            onUnselected(binding.rbNone)
        } else if (view === binding.rbNone) {
            owner.reader.readerController.setPageMode(4)
            onSelected(binding.rbNone)
            onUnselected(binding.rbFangZhen)
            onUnselected(binding.rbFuGai)
            onUnselected(binding.rbHuaDong)
        }
    }
}
