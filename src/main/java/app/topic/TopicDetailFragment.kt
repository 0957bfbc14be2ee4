/*
 * Topic detail screen that shows a topic's title, summary, like/reply/share counts and image. For
 * an open topic it adds a pager holding HotTopicListFragment and LastTopicListFragment. The topic
 * id and an optional preloaded topic come from the arguments. The preloaded topic is drawn at
 * once, while TopicDetailLoader fetches fresh data into the activity-scoped TopicDetailViewModel.
 * The topicData observer redraws the header for each value it delivers, builds the pager the first
 * time an open topic arrives, and otherwise hides the collect icon and shows a toast. The nested
 * action classes toggle collection and open the share screen, both reading the shared view model.
 */
package app.topic

import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.base.BaseLoadFragment
import app.reward2.DispatchClickListener as ViewClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.frame.reader.listen.dialog.DialogClickListener
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.R
import com.mileno.book.common.FragmentViewPage2
import databinding.FragmentTopicDetailBinding
import util.DensityUtils
import app.events.SkipFirstObserver
import jp.wasabeef.glide.transformations.BlurTransformation
import app.listener2.DispatchClickListener2
import book.topic.model.BookTopicData
import app.bookfind.circle.UserInfoObserver as InfoObserver
import app.bookfind.circle.TabListObserver as StateObserver
import app.router3.AppHolder
import router.Router
import app.beldevo.ViewPager2Delegate as TabLayoutPagerDelegate
import app.ui.ToastUtils2
import app.bookfind.topic.TopicDetailViewModel
import app.bookfind.topic.TopicDetailLoader
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.util.load
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import java.lang.ref.WeakReference

@Route(path = "/app/fragment_topic_detail")
class TopicDetailFragment : BaseLoadFragment() {
    val binding: FragmentTopicDetailBinding by ViewModelLazy2(
        FragmentTopicDetailBinding::class, { layoutInflater }
    )
    /**
     * Scoped to the host activity, so the view model outlives this fragment's view and is shared
     * by that activity's fragments.
     */
    private val viewModel: TopicDetailViewModel by activityViewModels()
    /**
     * Preloaded topic from the arguments; it stays null when none was passed.
     */
    private var detail: BookTopicData? = null

    override fun createContentView(context: Context): View {
        return binding.root
    }

    override fun initArguments(bundle: Bundle?) {
        // A missing bundle or id is stored as an empty string, never null.
        viewModel.topicId = bundle?.getString("topicId") ?: ""
        detail = bundle?.getParcelable("detail")
    }

    override fun onInitView() {
        super.onInitView()
        baseActivity.helper?.setStatusBarMode(false)
        ImmersionBar.setTitleBar(this, binding.titleBar)
        viewModel.collectState.observe(this, StateObserver(this, 1))
        viewModel.userInfo.observe(this, InfoObserver(this, 1))
        // The header is redrawn on every delivered value, whether the topic is open or closed.
        viewModel.topicData.observe(this@TopicDetailFragment, object : SkipFirstObserver<BookTopicData>() {
            override fun onValue(data: BookTopicData) {
                bindTopic(data)
                // The collect icon and the pager depend on the topic being open; a closed topic
                // never gets a pager.
                if (data.isOpen()) {
                    binding.ivCollect.visibility = View.VISIBLE
                    // the pager and its tabs are set up only once
                    if (binding.viewPager.adapter == null) {
                        // The pager's own adapter marks the setup, so each new view gets its own
                        // adapter and tabs.
                        val pager = binding.viewPager
                        pager.isUserInputEnabled = true
                        val builder = FragmentViewPage2.newBuilder(this@TopicDetailFragment)
                        builder.add(HotTopicListFragment::class.java, null)
                        builder.add(LastTopicListFragment::class.java, null)
                        builder.bind(pager)
                        TabLayoutPagerDelegate(pager, binding.tabLayout, null)
                    }
                } else {
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    binding.ivCollect.visibility = View.INVISIBLE
                    ToastUtils2.show("话题已停用")
                }
            }
        })

        // Drawing the preloaded topic right away fills the header before the network result
        // arrives, and the observer redraws it afterwards.
        detail?.run {
            bindTopic(this)
        }
        // The load runs in the fragment's lifecycle scope and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { TopicDetailLoader(viewModel).loadTopicDetail() }
    }

    override fun onInitViews() {
        binding.ivShare.setOnClickListener(DialogClickListener(this, 11))
        binding.ivCollect.setOnClickListener(DispatchClickListener2(this, 5))
        binding.tvAllPage.setOnClickListener(RouteClickListener.SETTINGS)
        binding.tvPost.setOnClickListener(ViewClickListener(this, 9))

    }

    /**
     * A null collect state counts as not collected, so a tap before the state loads calls
     * setCollect(true).
     */
    class TopicDetailToggleAction(val fragment: TopicDetailFragment) : () -> Unit {
        override fun invoke() {
            if (fragment.viewModel.collectState.value == true) {
                fragment.viewModel.setCollect(false)
            } else {
                fragment.viewModel.setCollect(true)
            }
        }
    }

    /**
     * Navigates with the application as context, held through a weak reference. It passes whatever
     * topicData holds at tap time, which may be null before the first load.
     */
    class TopicDetailShareAction(val fragment: TopicDetailFragment) : () -> Unit {
        override fun invoke() {
            val request = Router.Request()
            request.contextRef = WeakReference(AppHolder.application)
            request.path("/app/send_book_circle")
            request.putParcelableExtra("topic", fragment.viewModel.topicData.value)
            request.navigate()
        }
    }

    /**
     * Fills the header text and counts, then loads the same image twice: once as a rounded
     * thumbnail and once as a blurred backdrop.
     */
    private fun bindTopic(data: BookTopicData) {
        binding.tvTitle.apply {
            text = data.title
        }
        binding.tvSummary.apply {
            text = data.summary
        }
        binding.tvLikeCount.apply {
            text = data.likeCount.toString()
        }
        binding.tvReplyCount.apply {
            text = data.replyCount.toString()
        }
        binding.tvShareCount.apply {
            text = data.shareCount.toString()
        }
        // The same rounded placeholder covers both the loading and the failed state, with 5 dp
        // corners and a center crop.
        binding.ivImg.load(data.imageUrl) {
            placeholder(R.drawable.shape_place_holder_f8f8f8_all_radius_5dp)
            error(R.drawable.shape_place_holder_f8f8f8_all_radius_5dp)
            transform(RoundedCorners(DensityUtils.dp(5f)))
            centerCrop()
        }
        // The backdrop shows a flat color while loading and is blurred with BlurTransformation(25,
        // 3).
        binding.ivBackgrdounImg.load(data.imageUrl) {
            placeholder(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.color_CEDFF5)))
            transform(BlurTransformation(25, 3))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val defaultValue = 0
    }
}
