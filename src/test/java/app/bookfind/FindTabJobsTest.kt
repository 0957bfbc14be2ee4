package app.bookfind

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.BackendSession
import app.BackendSession.shownTexts
import app.BackendSession.waitFor
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.returnResult
import app.ScreenSteps.shown
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.binding.CircleCommentBinding
import app.binding.ClickableBinding
import app.binding.DialogInputBinding
import app.binding.RadioOptionsBinding
import app.book.say.BookPostCommentData
import app.book.say.ObbeFenItem
import app.bookfind.circle.CircleDetailFragment
import app.bookfind.circle.FragmentFindCircle
import app.bookfind.recommend.FragmentFindRecommend
import app.bookfind.recommend.FragmentSendRecommend
import app.bookfind.recommend.RecommendDetailFragment
import app.cache3.CacheUrl
import app.column.ColumnData
import app.column.ColumnItemData
import app.dialog.ViewBindingDialogFragment
import app.drarator.ui2.BookFindFragment
import app.findcolumn.FindColumnListFragment
import app.findcolumn.FragmentSendColumn
import app.topic.SendTopicFragment
import app.topic.TopicDetailFragment
import app.topic.TopicHomeFragment
import app.valneren.ShadowNativeEngine
import com.angcyo.tablayout.DslTabLayout
import com.mileno.book.R
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.HomeTab
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import friend.ui.FriendService
import com.mileno.book.http.parseEmpty
import binding.HeaderRecommendDetailBinding
import databinding.ItemColumnArticleBinding
import databinding.ItemCommentBinding
import databinding.ItemColumnPairBinding
import databinding.ItemFindColumnBinding
import databinding.RewardPickerBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/** The find tab's jobs, from home's find tab as a reader taps them: its action sheets, lists and the pages they open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class FindTabJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var homeScreen: ActivityController<ActivityHome>
    private val home get() = homeScreen.get()
    private lateinit var find: BookFindFragment

    @Before
    fun openTheFindTab() {
        BackendSession.logIn("finder${System.nanoTime()}@bookapp.local")
        homeScreen = Robolectric.buildActivity(ActivityHome::class.java).setup()
        tap(home.tabItems[HomeTab.BookFindTab]!!.root)
        waitFor { home.supportFragmentManager.fragments.any { it is BookFindFragment } }
        find = home.supportFragmentManager.fragments.filterIsInstance<BookFindFragment>().single()
    }

    @After
    fun closeHomeAndLogOut() {
        homeScreen.pause().stop().destroy()
        BackendSession.closeScreensAndLogOut()
    }

    private inline fun <reified T> tab(index: Int): T {
        tap(find.binding.tabLayout.getTabAt(index)!!.view)
        waitFor { find.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return find.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The row that shows adapter item [item], scrolled into the list's view. */
    private fun SwipeRecyclerView.row(item: Any): View {
        val position = headerCount + (originAdapter as adapter.MultiTypeAdapter<*>).items.indexOf(item)
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits for [done] while the main looper's clock moves on, as the pages' delayed work needs. */
    private fun waitAsTimePasses(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun delete(post: String?) = runBlocking {
        RxHttpManager.post(CacheUrl.baseUrl + "v1/says/delete_says").addQuery("says_id", post!!).parseEmpty().await()
    }

    /** The sheet's 取消 only closes it; 发布说说 opens the editor, the post sent shows in the feed and opens with its comments. */
    @Test
    fun aPostIsPublishedFromTheSheetAndOpensFromTheFeed() {
        val circle = find.childFragmentManager.fragments.filterIsInstance<FragmentFindCircle>().single()
        tap(find.binding.ivAction)
        tap(home.shown("取消"))
        assertNull(shadowOf(app).peekNextStartedActivity())
        tap(find.binding.ivAction)
        tap(home.shown("发布说说"))
        val editor = opened() as ActivitySendCircle
        val text = "书圈新帖 ${System.nanoTime()}"
        editor.viewBinding.etContent.setText(text)
        tap(editor.shown(app.getString(R.string.xb_fabu)))
        waitFor { editor.isFinishing }
        returnResult(editor, home)
        waitFor { circle.adapter.items.any { (it as? ObbeFenItem)?.content == text } }
        val post = circle.adapter.items.first { (it as? ObbeFenItem)?.content == text } as ObbeFenItem
        runBlocking { BookFindApi.addComment(post.saysId, null, "写得真好").await() }

        tap(circle.getRecyclerView().row(post))
        val detail = opened().page<CircleDetailFragment>()
        waitFor { detail.adapter.items.any { (it as? BookPostCommentData)?.content == "写得真好" } }
        assertEquals(text, detail.circleDetail!!.content)
        delete(post.saysId)
    }

    /** The editor's reward button opens the amount picker, its tabs worded and the picked one standing out: the amount picked shows on the editor and goes with the post. */
    @Test
    fun aRewardPickedOnTheEditorGoesWithThePost() {
        tap(find.binding.ivAction)
        tap(home.shown("发布说说"))
        val editor = opened() as ActivitySendCircle
        val text = "悬赏求书 ${System.nanoTime()}"
        editor.viewBinding.etContent.setText(text)
        tap(editor.viewBinding.ivPicture)
        fun dialog() = editor.supportFragmentManager.findFragmentByTag(RewardPickerBinding::class.java.name)?.view
        waitFor { dialog() != null }
        val picker = RewardPickerBinding.bind(dialog()!!)
        assertEquals(listOf("金币", "推荐票", "确定"), listOf(picker.midouTab, picker.cashTab, picker.confirmButton).map { it.text.toString() })
        // The picked tab (the midou one at start) is filled otherwise than the other; a tap on either picks it.
        fun fill(tab: TextView) = (tab.background.current as GradientDrawable).color!!.defaultColor
        fun picked(tab: TextView, other: TextView) = tab.isSelected && !other.isSelected && fill(tab) != fill(other)
        assertTrue(picked(picker.midouTab, picker.cashTab))
        tap(picker.cashTab)
        assertTrue(picked(picker.cashTab, picker.midouTab))
        tap(picker.midouTab)
        assertTrue(picked(picker.midouTab, picker.cashTab))
        tap(picker.itemContainer.getChildAt(3))
        tap(picker.confirmButton)
        assertEquals("3金币", editor.viewBinding.tvReward.text.toString())
        tap(editor.shown(app.getString(R.string.xb_fabu)))
        waitFor { editor.isFinishing }
        val post = runBlocking { BookFindApi.bookCircleList(1, 1, false, true).await() }.saysList!!.first { it.content == text }
        assertEquals(3, post.award_midou)
        delete(post.saysId)
    }

    /** A touch on the picker's amount box puts the cursor in it, for an amount of one's own. */
    @Test
    fun theRewardPickersAmountBoxTakesATouch() {
        tap(find.binding.ivAction)
        tap(home.shown("发布说说"))
        val editor = opened() as ActivitySendCircle
        tap(editor.viewBinding.ivPicture)
        fun dialog() = editor.supportFragmentManager.findFragmentByTag(RewardPickerBinding::class.java.name)?.view
        waitFor { dialog() != null }
        val box = RewardPickerBinding.bind(dialog()!!).itemContainer.getChildAt(8)
        val t = SystemClock.uptimeMillis()
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(box.isFocused)
    }

    /** The Recommended tab lists the backend's book lists, its heart keeps one and takes it back at once, and 发布书单 sends one. */
    @Test
    fun theRecommendedTabListsBookListsAndOneIsSentFromItsSheet() {
        val recommend = tab<FragmentFindRecommend>(1)
        fun shown() = recommend.adapter.items.firstOrNull { it is ObbeFenItem }
        waitFor { shown() != null }
        // The tab's loads list their cached read, then (half a second on) the network's: the heart is tapped once the
        // list has settled.
        var seen = shown()
        var since = System.currentTimeMillis()
        waitAsTimePasses {
            if (shown() !== seen) { seen = shown(); since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1_500
        }
        val list = shown() as ObbeFenItem
        val heart = ClickableBinding.bind(recommend.getRecyclerView().row(list)).ivLike
        fun kept() = runBlocking { BookFindApi.bookFindPostDetail(list.saysId, 1).await() }.sayDetail!!.favNum!!
        val before = kept()
        tap(heart)
        waitFor { heart.text == "${before + 1}" }
        assertEquals(before + 1, kept())
        tap(heart)
        waitFor { heart.text == "$before" }
        assertEquals(before, kept())

        tap(find.binding.ivAction)
        tap(home.shown("发布书单"))
        val sendHost = opened()
        val send = sendHost.page<FragmentSendRecommend>()
        val title = "书单 ${System.nanoTime()}"
        send.viewBinding.etTitle.setText(title)
        send.viewBinding.etContent.setText("都是好书")
        tap(send.viewBinding.flAddBook)
        val picker = opened() as ActivitySelectRecommendBook
        waitFor { "青锋问道" in shownTexts(picker.window.decorView) }
        tap(generateSequence(picker.shown("青锋问道")) { it.parent as? View }.first { it.hasOnClickListeners() })
        tap(picker.binding.tvSubmit)
        returnResult(picker, sendHost)
        tap(send.viewBinding.btnSubmit)
        waitFor { sendHost.isFinishing }
        returnResult(sendHost, home)
        waitAsTimePasses { recommend.adapter.items.any { (it as? ObbeFenItem)?.title == title } }
        delete((recommend.adapter.items.first { (it as? ObbeFenItem)?.title == title } as ObbeFenItem).saysId)
    }

    /** The Topics tab lists the votes and hot topics on opening; a topic opens on its titled tabs; 创建话题 makes one. */
    @Test
    fun theTopicsTabListsVotesAndTopicsAndATopicIsCreatedFromItsSheet() {
        val topics = tab<TopicHomeFragment>(2)
        waitFor { topics.voteAdapter.itemCount > 0 && topics.rankAdapter.itemCount > 0 }
        assertTrue("你更喜欢哪种结局？" in shownTexts(topics.viewBinding.voteList))
        tap(topics.viewBinding.rankList.getChildAt(0))
        val detail = opened().page<TopicDetailFragment>()
        val tabs = detail.binding.tabLayout as DslTabLayout
        waitFor { detail.binding.viewPager.adapter != null }
        assertEquals(listOf("最热", "最新"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })

        tap(find.binding.ivAction)
        tap(home.shown("创建话题"))
        val send = opened().page<SendTopicFragment>()
        val name = "话题${System.nanoTime() % 100000}"
        send.binding.etName.setText(name)
        send.binding.etInfo.setText("聊聊最近读的书")
        tap(send.binding.tvSend)
        waitFor { toast() == "创建成功" }
        assertEquals(listOf(name), runBlocking { BookFindApi.searchTopic(name, 1).await() }.topicList!!.map { it.name })
    }

    /** A topic page made again with its screen, as after turning the device, sets up its tabs again. */
    @Test
    fun aTopicPageKeepsItsTabsWhenItsScreenIsMadeAgain() {
        val topics = tab<TopicHomeFragment>(2)
        waitFor { topics.rankAdapter.itemCount > 0 }
        tap(topics.viewBinding.rankList.getChildAt(0))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
        waitFor { screen.get().page<TopicDetailFragment>().binding.viewPager.adapter != null }

        screen.recreate()
        val detail = screen.get().page<TopicDetailFragment>()
        waitFor { detail.binding.viewPager.adapter != null }
        assertEquals(2, detail.binding.viewPager.adapter!!.itemCount)
    }

    /** The feed's popular columns row opens the column list; an article written from there is listed with its date. */
    @Test
    fun aColumnArticleIsWrittenFromTheColumnListReachedFromTheFeed() {
        val circle = find.childFragmentManager.fragments.filterIsInstance<FragmentFindCircle>().single()
        waitFor { circle.adapter.items.any { it is ColumnItemData } }
        val columns = ItemColumnPairBinding.bind(circle.getRecyclerView().row(circle.adapter.items.first { it is ColumnItemData }))
        tap(columns.tvMore)
        val listHost = opened()
        val list = listHost.page<FindColumnListFragment>()
        tap(list.viewBinding.btnSend)
        val editorHost = opened()
        val editor = editorHost.page<FragmentSendColumn>()
        val title = "专栏 ${System.nanoTime()}"
        editor.viewBinding.etTitle.setText(title)
        editor.viewBinding.etContent.setText("好".repeat(500))
        tap(editor.viewBinding.llSend)
        waitFor { editorHost.isFinishing }
        returnResult(editorHost, listHost)
        fun mine() = list.adapter.items.firstOrNull { (it as ColumnData).article_list.orEmpty().any { a -> a.title == title } }
        waitFor { mine() != null }
        val articles = ItemFindColumnBinding.bind(list.recyclerView.row(mine()!!)).llItems
        val article = (0 until articles.childCount).map { ItemColumnArticleBinding.bind(articles.getChildAt(it)) }
            .single { it.tvTitle.text == title }
        // Listed by its time, not as the start of 1970 (a time the list could not read).
        assertTrue(article.tvTime.text.isNotEmpty() && !article.tvTime.text.startsWith("1970"))
    }

    /** The Recommended tab, once the network's lists are shown, with its first book list. */
    private fun firstBookList(): Pair<FragmentFindRecommend, ObbeFenItem> {
        val recommend = tab<FragmentFindRecommend>(1)
        waitAsTimePasses { recommend.adapter.items.any { it is ObbeFenItem } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the network's list replaces the cached one
        return recommend to recommend.adapter.items.first { it is ObbeFenItem } as ObbeFenItem
    }

    /** 评论 on a book list's detail sends a comment with no parent, and the detail lists it. */
    @Test
    fun aCommentTypedOnABookListsDetailIsListed() {
        val (recommend, list) = firstBookList()
        tap(recommend.getRecyclerView().row(list))
        val detail = opened().page<RecommendDetailFragment>()
        waitAsTimePasses { detail.adapter.items.firstOrNull() is ObbeFenItem } // loaded and listed, as a reader sees it
        tap(detail.binding.llComment)
        fun dialogs() = detail.childFragmentManager.fragments.filterIsInstance<ViewBindingDialogFragment<*>>()
        waitAsTimePasses { dialogs().isNotEmpty() }
        val form = DialogInputBinding.bind(dialogs().last().requireView())
        val comment = "书单不错 ${System.nanoTime()}"
        form.etInput.setText(comment)
        tap(form.btnConfirm)
        waitAsTimePasses { detail.adapter.items.any { (it as? BookPostCommentData)?.content == comment } }
        assertEquals(1, detail.adapter.items.count { (it as? BookPostCommentData)?.content == comment })
    }

    /** 收藏 on a book list's detail counts the list once more. */
    @Test
    fun aBookListFollowedOnItsDetailCountsOneMore() {
        val (recommend, list) = firstBookList()
        tap(recommend.getRecyclerView().row(list))
        val detail = opened().page<RecommendDetailFragment>()
        waitAsTimePasses { detail.detail != null }
        val before = detail.detail!!.favNum ?: 0
        tap(detail.binding.llFollow)
        assertEquals("${before + 1}", detail.binding.tvFollowCount.text.toString())
    }

    /** A list's row on the Recommended tab opens its detail, with the list and its comments listed once. */
    @Test
    fun aBookListOpensOnItsDetailWithItsComments() {
        val (recommend, list) = firstBookList()
        val comment = "好书单 ${System.nanoTime()}"
        runBlocking { BookFindApi.addComment(list.saysId, null, comment).await() }
        tap(recommend.getRecyclerView().row(list))
        val detail = opened().page<RecommendDetailFragment>()
        waitAsTimePasses { detail.detail != null && detail.adapter.items.any { (it as? BookPostCommentData)?.content == comment } }
        assertEquals(list.saysId, (detail.adapter.items.first() as ObbeFenItem).saysId)
        assertEquals(1, detail.adapter.items.count { (it as? BookPostCommentData)?.content == comment })
    }

    /** A reader's book list opens on its detail without the 官方推荐 badge, which official lists alone carry. */
    @Test
    fun aReadersBookListShowsNoOfficialBadgeOnItsDetail() {
        val (recommend, list) = firstBookList()
        tap(recommend.getRecyclerView().row(list))
        val detail = opened().page<RecommendDetailFragment>()
        waitAsTimePasses { detail.adapter.items.firstOrNull() is ObbeFenItem }
        val header = HeaderRecommendDetailBinding.bind(detail.getRecyclerView().row(detail.adapter.items.first()))
        assertEquals(View.GONE, header.rbOfficialRecommend.visibility)
    }

    /** The official account's post in the circle feed (the backend replacement's data), with its row. */
    private fun officialPost(): Pair<ObbeFenItem, CircleCommentBinding> {
        val circle = find.childFragmentManager.fragments.filterIsInstance<FragmentFindCircle>().single()
        waitFor { circle.adapter.items.any { (it as? ObbeFenItem)?.userInfo?.uuid == "u-official" } }
        val post = circle.adapter.items.first { (it as? ObbeFenItem)?.userInfo?.uuid == "u-official" } as ObbeFenItem
        return post to CircleCommentBinding.bind(circle.getRecyclerView().row(post))
    }

    /** A like from the circle feed reaches the server: the post is liked on the next load. */
    @Test
    fun aLikeFromTheFeedIsKept() {
        val (post, row) = officialPost()
        tap(row.tvLike)
        fun liked() = runBlocking { BookFindApi.bookFindPostDetail(post.saysId, 1).await() }.sayDetail!!.isHadLike()
        waitFor { liked() }
        assertTrue(liked())
    }

    /** Another reader's comment on a post opened from the feed is reported from its row: its 举报, a reason, 举报. */
    @Test
    fun aCommentOnAPostOpenedFromTheFeedIsReported() {
        val comment = "剧透了结局 ${System.nanoTime()}"
        runBlocking { BookFindApi.addComment(officialPost().first.saysId, null, comment).await() }
        BackendSession.logOut()
        BackendSession.logIn("reporter${System.nanoTime()}@bookapp.local")
        tap(officialPost().second.root)
        val detail = opened().page<CircleDetailFragment>()
        waitFor { detail.adapter.items.any { (it as? BookPostCommentData)?.content == comment } }
        val item = detail.adapter.items.first { (it as? BookPostCommentData)?.content == comment }
        tap(ItemCommentBinding.bind(detail.getRecyclerView().row(item)).vReport)
        fun dialog() = detail.childFragmentManager.findFragmentByTag(RadioOptionsBinding::class.java.name)?.view
        waitFor { dialog() != null }
        val reasons = RadioOptionsBinding.bind(dialog()!!)
        tap(reasons.radioGroup.getChildAt(1))
        tap(reasons.secondText)
        // The replacement answers success only once it has kept the report.
        waitFor { toast() == "举报成功" }
        assertEquals("举报成功", toast())
    }

    /** A vote on the Topics tab shows the user's pick once it is in. */
    @Test
    fun aVoteOnTheTopicsTabShowsThePick() {
        val topics = tab<TopicHomeFragment>(2)
        waitFor { "开放式结局" in shownTexts(topics.viewBinding.voteList) }
        val option = { generateSequence(BackendSession.views(topics.viewBinding.voteList).first { (it as? TextView)?.text == "开放式结局" }) { it.parent as? View }.first { it.hasOnClickListeners() || it.isSelected } }
        tap(option())
        waitFor { toast() == "投票成功" && option().isSelected }
        assertEquals("投票成功", toast())
        assertTrue(option().isSelected)
    }

    /** A user's avatar in the circle feed opens that user's home page, where the user is followed. */
    @Test
    fun anAvatarInTheFeedOpensTheUsersPage() {
        val (post, row) = officialPost()
        tap(row.civHeader)
        val page = opened() as ActivityUserHomePage
        waitFor { page.viewBinding.tvNickname.text.isNotEmpty() && page.viewBinding.tvFollow.hasOnClickListeners() }
        assertEquals(post.userInfo!!.nickName, page.viewBinding.tvNickname.text.toString())
        tap(page.viewBinding.tvFollow)
        fun followed() = runBlocking { FriendService.instance.fetchAttentionList(1) }.data?.list.orEmpty().any { it.userInfo?.uuid == "u-official" }
        waitFor { followed() }
        assertTrue(followed())
    }
}
