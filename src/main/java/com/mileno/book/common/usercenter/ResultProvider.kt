/*
 * Binds a WebBookTestResult to a two-text row: the second text shows a one-based index and URL,
 * the first whether a valid book was found.
 */
package com.mileno.book.common.usercenter

import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.ui.binding.TextPairBinding

internal class ResultProvider : ItemViewBindingProvider<TextPairBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<TextPairBinding>,
        binding: TextPairBinding,
        bean: Any,
        position: Int
    ) {
        binding as TextPairBinding
        // Any bean that is not a WebBookTestResult makes this cast throw.
        bean as WebBookTestResult
        // Position is zero-based, so the first row reads "1.<url>".
        binding.secondTextView.text = "${position + 1}.${bean.url}"
        val webBookBean = bean.webBookBean
        if (webBookBean != null && webBookBean.validBook()) {
            binding.firstTextView.text = "找到一本书，点击打开"
        } else {
            binding.firstTextView.text = "没有找到！"
        }
    }
}
