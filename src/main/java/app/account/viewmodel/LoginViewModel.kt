/*
 * Holds the login page's agreement-checkbox state as a StateFlow and builds the clickable
 * agreement line shown beside the checkbox. Checkbox changes reach setSelectProtocol either
 * directly or through LoginProtocolSelectCoroutine, and collectors of protocolSelected then see
 * the new state. setProtocolText is called on its own with a TextView and a scope. It hands four
 * span items to SpanHelper in display order, and tapping either link launches, on that scope, a
 * request to the /app/web route carrying a title and content loaded from ContentRepository.
 */
package app.account.viewmodel

import com.mileno.book.R
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.ContentRepository
import app.router3.AppHolder
import app.router3.Request
import app.spans.ClickListener
import app.spans.SpanHelper
import app.spans.SpanItem as ProtocolItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    /**
     * Backs protocolSelected and starts at false, so the agreement counts as unaccepted until a
     * checked state is emitted.
     */
    private val selectedStateLazy: Lazy<MutableStateFlow<Boolean>> = lazy {
        MutableStateFlow(false)
    }

    /**
     * Reading the lazy's value here builds the flow during construction, so this read-only view
     * and setSelectProtocol share one instance.
     */
    val protocolSelected: StateFlow<Boolean> = selectedStateLazy.value.asStateFlow()

    fun setSelectProtocol(isChecked: Boolean) {
        // The emit runs in a coroutine on viewModelScope, so the new state lands after this call
        // returns and is dropped if the view model is already cleared; emitting the value already
        // held, such as false at start, does not notify collectors.
        viewModelScope.launch {
            selectedStateLazy.value.emit(isChecked)
        }
    }

    /** What a login or register page is asked to show while a request runs. */
    sealed class LoginAction {
        object ShowLoading : LoginAction()
        object HideLoading : LoginAction()
    }

    companion object {
        fun setProtocolText(scope: CoroutineScope, textView: TextView) {
            textView.isClickable = false
            // LinkMovementMethod lets the clickable spans receive taps; without it the link
            // listeners below would not fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance())
            // Slots 0 to 3 are filled in display order: lead-in text, user agreement link,
            // separator, privacy link.
            val protocolContent = arrayOfNulls<ProtocolItem>(4)

            val item1 = ProtocolItem().apply {
                text = "我已阅读并同意"
                textColor = textView.context.getColor(R.color.foreground_secondary)
            }
            protocolContent[0] = item1

            val item2 = ProtocolItem().apply {
                text = "《用户协议》"
                textColor = textView.context.getColor(R.color.foreground_primary)
                // Opens the user agreement page with content loaded by key
                listener = ClickListener { _, _ ->
                    scope.launch {
                        // Each tap builds a fresh request to the /app/web route, and the
                        // application context is held only through a weak reference.
                        val builder = Request.RequestBuilder()
                        val context = AppHolder.application

                        builder.contextRef = WeakReference(context)
                        builder.setUri("/app/web")

                        builder.putStringExtra("title", "用户协议")
                        val content = ContentRepository.loadContent("REGISTER_CONTENT")
                        builder.putStringExtra("content", content)
                        builder.start()
                    }
                }
            }
            protocolContent[1] = item2

            val item3 = ProtocolItem().apply {
                text = ","
                textColor = textView.context.getColor(R.color.foreground_secondary)
            }
            protocolContent[2] = item3

            val item4 = ProtocolItem().apply {
                text = "《隐私协议》"
                textColor = textView.context.getColor(R.color.foreground_primary)
                // Opens the privacy policy page with content loaded by key
                listener = ClickListener { _, _ ->
                    scope.launch {
                        val builder = Request.RequestBuilder()
                        val context = AppHolder.application

                        builder.contextRef = WeakReference(context)
                        builder.setUri("/app/web")

                        // This title comes from a string resource, whereas the user agreement link
                        // passes a literal title.
                        val title = textView.context.getString(R.string.register_privacy_policy_fail)
                        builder.putStringExtra("title", title)
                        val content = ContentRepository.loadContent("PRIVACY_POLICY")
                        builder.putStringExtra("content", content)
                        builder.start()
                    }
                }
            }
            protocolContent[3] = item4
        
            SpanHelper.applySpans(textView, protocolContent.toList())
        }
    }
}

/** The agreement box's new state as the block the Java check listeners launch; they pass no continuation. */
class LoginProtocolSelectCoroutine(
    private val viewModel: LoginViewModel, private val isChecked: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the given scope; setSelectProtocol launches its own coroutine, so this returns
     * before the state changes.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setSelectProtocol(isChecked)
}
