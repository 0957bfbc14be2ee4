/*
 * Shows the search screen, whose ViewPager2 holds search history at index 0 and search tabs at
 * index 1. The selected page is mirrored into SearchViewModel.selectedIndex, and back presses read
 * it from there. Intent extras seed the query and page: a non-empty keyword starts a search
 * immediately, otherwise a SearchTextWatcher is attached. searchKey runs a search in four steps:
 * it rewrites the edit text with the watcher detached, rejects flagged words, saves history on the
 * IO dispatcher, then switches to the results page and publishes the key.
 */
package com.mileno.book.common.bookstore.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.ActivityBaseCore
import app.logging3.AppLogger
import app.binding.ActivitySearchBinding
import app.cache3.CacheStores
import app.search.data.SearchHistoryData
import app.settings2.SensitiveWordFilter
import app.ui.widget.showSimpleDialogForActivity
import com.blankj.utilcode.util.GsonUtils
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.util.hideSoftInput
import com.mileno.book.common.FragmentViewPage2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.FragmentSearchHistory
import search.SearchEditorActionListener
import search.SearchTabsFragment
import search.SearchTextWatcher
import bookstore.search.SearchViewModel

@Route(path = "/app/book_search")
class ActivitySearch : ActivityBaseCore() {

    val searchViewModel: SearchViewModel by viewModels()
    val binding: ActivitySearchBinding by ViewModelLazy2(ActivitySearchBinding::class, { layoutInflater })

    /**
     * On the results page (index 1), back returns to history without leaving the screen; on any
     * other page, it closes the activity normally.
     */
    override fun onBackPressed() {
        val selectedIndex = searchViewModel.selectedIndex.value
        if (selectedIndex == 1) {
            //返回到历史搜索
            binding.viewPager.setCurrentItem(0, false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val key = intent.getStringExtra("keyword")
        searchViewModel.query.value = key ?: ""

        // The extra is a string; if it is missing or not numeric, the page is 0. For example, "3"
        // gives page 3.
        val ex = intent.getStringExtra("channel")
        val channel = ex?.toIntOrNull() ?: 0
        searchViewModel.page.value = channel
        searchViewModel.selectedIndex.observe(this, Observer {
            AppLogger.xbBookLog.log("ActivitySearch selectedIndex $it")
        })

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvSearch.setOnClickListener {
            searchKey(searchViewModel.keyword.value ?: "")
        }

        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))


        // Swiping is off, so pages change only through setCurrentItem calls.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // The order of addPage calls fixes the indexes 0 and 1 that onBackPressed and searchKey
        // rely on.
        FragmentViewPage2.Builder(this, null).also {
            val sh = FragmentSearchHistory::class.java
            it.addPage(sh, null)
            val sc = SearchTabsFragment::class.java
            it.addPage(sc, null)
        }.setViewPager(binding.viewPager)

        val query = searchViewModel.query.value
        if (!query.isNullOrEmpty()) {
            searchKey(query)
        } else {
            searchWatcher = SearchTextWatcher(this)
            binding.etSearch.addTextChangedListener(searchWatcher)
        }
    }

    /**
     * Kept so searchKey can detach it before calling setText; otherwise setting the text from code
     * would fire the watcher.
     */
    private var searchWatcher: TextWatcher? = null

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            searchViewModel.selectedIndex.value = position
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    fun searchKey(key: String) {
        hideSoftInput(binding.etSearch)
        //设置文本前先移除监听
        searchWatcher?.apply {
            binding.etSearch.removeTextChangedListener(this)
        }
        searchWatcher = null

        // Any exception from setText or setSelection is swallowed, so the search still goes on.
        runCatching {
            binding.etSearch.setText(key)
            binding.etSearch.setSelection(key.length)

        }

        // The watcher is re-attached before the word check, so it is back in place even when the
        // key is then rejected.
        searchWatcher = SearchTextWatcher(this)
        binding.etSearch.addTextChangedListener(searchWatcher)

        val censor = SensitiveWordFilter.check(key)
        if (censor) {
            showSimpleDialogForActivity(this, message = "搜索词含有违禁关键词")
            return
        }

        //保存搜索记录，最多保留4条
        lifecycleScope.launch(Dispatchers.IO) {
            val read = searchViewModel.loadSearchParams()
            val item = SearchHistoryData(1).apply {
                this.list.add(key)
            }
            // Merge: the new key comes first, then stored entries in their old order, skipping
            // copies of the key. Example: stored [a, b, c, d] and key c give [c, a, b, d].
            read.list.forEach {
                if (it == key) return@forEach

                if (item.list.size < 4) {
                    item.list.add(it)
                }
            }
            GsonUtils.toJson(item).let {
                CacheStores.getConfig().put("KEY_SEARCH_KEY", it)
            }
            // the history page reads the saved history again
            searchViewModel.loading.postValue(true)
        }

        // The page switches before query is set. FragmentSearchApi observes query while resumed
        // and starts a refresh for each new value.
        binding.viewPager.setCurrentItem(1, false)
        searchViewModel.query.value = key
    }

    companion object {
        const val defaultChannel = 0
    }
}
