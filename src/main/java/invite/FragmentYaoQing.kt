/*
 * Builds the invite page. One button copies the user's share text and the other opens the
 * invite-code page. A single load on first creation fills in the invite stats, using the same
 * UserApi.myInviteUser call as the list page. Only a non-empty inviteUserList swaps nameText for
 * the info panel and container, writes the two counts as styled spans and fills personAdapter.
 */
package invite

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.invite.provider.InviterPersonProvider
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.ui.ToastUtils2
import app.spans.SpanItem
import app.spans.applySpansVarargs
import app.ui.binding.ScrollDetailBinding2
import core.AppContext as AppContextHolder
import router.Router
import app.usercenter.UserCenter
import viewext.hideView
import app.util2.setDebouncedClickListener
import viewext.showView
import app.util5.ResUtils
import invite2.InviteUserData
import app.fragment.StatefulFragment as BaseFragment
import toolkit.ClipboardUtil
import adapter.MultiTypeAdapter
import viewbinding.ext.viewBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_yaoqing")
class FragmentYaoQing : BaseFragment() {
    private val viewBinding: ScrollDetailBinding2 by viewBinding()

    /**
     * Created once per fragment on first use, so it keeps its InviterPersonProvider registration
     * for the fragment's lifetime.
     */
    private val personAdapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(InviteUserData::class.java, InviterPersonProvider())
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Debounced so that repeated taps copy only once; requireContext throws if the fragment is
        // detached.
        viewBinding.leftButton.setDebouncedClickListener {
            ClipboardUtil.copy(UserCenter.getShareText(requireContext()))
            ToastUtils2.showToast("复制成功")
        }

        viewBinding.rightButton.setDebouncedClickListener {
            // Opens the route that FragmentYaoQingCode declares, using the weakly held application
            // context rather than this fragment.
            Router.RouteBuilder().apply {
                contextRef = WeakReference(AppContextHolder.application)
                path("/app/fragment_yaoqing_code")
                navigate()
            }
        }

        // Runs once per onLazyCreate and is cancelled with the fragment's lifecycle; there is no
        // retry.
        lifecycleScope.launch {
            showLoading()
            // No failure block is passed here; a null result leaves the page as showLoading left
            // it, and notifyActivityLoaded is not called.
            val userInfo = UserApi.myInviteUser().tryAwait()
            userInfo?.let {
                // Called for any non-null response, even when the list turns out empty and the
                // default nameText layout stays visible.
                notifyActivityLoaded()
                userInfo.inviteUserList?.takeIf { it.isNotEmpty() }
                    ?.run {
                        viewBinding.nameText.hideView()
                        viewBinding.infoPanel.showView()
                        viewBinding.container.showView()
                        // Each count is drawn as a 24f bold number followed by a 14f suffix, both
                        // in colorText. For example, an inviteCount of "3" reads as "3人", with the
                        // 3 larger.
                        viewBinding.descriptionText.applySpansVarargs(
                            SpanItem().apply {
                                text = userInfo.inviteCount
                                textSize = 24f
                                bold = true
                                textColor = ResUtils.getColor(R.color.colorText)
                            },
                            SpanItem().apply {
                                text = "人"
                                textSize = 14f
                                textColor = ResUtils.getColor(R.color.colorText)
                            }
                        )
                        viewBinding.priceText.applySpansVarargs(
                            SpanItem().apply {
                                text = userInfo.ticketCount
                                textSize = 24f
                                bold = true
                                textColor = ResUtils.getColor(R.color.colorText)
                            },
                            SpanItem().apply {
                                text = "人"
                                textSize = 14f
                                textColor = ResUtils.getColor(R.color.colorText)
                            }
                        )
                        viewBinding.recyclerView.setAdapter(personAdapter)
                        personAdapter.run {
                            // Clearing before addAll makes the adapter hold exactly this
                            // response's users.
                            items.clear()
                            items.addAll(userInfo.inviteUserList.toObjectList())
                            notifyDataSetChanged()
                        }
                    }
            }
        }
    }
}
