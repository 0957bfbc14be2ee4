package com.mileno.book.common.usercenter

suspend fun FragmentSelectPhoneCode.refresh() {
    showLoading()
    val list = UserApiService.getPhoneCodes()
    // An empty result shows the empty view and leaves existing adapter items untouched.
    if (list.isEmpty()) {
        showEmptyView()
    } else {
        adapter.apply {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
        showContent()
    }
}

/** The reload under the form the page calls it by. */
suspend fun refreshPhoneCodes(fragment: FragmentSelectPhoneCode) = fragment.refresh()
