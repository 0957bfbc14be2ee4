/*
 * A hub screen where item1, item3, item4 and item5 open the system notices, received comments,
 * praise and reader chat screens; reader chat is opened with argument 0. loadMessage runs in
 * lifecycleScope on lazy creation and again on each retry, and the base class's refresh is
 * enabled.
 */
package app.message

import android.view.View
import androidx.lifecycle.lifecycleScope
import databinding.NoticeHubBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch

class NoticeHubFragment : BaseFragment() {
    private val viewModel by ViewModelLazy(NoticeHubBinding::class, { layoutInflater })
    override val contentView: View get() = viewModel.llContent
    override fun onRetry() {
        lifecycleScope.launch { loadMessage() }
    }
    override val rootView: View get() = viewModel.root
    override val isRefreshEnabled: Boolean get() = true
    /**
     * Click listeners are attached once here, after super.onLazyCreate, and the first loadMessage
     * call comes after them.
     */
    override fun onLazyCreate() {
        super.onLazyCreate()
        viewModel.item1.setOnClickListener {
            SystemNoticeActivity.startIntent(context)
        }
        viewModel.item2.setOnClickListener {
        }
        viewModel.item3.setOnClickListener {
            CommentActivity.startIntentForMessageReceived(context)
        }
        viewModel.item4.setOnClickListener {
            CommentActivity.startIntentForMessagePraise(context)
        }
        viewModel.item5.setOnClickListener {
            FansActivity.startIntentForReaderChat(context,0)
        }
        lifecycleScope.launch { loadMessage() }
    }
}
