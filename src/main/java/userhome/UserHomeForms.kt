package userhome

import app.friend.SocialApi
import app.userhome.UserHomePageViewModel
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import me.wcy.common.widget.pager.TabLayoutPager
import refreshlist.RefreshLoadMoreHelper
import user.UserHomeInfoWrapper

/** The user home page's names in the forms the follow tasks call them. */
fun ActivityUserHomePage.updateFollowButton() = ActivityUserHomePage.updateFollowButton(this)

val SocialApi.ApiHolder.service: SocialApi get() = api

/** The page, its tabs and the owner's home info in the forms CheckUserInfoTask uses. */
val ActivityUserHomePage.binding get() = viewBinding

val ActivityUserHomePage.pager get() = tabLayoutPager

fun TabLayoutPager.addFragment(fragment: androidx.fragment.app.Fragment, title: CharSequence?) = addPage(fragment, title)

fun TabLayoutPager.setup() = bindPager()

val UserApi.instance: UserApi get() = this

fun UserApi.fetchUserInfo(uuid: String) = userHome(uuid)

val UserHomeInfoWrapper.UserHomeInfo.readDay get() = read_day
val UserHomeInfoWrapper.UserHomeInfo.readDone get() = read_done
val UserHomeInfoWrapper.UserHomeInfo.saysCount get() = says_count
val UserHomeInfoWrapper.UserHomeInfo.beLikeCount get() = be_like_count

/** The favourites tab's flow and its refresh layout, as MyCollectPostFragment and its collector name them. */
val UserHomePageViewModel.collectPostList get() = collectPosts.value

val RefreshLoadMoreHelper.refreshLayout get() = smartRefreshLayout

fun MyCollectPostFragment.showEmptyWithRetry() = showEmpty()
