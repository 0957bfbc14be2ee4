package book.detail

import android.widget.EditText
import app.reward2.InputUtils

/** The field's text, trimmed (InputUtils.getTrimmedText as the pages call it). */
fun EditText.inputText(): String = InputUtils.getTrimmedText(this)
