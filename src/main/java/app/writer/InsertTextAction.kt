/*
 * Inserts a shortcut word at the editor's cursor, or appends it when selectionStart is negative or
 * at the end of the text.
 */
package app.writer

import model.ShortcutWord

class InsertTextAction(private val owner: ChapterEditFragment) :
    Function1<ShortcutWord, Unit> {
    override fun invoke(word: ShortcutWord) {
        val selection = owner.binding.etContent.selectionStart
        val edit = owner.binding.etContent.editableText
        if (selection >= 0 && selection < edit.length) {
            edit.insert(selection, word.text())
        } else {
            edit.append(word.text())
        }
    }

}
