/*
 * Maps each task key to how its row looks and what tapping it does, and refreshes the owner when a
 * sign flow returns. The owner supplies a refresh function. The three sign entries open the sign
 * route for a result and pass this registry to a callback object, which calls that function once
 * the route answers. The other entries use stateless singleton actions that either finish the
 * current activity and post a home tab selection, open a route, or show a dialog. The map is built
 * once per instance, so its string resources are read at construction.
 */
package app.task

import ads.AppConfig
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import app.events.HomeTabSelectEvent
import app.router3.AppHolder
import router.Router
import app.task2.TaskData
import app.ui.widget.showSimpleDialogForActivity
import app.util5.ResUtils as ResourceHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.R
import com.mileno.book.common.home.HomeTab
import java.lang.ref.WeakReference

/**
 * refreshCallback is the only state the sign callback classes touch, through their host reference.
 * They ignore the route result, so this function runs after every return from the sign screen,
 * whatever the outcome.
 */
class TaskRegistry(val refreshCallback: () -> Unit) {

    /**
     * @param icon icon资源id
     * @param buttonText 按钮文字
     * @param isFixButton 是否为固定按钮
     * @param showInvite 是否显示邀请
     * @param showRewardNum 是否显示奖励数量
     * @param isHide 是否隐藏任务
     * @param action 点击任务事件
     */
    data class TaskActionInfo(
        @DrawableRes val icon: Int,
        val buttonText: String? = null,
        val isFixButton: Boolean = false,
        val showInvite: Boolean = false,
        val showRewardNum: Boolean = false,
        val isHide: Boolean = false,
        val action: (FragmentActivity, TaskData) -> Unit,
    ) {
        /** The task rows' name for the icon. */
        val iconRes get() = icon
    }

    /**
     * Keys are task identifiers. mapOf keeps insertion order, so iteration follows the order
     * written here, and a repeated key would keep only its last entry. Inside these lambdas, this
     * is the TaskRegistry instance, which is why the sign callbacks and the reward-ad handler
     * receive it. The three sign keys share one route and differ only in callback class and hidden
     * flag. Only stimulate_ad uses a fixed button and a reward count, and it is the only entry
     * that passes taskData on.
     */
    val tasks: Map<String, TaskActionInfo> = mapOf(
        "signin" to TaskActionInfo(
            R.drawable.task_sign_open, ResourceHelper.getString(R.string.task_sign_desc),
            action = { activity, _ ->
                val request = Router.Request()
                request.contextRef = WeakReference(activity)
                request.setUri("/app/fragment_to_sign")
                request.startForResult(SignInRetryCallback(this))
            }),
        "repair_signin" to TaskActionInfo(
            R.drawable.task_sign_open,
            isHide = true,
            action = { activity, taskData ->
                val request = Router.Request()
                request.contextRef = WeakReference(activity)
                request.setUri("/app/fragment_to_sign")
                request.startForResult(RepairSignCallback(this))
            }
        ),
        "signin_30d" to TaskActionInfo(
            R.drawable.task_sign_open,
            isHide = true,
            action = { activity, _ ->
                val request = Router.Request()
                request.contextRef = WeakReference(activity)
                request.setUri("/app/fragment_to_sign")
                request.startForResult(Sign30DayCallback(this))
            }),
        "invite" to TaskActionInfo(
            R.drawable.task_invite, action = InviteAction),
        "invite_one_friend" to TaskActionInfo(
            R.drawable.task_invite_friend,
            showInvite = true, action = InviteOneFriendAction
        ),
        "read" to TaskActionInfo(R.drawable.task_reading,
            action = ReadAction
        ),
        "book_comment" to TaskActionInfo(R.drawable.task_book_comnment,
            action = BookCommentAction
        ),
        "share" to TaskActionInfo(R.drawable.task_share,
            action = ShareAction
        ),
        "stimulate_ad" to TaskActionInfo(
            R.drawable.task_show_gg,
            buttonText = "去观看", isFixButton = true, showRewardNum = true,
            action = { activity, taskData ->
                AppConfig.adManager.showRewardAd(activity, 2, LoadNextPageAction(taskData, activity, this))
            }),
        "send_book_perfect" to TaskActionInfo(R.drawable.task_book_perfect,
            action = FinishPerfectAction
        ),
        "send_book_tenlike" to TaskActionInfo(
            R.drawable.task_finish, action = FinishTenLikeAction
        ),
        "send_comment_tenlike" to TaskActionInfo(
            R.drawable.task_commment_like_many, action = FinishCommentLikeAction
        ),
        "lisen_one_hour" to TaskActionInfo(
            R.drawable.task_listen_hour, action = FinishListenHourAction
        ),
        "fans_over_fifty" to TaskActionInfo(
            R.drawable.task_fans_fifty, buttonText = "去完成",
            action = FinishFansAction
        ),
        "add_person_info" to TaskActionInfo(
            R.drawable.task_edit_user_info, buttonText = "去完成",
            action = EditUserInfoAction
        ),
        "send_says" to TaskActionInfo(
            R.drawable.task_send_text,
            buttonText = ResourceHelper.getString(R.string.task_send_text_desc),
            action = FinishSendSaysAction
        ),
        "readdone_one_book" to TaskActionInfo(
            R.drawable.task_read_finish,
            buttonText = "去阅读",
            action = FinishReadDoneAction
        ),
        "add_phone" to TaskActionInfo(
            R.drawable.task_add_phone,
            buttonText = "去绑定",
            action = EditPhoneAction
        ),
    )

