package com.mileno.book.common.usercenter.sign

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.sign.ResignClickListener
import app.usercenter.sign.ResignDataCoroutine
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.usercenter.UserApiService
import databinding.FragmentSignBinding
import kotlinx.coroutines.launch
import me.wcy.common.net.apiCall
import ui.click.DispatchClickListener2
import utils.DateUtils
import viewbinding.ext.viewBinding
import java.util.Calendar
import app.fragment.StatefulFragment as BaseFragment

/**
 * The daily check-in page: signs in for today (DispatchClickListener2 case 19) and makes up a missed day of the
 * last week (ResignClickListener), at the cost the task list gives for repair_signin.
 */
@Route(path = "/app/fragment_to_sign")
class FragmentSign : BaseFragment() {

    val viewBinding: FragmentSignBinding by viewBinding()

    /** Tickets one make-up sign-in costs; -1 (no make-up) until the task list names the repair_signin task. */
    @JvmField
    var resignCostTicket = -1

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.tvSign.setOnClickListener(DispatchClickListener2(this, 19))
        lifecycleScope.launch { ResignDataCoroutine(this@FragmentSign).run() }
        onSignSuccess()
    }

    /** Reloads today's state and the week's days from the server, after a sign-in or a make-up too. */
    fun onSignSuccess() {
        lifecycleScope.launch {
            val detail = apiCall { UserApiService.get().getSignInDetail() }.data ?: return@launch
            viewBinding.tvSign.isEnabled = !detail.isTodayHadSignin()
            viewBinding.llDays.removeAllViews()
            for (offset in -6..0) {
                val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.timeInMillis
                val ticket = detail.ticketForDayOffset(offset)
                val cell = TextView(requireContext())
                cell.gravity = Gravity.CENTER
                cell.text = if (ticket > 0) "+$ticket" else DateUtils.format(day, "MM-dd")
                // A past day with no sign-in tickets can be made up.
                if (offset < 0 && ticket <= 0) cell.setOnClickListener(ResignClickListener(this@FragmentSign, day))
                viewBinding.llDays.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
