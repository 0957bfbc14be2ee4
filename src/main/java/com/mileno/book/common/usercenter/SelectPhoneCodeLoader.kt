/*
 * Fills the fragment's phone-code list. It shows loading, fetches the codes, and then either shows
 * the empty state or replaces the adapter's items and shows content.
 */
package com.mileno.book.common.usercenter

class SelectPhoneCodeLoader(private val fragment: FragmentSelectPhoneCode) {
    suspend fun load() {
        fragment.showLoading()
        val phoneCodes = UserApi.phoneCodes()
        if (phoneCodes.isEmpty()) {
            fragment.showEmpty()
        } else {
            fragment.listAdapter.apply {
                items.clear()
                items.addAll(phoneCodes)
                notifyDataSetChanged()
            }
            fragment.showContent()
        }
    }
}