    /** The task rows' name for [tasks]. */
    val taskInfoMap get() = tasks

    /**
     * Absent keys count as visible because the elvis falls back to false: isHidden("unknown") is
     * false, while isHidden("repair_signin") is true.
     */
    fun isHidden(taskKey: String): Boolean {
        return tasks[taskKey]?.isHide ?: false
    }

    /**
     * Finishes the calling activity, then posts a HomeTabSelectEvent for the book mall tab through
     * LiveEventBus to whatever observes that event type. taskData is not used.
     */
    object ReadAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            // This still runs after finish(), because finish() only schedules the activity's
            // teardown and returns.
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookMallTab))
        }
    }

    /**
     * Same sequence as ReadAction: finish, then select the book mall tab.
     */
    object BookCommentAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookMallTab))
        }
    }

    /**
     * Shows a message dialog on the activity and leaves it open, unlike the finish-and-switch
     * actions.
     */
    object ShareAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            showSimpleDialogForActivity(activity,
                message = "可在书籍详情页分享书籍或分享阅读成就海报"

            )
        }
    }

    /**
     * Starts the invite route from the application object held by AppHolder, not from the passed
     * activity. The request therefore never references the activity, and the activity stays open.
     */
    object InviteAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            val request = Router.Request()
            request.contextRef = WeakReference(AppHolder.application)
            request.setUri("/app/fragment_invite")
            request.start()
        }
    }

    /**
     * Behaves exactly like InviteAction. The invite_one_friend entry differs only by its icon and
     * showInvite flag.
     */
    object InviteOneFriendAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            val request = Router.Request()
            request.contextRef = WeakReference(AppHolder.application)
            request.setUri("/app/fragment_invite")
            request.start()
        }
    }

    /**
     * Finish-then-post sequence, selecting the book find tab.
     */
    object FinishPerfectAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookFindTab))
        }
    }

    /**
     * Finishes, then selects the book find tab.
     */
    object FinishTenLikeAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookFindTab))
        }
    }

    /**
     * Finishes, then selects the book find tab.
     */
    object FinishCommentLikeAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookFindTab))
        }
    }

    /**
     * Finishes, then selects the book mall tab, like ReadAction.
     */
    object FinishListenHourAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookMallTab))
        }
    }

    /**
     * Finishes, then selects the book find tab.
     */
    object FinishFansAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookFindTab))
        }
    }

    /**
     * Opens the user info route with the activity held weakly as context and keeps the activity
     * open.
     */
    object EditUserInfoAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            val request = Router.Request()
            request.contextRef = WeakReference(activity)
            request.setUri("/app/fragment_my_user_info")
            request.start()
        }
    }

    /**
     * Uses the same user info route as EditUserInfoAction.
     */
    object EditPhoneAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            val request = Router.Request()
            request.contextRef = WeakReference(activity)
            request.setUri("/app/fragment_my_user_info")
            request.start()
        }
    }

    /**
     * Finishes, then selects the book find tab.
     */
    object FinishSendSaysAction : (FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookFindTab))
        }
    }

    /**
     * Finishes, then selects the book mall tab.
     */
    object FinishReadDoneAction :(FragmentActivity, TaskData) -> Unit {
        override fun invoke(activity: FragmentActivity, taskData: TaskData) {
            activity.finish()
            LiveEventBus.get(HomeTabSelectEvent::class.java)
                .post(HomeTabSelectEvent(HomeTab.BookMallTab))
        }
    }
}
