/*
 * Handles taps on the four page-turn mode options in the reader menu. The tapped view sets its
 * page mode on the reader controller. The tapped option is then marked through onSelected and the
 * other three through onUnselected, so exactly one option appears chosen.
 */
package ui.click

import android.view.View
import app.binding.ReaderMenuBinding

class ReadingModeChangeListener(
    private val binding: ReaderMenuBinding,
    private val owner: ReaderSettingsPresenter,
    private val onSelected: (View) -> Unit,
    private val onUnselected: (View) -> Unit
) :Function1<View, Unit>{
    override fun invoke(p1: View) {
        // Views are compared by identity, so a view that is none of the four options changes
        // nothing.
        if (p1 == binding.rbFangZhen) {
            // Mode numbers: rbFangZhen is 1, rbFuGai is 2, rbNone is 4 and rbHuaDong is 5.
            owner.reader.readerController.setPageMode(1)
            onSelected(binding.rbFangZhen)
            onUnselected(binding.rbFuGai)
            onUnselected(binding.rbHuaDong)
            onUnselected(binding.rbNone)
        } else if (p1 == binding.rbFuGai) {
            owner.reader.readerController.setPageMode(2)
            onSelected(binding.rbFuGai)
            onUnselected(binding.rbFangZhen)
            onUnselected(binding.rbHuaDong)
            onUnselected(binding.rbNone)
        } else if (p1 == binding.rbHuaDong) {
            owner.reader.readerController.setPageMode(5)
            onSelected(binding.rbHuaDong)
            onUnselected(binding.rbFangZhen)
            onUnselected(binding.rbFuGai)
            onUnselected(binding.rbNone)
        } else if (p1 == binding.rbNone) {
            owner.reader.readerController.setPageMode(4)
            onSelected(binding.rbNone)
            onUnselected(binding.rbFangZhen)
            onUnselected(binding.rbFuGai)
            onUnselected(binding.rbHuaDong)
        }
    }



}
