package com.mileno.book.common.bookfind.widget

import androidx.fragment.app.Fragment
import com.mileno.book.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.book.say.ObbeFenItem
import app.ui.ToastUtils2
import app.measurement.CommonUtils

suspend fun followCoroutine(
    item: ObbeFenItem,
    button: FindDetailFollowButton,
    fragment: Fragment
) {
    val result = withContext(Dispatchers.IO) {
        followRequest(item)
    }

    // On failure only the toast appears; followStatus and the button keep their old state.
    if (!result.isSuccess) {
        ToastUtils2.show(result.message)
        return
    }

    // Setting hadAttention to 1 before update makes the button show the followed label and its followed click
    // handler.
    item.hadAttention = 1
    button.update(fragment, item)
    CommonUtils.checkNotEmpty(button.resources.getString(R.string.find_detail_button_followed))
}
