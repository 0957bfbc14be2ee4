package app.account

import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.account.viewmodel.LoginViewModel
import app.ui.binding.EditFormBinding6
import app.ui.binding.SimpleTextBinding2
import kotlinx.coroutines.CoroutineScope

/** The email login page's call forms: the agreement text, and its views under the names its handlers read. */
fun LoginViewModel.Companion.bindProtocolText(scope: CoroutineScope, textView: TextView) =
    setProtocolText(scope, textView)

val EditFormBinding6.cbProtocol: CheckBox get() = checkBox

val EditFormBinding6.llProtocol: LinearLayout get() = selectRatherLaterFile

val EditFormBinding6.etEmail: EditText get() = otherRatherLaterSecond

val EditFormBinding6.etPassword: EditText get() = otherRatherLaterThird

/** The included third-party login row, and the view that starts it. */
val EditFormBinding6.includedSection: SimpleTextBinding2 get() = ratherLaterLayout

val SimpleTextBinding2.actionView: LinearLayout get() = rootLayout
