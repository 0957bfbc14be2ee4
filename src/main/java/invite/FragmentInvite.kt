/*
 * Shows the invite page. On lazy creation it registers the invitee item binder and the button
 * listeners, then loads data through onRetry. onRetry runs the auth handler's pre-request step and
 * the invitee request on the IO dispatcher, turns any thrown error into a failed result, and
 * triggers re-authentication on a 401. Back on the main thread, a success fills the title and tip,
 * then shows either the invitee list with spanned counts or the empty view; a failure shows the
 * error state.
 */
package invite

import com.mileno.book.R
import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentInviteBinding
import app.binding.InviteItemBinding
import app.invite.InviteUserWrapper
import app.listener2.MenuClickListener
import widgets.SpanBuilderUtils
import app.tts.TtsService
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import config.ApiConfig as ApiClient
import invite2.InviteAdapter
import adapter.MultiTypeAdapter
import app.fragment.StatefulFragment as BaseFragment
import app.invite.InviteUserWrapper.InviteUserData
import util.DensityUtils as SizeUtil
import viewbinding.ext.viewBinding as viewBindings

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_invite")
class FragmentInvite : BaseFragment() {
    val viewBinding by viewBindings<FragmentInviteBinding>()
    private val adapter = MultiTypeAdapter<InviteUserData>()
    /**
     * The base fragment shows its loading, content and error states over the scroll view.
     */
    override fun getLoadTargetView(): View = viewBinding.scrollView

    override fun shouldLazyLoad(): Boolean = true

    override fun getColorRes(): Int = 2131100527

    override fun createContentView(): View = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Registering here, before onRetry runs, means the InviteUserData binder exists when
        // replaceAll later adds items.
        adapter
            .register(InviteAdapter(), InviteItemBinding::class, InviteUserData::class)
        viewBinding.btnInvite.setOnClickListener(MenuClickListener.COPY_TEXT)
        viewBinding.btnRule.setOnClickListener(TtsService.CLICK_LISTENER)
        onRetry()
    }

    override fun onRetry() {
        lifecycleScope.launch {
            showLoading()
            // waits for auth, runs the request and re-authenticates on 401
            val result = withContext(Dispatchers.IO) {
                ApiClient.get().authHandler.beforeRequest()
                // Every Throwable, network errors included, becomes a result object, so the code
                // below always has a response with a code and a success flag.
                val response = try {
                    UserApiService.get().getInviteUsers()
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                // This check also sees results built from exceptions. The response is still
                // returned, so the failure branch below shows its message.
                if (response.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    ApiClient.get().authHandler.onAuthInvalid()
                }
                response
            }
            // withContext resumes on the lifecycle scope's main dispatcher, so the views below are
            // updated on the main thread.
            if (result.isSuccess()) {
                showContent()
                // The title is formatted with inviteCount and ticket, and the tip with ticket
                // alone.
                viewBinding.tvInviteTitle.text = getString(
                    R.string.tips_invite_code,
                    (result.data as InviteUserWrapper).inviteCount,
                    (result.data as InviteUserWrapper).ticket
                )
                viewBinding.tvInviteTip.text = getString(
                    R.string.tips_invite,
                    (result.data as InviteUserWrapper).ticket
                )
                // The counts and the list are filled only when there are invitees; otherwise the
                // task row and friends card are hidden and the empty text is shown.
                if ((result.data as InviteUserWrapper).userList.isNotEmpty()) {
                    viewBinding.tvEmpty.visibility = View.GONE
                    viewBinding.llRenWu.visibility = View.VISIBLE
                    viewBinding.cardHaoYou.visibility = View.VISIBLE
                    // The number is appended bold at 24dp converted to pixels, then the plain unit
                    // character follows; a ticketCount of 3 renders as a large bold 3 followed by
                    // 人.
                    viewBinding.tvPeopleNum.text = buildSpannedString {
                        with(SpanBuilderUtils) {
                            append(
                                (result.data as InviteUserWrapper).ticketCount.toString(),
                                size = SizeUtil.dp2px(24f),
                                bold = true
                            )
                        }
                        append("人")
                    }
                    viewBinding.tvDayNum.text = buildSpannedString {
                        with(SpanBuilderUtils) {
                            append(
                                (result.data as InviteUserWrapper).mustNum.toString(),
                                size = SizeUtil.dp2px(24f),
                                bold = true
                            )
                        }
                        append("天")
                    }
                    // The adapter is attached only on the non-empty path and is set again on each
                    // successful load.
                    viewBinding.recyclerView.adapter = adapter
                    adapter.replaceAll((result.data as InviteUserWrapper).userList)
                } else {
                    viewBinding.tvEmpty.visibility = View.VISIBLE
                    viewBinding.llRenWu.visibility = View.GONE
                    viewBinding.cardHaoYou.visibility = View.GONE
                }
            } else {

                // For thrown errors, this message comes from the ApiException conversion above.
                showError(result.errorMessage())
            }
        }
    }
}
