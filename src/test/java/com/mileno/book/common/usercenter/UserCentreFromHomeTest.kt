package com.mileno.book.common.usercenter

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ads.AppConfig
import app.BackendSession
import app.BackendSession.waitFor
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.home
import app.ScreenSteps.returnResult
import app.ScreenSteps.tap
import app.ScreenSteps.tapBanner
import app.ScreenSteps.tapHolding
import app.ad.AdManager
import app.bookstore.ui.HomeTabFragment
import app.cache3.CacheUrl
import app.coin.BookTicketFragment
import app.dialog.NiceDialogFragment
import app.drarator.BookShuYouFragment
import app.friend.MyFansFragment
import app.money.CoinTabsFragment
import app.money.FragmentCoinGiftCard
import app.money.FragmentCoinRecharge
import app.money.checkCard
import app.notice.MyMessageFragment
import app.preview.PreviewShuoShuoItem
import app.binding.FragmentCoinGiftCardBinding
import app.binding.FragmentCoinRechargeBinding
import app.ui.binding.LoadingDialogBinding
import app.usercenter.UserCenter
import app.usertask.ui.TaskListFragment
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.HomeTab
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import com.mileno.book.common.usercenter.sign.FragmentSign
import com.mileno.book.http.parseEmpty
import app.friend2.UserFansWrapper
import friend.ui.FriendService
import invite.FragmentInvite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import usercenter.homepage.MySendPostFragment
import userhome.MyCollectPostFragment

