/*
 * Lists book categories as rows showing each category's name. A tap returns the chosen category to
 * the calling activity as its result and closes that activity.
 */
package com.mileno.book.common.evdetor.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterBookFenleiBinding
import android.app.Activity
import android.content.Intent
import writer.WriterBookCategory
import app.base.BaseLoadFragment
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener

class WriterBookFenleiProvider(val fragment: BaseLoadFragment) : ItemViewBindingProviderV2<WriterBookFenleiBinding, Any>() {

    init {
        // Tapping a category hands it back to the page that asked for one and closes this page.
        clickListener = OnItemClickListener { position, item ->
            item as WriterBookCategory
            // requireActivity throws if the fragment is detached. setResult is called before
            // finish so the caller receives RESULT_OK with the category as an Intent extra under
            // key category.
            fragment.requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().putExtra("category", item))
                finish()
            }
        }
    }

    override fun bindItem(
        holder: BindingHolder<WriterBookFenleiBinding>,
        binding: WriterBookFenleiBinding,
        item: Any,
        position: Int
    ) {
        binding as WriterBookFenleiBinding
        item as WriterBookCategory

        binding.text.text = item.categoryName
    }
}
