/*
 * Sends a friend request with the text typed into the dialog. The network call runs between
 * applyActivityState and finishActivity on the hosting activity.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import com.blankj.utilcode.util.KeyboardUtils
import app.ui.ToastUtils2
import app.task.applyActivityState
import app.task.finishActivity
import app.ui.binding.CardEditBinding
import com.mileno.book.common.friend.FriendApi

object ApplyFriendCoroutine {

    suspend fun applyFriend(
        binding: CardEditBinding,
        activity: FragmentActivity,
        uuid: String?,
        dialog: NiceDialogFragment<CardEditBinding>,
        onDone: (() -> Unit)?,
    ) {
        KeyboardUtils.hideSoftInput(binding.etInput)
        val content = binding.etInput.getText().toString()
        // A null uuid is sent as an empty string.
        applyActivityState(activity)
        val response = tryAwait(
            FriendApi.applyFriend(uuid ?: "", content)
        )
        // When the response is null, the dialog stays open, no toast is shown and onDone is not
        // called.
        if (response != null) {
            dialog.dismiss()
            ToastUtils2.show("申请成功")
            onDone?.invoke()
        }
        // Runs whether or not the request returned a result, pairing with applyActivityState
        // above.
        finishActivity(activity)
    }
}