/** The user centre's pages, each reached by taps from home for a newly registered user, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class UserCentreFromHomeTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /** The Me tab, once it shows the logged-in user. */
    private fun mine(): MineFragment {
        val home = home()
        val mine = { home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull() }
        waitFor { mine()?.viewBinding?.tvNickname?.text?.toString() == UserCenter.userInfoLiveData.value?.nickname }
        return mine()!!
    }

    private fun refreshUser() = runBlocking { UserCenter.refreshUserInfo() }

    @Test
    fun theTicketsOpenTheTicketPageWithTheUsersTickets() {
        BackendSession.logIn("tickets${System.nanoTime()}@bookapp.local")
        runBlocking { UserApiService.service().signIn() } // 5 tickets, and 5 for the sign-in task
        refreshUser()
        tap(mine().viewBinding.tvUserYypw)
        val page = opened().page<BookTicketFragment>()
        waitFor { page.viewBinding.tvMainText.text.toString() == "10" }
        assertEquals("10", page.viewBinding.tvMainText.text.toString())
    }

    /** The coin page's gift card takes a typed code; back on the coin page, its coins show; its recharge lists the packs. */
    @Test
    fun theCoinsOpenTheCoinPageWhoseGiftCardAddsCoinsAndRechargeListsThePacks() {
        BackendSession.logIn("coins${System.nanoTime()}@bookapp.local")
        tap(mine().viewBinding.tvUserMidou)
        val coins = opened()
        val page = coins.page<CoinTabsFragment>()
        tap(page.viewBinding.btnUseCoins)
        val cardHost = opened()
        val card = FragmentCoinGiftCardBinding.bind((cardHost.page<FragmentCoinGiftCard>().requireView() as ViewGroup).getChildAt(0))
        card.etCode.onCreateInputConnection(EditorInfo())!!.commitText("WELCOME-BOOK-100", 1) // as the keyboard types
        tap(card.button)
        waitFor { cardHost.isFinishing }
        returnResult(cardHost, coins)
        waitFor { page.viewBinding.tvMidou.text.contains("100") }
        assertTrue(page.viewBinding.tvMidou.text.toString(), page.viewBinding.tvMidou.text.contains("100"))
        tap(page.viewBinding.btnEarnCoins)
        val recharge = FragmentCoinRechargeBinding.bind((opened().page<FragmentCoinRecharge>().requireView() as ViewGroup).getChildAt(0))
        waitFor { recharge.packageGrid.childCount == 4 }
        assertEquals(4, recharge.packageGrid.childCount)
    }

    @Test
    fun theLevelMarkOpensTheUsersLevel() {
        BackendSession.logIn("level${System.nanoTime()}@bookapp.local")
        tap(mine().viewBinding.ivUserLevel)
        val page = opened()
        val level = page.findViewById<TextView>(R.id.tv_level)
        waitFor { level.text.isNotEmpty() }
        assertEquals("LV1", level.text.toString())
    }

    @Test
    fun theVipMarkOpensTheVipCentreWithTheUsersVip() {
        BackendSession.logIn("vip${System.nanoTime()}@bookapp.local")
        runBlocking { UserApi.checkCard("READ-VIP-7DAYS").await() }
        refreshUser()
        val mark = mine().viewBinding.ivUserVip
        waitFor { mark.isShown }
        tap(mark)
        val price = opened().findViewById<TextView>(R.id.priceText)
        waitFor { price.text.startsWith("有效期至") }
        assertTrue(price.text.toString(), price.text.startsWith("有效期至"))
        assertEquals("You are a VIP: renewing extends it", price.rootView.findViewById<TextView>(R.id.footerText).text.toString())
    }

    /** 去除广告 asks the rewarded video's place; the ad stand-in has no fill, so no reward comes. */
    @Test
    fun removeAdsAsksForTheRewardedVideo() {
        BackendSession.logIn("noads${System.nanoTime()}@bookapp.local")
        AdManager.cache.clear()
        val mine = mine()
        waitFor { AppConfig.enabled.get() }
        tap(mine.viewBinding.btnRemoveAd)
        val asked = { ShadowLog.getLogsForTag("XB_AD").map { it.msg }.any { it.startsWith("RewardAd.GM: start load: gm_reward_x") } }
        waitFor { asked() }
        assertTrue(asked())
    }

    /** The new-message dot opens the messages; their follow row, the fans, where a new follower is listed. */
    @Test
    fun theMessageDotOpensTheMessagesAndTheirFollowRowTheFans() {
        val stamp = System.nanoTime()
        BackendSession.logIn("star$stamp@bookapp.local")
        val star = UserCenter.userInfoLiveData.value!!.uuid
        BackendSession.logOut()
        BackendSession.logIn("fan$stamp@bookapp.local")
        val fan = UserCenter.userInfoLiveData.value!!.nickname
        assertTrue(runBlocking { FriendService.instance.follow(star) }.isSuccess())
        BackendSession.logOut()
        UserCenter.saveUserToken(runBlocking { UserApiService.service().login("star$stamp@bookapp.local", "secret1", null).requireData() }) {}
        waitFor { UserCenter.userInfoLiveData.value?.uuid == star }

        val dot = mine().viewBinding.iconMessageDot
        waitFor { dot.isShown }
        tap(dot)
        val messages = opened().page<MyMessageFragment>()
        waitFor { messages.viewBinding.tvSystemNoticeTitle.text.isNotEmpty() }
        assertEquals("欢迎来到书友社区", messages.viewBinding.tvSystemNoticeTitle.text.toString())
        tap(messages.viewBinding.layoutFollow)
        val follows = opened() as androidx.fragment.app.FragmentActivity
        val fans = { follows.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyFansFragment>().firstOrNull() }
        waitFor { fans()?.adapter?.items?.isNotEmpty() == true }
        assertEquals(listOf(fan), fans()!!.adapter.items.map { (it as UserFansWrapper.UserFansData).userInfo?.nickname })
    }

    /** A task row's 去完成 runs the task's action: the invite task opens the invite page, the reading task the book mall. */
    @Test
    fun aTaskRowsGoFinishRunsItsAction() {
        BackendSession.logIn("tasks${System.nanoTime()}@bookapp.local")
        val mine = mine()
        val home = mine.requireActivity() as ActivityHome
        fun openTasks(): TaskListFragment {
            tap(mine.viewBinding.layoutTask)
            return opened().page<TaskListFragment>()
        }
        fun goFinish(page: TaskListFragment, title: String) {
            val list = page.viewBinding.recyclerView
            // The page signs a new user in, then lists the tasks again and binds its rows anew (a row may then show
            // another task): the row is the one bound to the task once that is done.
            waitFor { page.taskAdapter.items.any { it.typeKey == "signin" && it.doneCount >= it.mustNum } }
            val at = page.taskAdapter.items.indexOfFirst { it.typeName == title }
            fun row() = list.findViewHolderForAdapterPosition(at)?.itemView?.let { LoadingDialogBinding.bind(it) }
            waitFor { list.scrollToPosition(at); row() != null }
            tapHolding(row()!!.rbUnDone)
        }
        goFinish(openTasks(), "分享邀请海报")
        val invite = opened().page<FragmentInvite>().viewBinding
        waitFor { invite.tvInviteTitle.text.isNotEmpty() }
        assertTrue(invite.tvInviteTitle.text.toString(), invite.tvInviteTitle.text.startsWith("0 "))

        val tasks = openTasks()
        goFinish(tasks, "每日阅读30分钟")
        waitFor { home.getBinding().vpHome.currentItem == 1 }
        assertTrue(tasks.requireActivity().isFinishing)
        assertEquals(1, home.getBinding().vpHome.currentItem) // the book mall
    }

    /** 我的主页 shows the user's profile, their posts and topics' row (its 更多) under 我发布的 and their favourites' tab. */
    @Test
    fun theHomePageShowsTheProfileAndThePostsTab() {
        BackendSession.logIn("homepage${System.nanoTime()}@bookapp.local")
        val user = UserCenter.userInfoLiveData.value!!
        val text = "读完了《星海拾光》"
        val post = { path: String, query: Map<String, String> -> runBlocking {
            query.entries.fold(RxHttpManager.post(CacheUrl.baseUrl + path)) { r, (k, v) -> r.addQuery(k, v) }.parseEmpty().await() } }
        val id = post("v1/says/post_circle", mapOf("type" to "2", "content" to text))
        post("v1/says/create_topic", mapOf("name" to "话题${System.nanoTime()}"))
        try {
            tap(mine().viewBinding.layoutUserHome)
            val page = opened() as ActivityUserHomePage
            waitFor { page.viewBinding.tvNickname.text.isNotEmpty() }
            assertEquals(user.nickname, page.viewBinding.tvNickname.text.toString())
            assertEquals("1", page.viewBinding.tvSaysCount.text.toString())
            val posts = { page.supportFragmentManager.fragments.filterIsInstance<MySendPostFragment>().firstOrNull() }
            waitFor { posts()?.getListAdapter()?.items?.isNotEmpty() == true }
            assertEquals(listOf(text), posts()!!.getListAdapter().items.filterIsInstance<PreviewShuoShuoItem>().map { it.data.content })
            val more = { posts()!!.requireView().findViewById<TextView?>(R.id.btn_more) } // the topics' row
            waitFor { more() != null }
            assertEquals("更多", more()!!.text.toString())
            // Its own page has the favourites tab too.
            page.viewBinding.viewPage2.currentItem = 1
            waitFor { page.supportFragmentManager.fragments.any { it is MyCollectPostFragment } }
            assertEquals(2, page.viewBinding.viewPage2.adapter!!.itemCount)
        } finally {
            post("v1/says/delete_says", mapOf("says_id" to id)) // the find tab's feed in other tests holds what was there before
        }
    }

    /** A missed day made up on the check-in page (the shelf header's sign-in) shows signed, with its tickets. */
    @Test
    fun aMadeUpDayShowsSigned() {
        BackendSession.logIn("makeup${System.nanoTime()}@bookapp.local")
        val home = home(HomeTab.BookshelfTab)
        tap(home.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().first { it.view?.isShown == true }.viewBinding.vSign)
        val host = opened()
        val sign = host.page<FragmentSign>()
        val days = host.findViewById<LinearLayout>(R.id.ll_days)
        fun day(i: Int) = (days.getChildAt(i) as TextView).text.toString()
        waitFor { days.childCount == 7 && sign.resignCostTicket >= 0 }
        tap(host.findViewById(R.id.tv_sign)) // today's 5 tickets and the sign-in task's 5 pay for the make-up
        waitFor { day(6) == "+5" }
        // Screens earlier tests left open are never destroyed, so their confirm dialogs keep the shared tag taken.
        NiceDialogFragment.shownTags.clear()
        tap(days.getChildAt(5))
        val confirm = { sign.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view }
        waitFor { confirm() != null }
        tap(confirm()!!.findViewById(R.id.tv_confirm))
        waitFor { day(5) == "+5" }
        assertEquals("+5", day(5))
    }

    /** The book mall's 书友榜 banner opens the reader rankings. */
    @Test
    fun theRankingsBannerOpensTheReaderRankings() {
        BackendSession.logIn("banner${System.nanoTime()}@bookapp.local")
        tapBanner(home(HomeTab.BookMallTab), "书友榜")
        val rankings = opened().page<BookShuYouFragment>()
        waitFor { rankings.isResumed }
        assertTrue(rankings.isResumed)
    }
}
