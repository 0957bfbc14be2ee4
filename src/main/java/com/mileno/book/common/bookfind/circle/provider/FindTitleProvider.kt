/*
 * Shows a plain section title by casting each bound item to TitleBean and copying its title into
 * tvTitle.
 */
package com.mileno.book.common.bookfind.circle.provider

import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.FindTitleBinding
import com.google.gson.annotations.SerializedName

class FindTitleProvider : ItemViewBindingProvider<FindTitleBinding, Any>() {
    /**
     * Gson fills title from the "title" key; a missing key can still leave it null despite the
     * non-null Kotlin type.
     */
    data class TitleBean(
        @SerializedName("title")
        val title: String
    )
    override fun bindItem(
        holder: BindingHolder<FindTitleBinding>,
        binding: FindTitleBinding,
        realItem: Any,
        position: Int
    ) {
        val b = binding as FindTitleBinding
        /**
         * Every item given to this provider must be a TitleBean, or the cast throws.
         */
        val item = realItem as TitleBean
        b.tvTitle.text = item.title
    }
}
