/*
 * Binds the "guess you like" block: a fixed title, a hidden "more" button, a visible refresh
 * button, and one row of book cards for each inner list in the item's data. A refresh tap runs in
 * the fragment's lifecycleScope, spins the refresh icon, and asks the fragment's bookViewModel for
 * more suggestions.
 */
package com.mileno.book.common.drarator.city.provider

import adapter.BindingHolder
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import detail.model.BookInfo
import app.drarator.ui.BookCardBinder
import app.drarator.ui.DraraTorFragment
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.DraraTorTabBinding
import kotlinx.coroutines.launch

/**
 * “猜你喜欢”区块，带刷新按钮
 */
class DraraTorTabLikeProvider(val itemHelper: DraraTorFragment) : ItemViewBindingProviderV2<DraraTorTabBinding, DraraTorTabLikeProvider.Data>() {

    override fun bindItem(
        holder: BindingHolder<DraraTorTabBinding>?,
        binding: DraraTorTabBinding,
        item: DraraTorTabLikeProvider.Data,
        position: Int
    ) {
        binding.tvTitle.setText(2131821242)
        binding.tvMore.visibility = View.GONE
        binding.llRefresh.visibility = View.VISIBLE

        // A new listener replaces the old one on each bind, so a tap always acts on the binding
        // from the latest bind.
        binding.llRefresh.setOnClickListener {
            itemHelper.lifecycleScope.launch {
                // 刷新按钮转一圈
                binding.ivRefresh.animate().cancel()
                binding.ivRefresh.animate()
                    .rotation(binding.ivRefresh.rotation + 360f)
                    .setDuration(1000)
                    .start()

                // 已有详情数据时才重新加载
                val vm = itemHelper.bookViewModel
                // moreLike is requested only once detailLiveData1 holds a value. Before that, a
                // tap just spins the icon.
                if (vm.detailLiveData1.value != null) {
                    vm.viewModelScope.launch {
                        vm.moreLike()
                    }
                }
            }
        }

        binding.llBookList.removeAllViews()

        for (bookList in item.bookList)
            BookCardBinder.populateBookRow(binding.llBookList, bookList)
    }

    /**
     * Each inner list becomes one row, so two inner lists produce two rows.
     */
    data class Data(val bookList: List<List<BookInfo>>)
}
