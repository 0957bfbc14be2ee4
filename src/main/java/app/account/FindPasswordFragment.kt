/*
 * Hosts password recovery as a two-page pager, with phone recovery at index 0 and email recovery
 * at index 1. Swiping is disabled, so only the switch button changes pages. The start page depends
 * on type, which must be set from the arguments before onViewCreated runs.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.FragmentViewPage2
import databinding.FindPasswordBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.base.BaseLoadFragment

@Route(path = "/app/fragment_find_password")
class FindPasswordFragment : BaseLoadFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }


    val binding by ViewModelLazy2(FindPasswordBinding::class, { layoutInflater })

    /**
     * Any value other than "phone" opens on the email page.
     */
    private var type: String = "phone"

    override fun onViewCreated() {
        super.onViewCreated()
        val builder = FragmentViewPage2.Builder(this, null)
        builder.add(FindPasswordPhoneFragment::class.java, null)
        builder.add(FindPasswordEmailFragment::class.java, null)
        builder.attach(binding.viewPager)

        binding.viewPager.isUserInputEnabled = false
        if ("phone" == type) {
            binding.viewPager.setCurrentItem(0, false)
        } else {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onInitViews() {
        binding.tvSwitchMode.setOnClickListener {
            // Toggles between the two pages: index 0 goes to 1, and any other index goes to 0.
            val next = if (binding.viewPager.currentItem == 0) 1 else 0
            binding.viewPager.setCurrentItem(next, false)
        }
        binding.btnClose.setOnClickListener {
            activity!!.finish()
        }
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun initArguments(data: Bundle?) {
        // A missing bundle or missing key falls back to "phone".
        type = data?.getString("type", "phone") ?: "phone"
    }

    override fun getTitleBarStyle(): Int {
        return 2131821600
    }

    override fun isCategoryPage(): Boolean {
        return true
    }

    override fun hasCategoryDivider(): Boolean {
        return true
    }
}
