/*
 * Builds one row per supported language inside llContainer and marks the row of the current
 * language. Each entry is a pair: the first value identifies the language and the second is shown
 * as the title. Tapping a row ends the hosting activity with RESULT_OK and that first value, so
 * the caller receives the choice through its activity result.
 */
package com.mileno.book.common.usercenter

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import databinding.FragmentMarkItemBinding
import databinding.ItemMarkBinding
import app.fragment.StatefulFragment as BaseFragment
import app.settings2.LanguageManager
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

/**
 * 语言列表，当前语言显示标记
 */
@Route(path = "/app/fragment_switch_language")
class MarkItemFragment : BaseFragment() {

    private val binding by ViewModelLazy2(FragmentMarkItemBinding::class, { layoutInflater })

    override fun createContentView(): View = binding.root

    override fun onLazyCreate() {
        super.onLazyCreate()

        LanguageManager.supportedLocales.forEach { item ->
            val itemBinding = ItemMarkBinding.inflate(
                LayoutInflater.from(context),
                binding.llContainer,
                true
            )

            itemBinding.apply {
                tvTitle.setText(item.second)
                ivMark.visibility =
                    if (item.first == LanguageManager.getCurrentLanguage().first) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            }.root.setOnClickListener {
                // The picked language goes back to the settings screen as "local".
                requireActivity().run {
                    setResult(Activity.RESULT_OK, Intent().putExtra("local", item.first))
                    finish()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
