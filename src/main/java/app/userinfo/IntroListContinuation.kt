package app.userinfo

import app.binding.EditTextBinding
import app.dialog.ViewBindingDialogFragment
import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The intro row (app.listener2.ClickListener case 18): loads the suggested intros and opens the intro dialog with
 * them as tag chips (TagChipsLambda); when they can't be loaded the dialog opens without chips.
 */
class IntroListContinuation(
    private val fragment: FragmentUserInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tags = tryAwait(UserApi.introList()) {}
        val dialog = ViewBindingDialogFragment<EditTextBinding>()
        dialog.bindingClass = EditTextBinding::class.java
        dialog.tag = EditTextBinding::class.java.name
        dialog.configure(DialogCancelableLambda)
        dialog.onViewBound = TagChipsLambda(tags, fragment)
        dialog.showInFragment(fragment)
    }
}
