/*
 * Keeps the signed-in session: the token is cached in CacheStores.userInfo under "UserToken" and
 * the profile under "UserCenter", and both are restored when first read. The profile reaches
 * callers through lazily created LiveData. The login helpers run their callback at once when a
 * session exists; otherwise they show a dialog or open the "/app/login" route. saveUserToken
 * stores a token and then fetches the profile, and updateUserInfo publishes that profile to the
 * LiveData, the cache and analytics. logout clears all of these again. isLoggedIn needs both a
 * profile value and a non-empty token, so a saved token alone does not count as logged in until a
 * profile has been applied.
 */
package app.usercenter

import app.analytics.AnalyticsUserProfile
import app.analytics.CrashlyticsKeys
import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import auth.GoogleAuthClient
import app.cache3.CacheStores
import app.cache3.ClearAllBooksAction
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.usercenter.UserApi
import com.qq.e.R
import com.umeng.analytics.MobclickAgent
import app.ui.binding.ImageButtonTextBinding
import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import core.AppContext as AppContextHolder
import router.Router
import rxhttp.cache.RxHttpManager
import app.book.model.TokenData
import app.ui.ActivityTracker
import app.util2.setDebouncedClickListener
import app.user.UserInfoBean
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import network.NetResult
import result.CommonResult

object UserCenter {

    fun showLoginDialog(
        fragment: Fragment,
        showDialog: Boolean = true,
        dialogTitle: String = fragment.getString(R.string.xb_ninhaiweidenglu),
        dialogMessage: String = fragment.getString(R.string.xb_qingxiandenglu),
        onDismiss: (() -> Unit)? = null,
        onLogin: (() -> Unit)? = null
    ) {
        // requireActivity throws when the fragment is not attached, so call this only while it is
        // attached.
        showLoginDialog(
            fragment.requireActivity(),
            showDialog,
            dialogTitle,
            dialogMessage,
            onDismiss,
            onLogin
        )
    }

    fun showLoginDialog(
        activity: FragmentActivity,
        showDialog: Boolean = true,
        dialogTitle: String = activity.getString(R.string.xb_ninhaiweidenglu),
        dialogMessage: String = activity.getString(R.string.xb_qingxiandenglu),
        onDismiss: (() -> Unit)? = null,
        onLogin: (() -> Unit)? = null
    ) {

        // When a session exists, onLogin runs synchronously and no dialog is created, so onDismiss
        // is never called on this path.
        if (isLoggedIn()) {
            onLogin?.invoke()
            return
        }

        if (showDialog) {
            val loginDialog = NiceDialogFragment.newInstance(ImageButtonTextBinding::class.java)
            loginDialog.configure {
                themeResId = R.style.ThemeOverlay_App_MaterialAlertDialog
            }
            // Runs once the dialog view exists; an empty title or message leaves the text that the
            // layout already has.
            loginDialog.viewCreatedCallback = { binding, dialog ->
                if (dialogTitle.isNotEmpty()) {
                    binding.textView2.text = dialogTitle
                }

                if (dialogMessage.isNotEmpty()) {
                    binding.textView1.text = dialogMessage
                }
                binding.imageView.setColorFilter(
                    ContextCompat.getColor(activity, R.color.colorSecondary)
                )

                binding.imageView.setDebouncedClickListener(
                    block = DismissDialogAction(
                        dialog
                    )
                )


                binding.button.setDebouncedClickListener(
                    block = BindPhoneClickAction(
                        dialog,
                        activity,
                        onLogin
                    )
                )
            }
            // onDismiss is tied to the dialog's own dismiss hook, not to whether a login happened.
            loginDialog.setOnDismiss { onDismiss?.invoke() }
            loginDialog.addToActivity(activity)
        } else {
            // With showDialog false the user is sent straight to the login route, and onLogin runs
            // only if that navigation succeeds.
            navigateToLogin(activity, onLogin)
        }
    }

    /**
     * Runs [action] at once for a logged-in user; otherwise asks to log in first (the login
     * dialog, titled [dialogTitle] when one is given, or straight to the login screen when
     * [showDialog] is false) and runs it after the login.
     */
    @JvmOverloads
    fun checkLogin(
        fragment: Fragment,
        showDialog: Boolean = true,
        dialogTitle: String? = null,
        action: (() -> Unit)? = null
    ) {
        checkLogin(fragment.requireActivity(), showDialog, dialogTitle, action)
    }

    @JvmOverloads
    fun checkLogin(
        activity: FragmentActivity,
        showDialog: Boolean = true,
        dialogTitle: String? = null,
        action: (() -> Unit)? = null
    ) {
        // A null title falls back to the default title, while the message always keeps its
        // default.
        showLoginDialog(
            activity,
            showDialog,
            dialogTitle ?: activity.getString(R.string.xb_ninhaiweidenglu),
            onLogin = action
        )
    }

    fun loginWithFragment(
        fragment: Fragment,
        phone: String,
        onBound: () -> Unit
    ) {
        val activity = fragment.requireActivity()
        // CheckBindPhoneAction is passed as the login callback, so it carries the activity,
        // onBound and the phone into the post-login step.
        showLoginDialog(activity, onLogin = CheckBindPhoneAction(activity, onBound, phone))
    }

    /**
     * The initial value is computed from isLoggedIn at first access, which in turn forces
     * userInfoLiveData to load from the cache.
     */
    val loggedInLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(isLoggedIn())
    }

    val vipLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(isVip())
    }

    val userInfoLiveData: MutableLiveData<UserInfoBean?> by lazy {
        // Restored from the cached profile at first access; it is null when nothing was cached.
        MutableLiveData(CacheStores.userInfo.getObject("UserCenter", UserInfoBean::class.java))
    }

    /** userInfoLiveData in the call form home reads it by. */
    fun userInfoLiveData() = userInfoLiveData

    /** userInfoLiveData under the name the discussion page reads it by. */
    val userInfo: MutableLiveData<UserInfoBean?> get() = userInfoLiveData

    /**
     * Read from the cache when the object initialises, so a token survives restarts until logout
     * removes it.
     */
    var userToken: TokenData? = CacheStores.userInfo.getObject("UserToken", TokenData::class.java)

    // Method to save user token
    fun saveUserToken(
        token: TokenData,
        onResult: (Boolean) -> Unit
    ) {
        // The token is stored before the profile fetch and is not rolled back when that fetch
        // fails, so onResult(false) still leaves the token cached and in memory.
        CacheStores.userInfo.putObject("UserToken", token)
        userToken = token

        // Runs on GlobalScope's default dispatcher, so onResult is called off the main thread.
        GlobalScope.launch {
            val data = tryAwait(UserApi.userInfo()) {
            }

            if (data != null) {
                // The book store is synced before the profile is published and before
                // onResult(true) is called.
                ServerBookStoreManager.syncLocalBookStore()
                updateUserInfo(data)
                onResult(true)
                GlobalScope.launch(Dispatchers.IO) {
                    // Sent in the background with empty strings; its result and errors are
                    // ignored.
                    tryAwait(UserApi.updateInfo("", "")) {
                    }
                }
            } else {
                onResult(false)
            }
        }
    }

    /** Saves the token that a login or register returned and loads the profile; succeeds only when both work. */
    suspend fun handleResult(token: TokenData?): NetResult<Unit> {
        // A null token short-circuits, so saveUserToken is never called; suspendCoroutine turns
        // its callback into the Boolean returned here.
        val saved = token != null && suspendCoroutine { cont -> saveUserToken(token) { cont.resume(it) } }
        // Code 200 means the token was saved and the profile loaded; code 0 carries the localized
        // login-failed message.
        return if (saved) NetResult(200) else NetResult(0, AppContextHolder.application.getString(com.mileno.book.R.string.login_failed))
    }

    suspend fun refreshUserInfo() {
        // Errors are swallowed, and the previous profile stays in place when the fetch fails.
        val temp = tryAwait(UserApi.userInfo()) {}
        if (temp != null) {
            updateUserInfo(temp)
        }
    }

    /** Sends the says-notice switch ("1" on, "2" off); the profile is reloaded once the server took it. */
    suspend fun requestSwitchNotification(notify: String): CommonResult<String> {
        var failure: Throwable? = null
        // The error lambda records the Throwable, so a failed request returns code 0 with that
        // message and skips the refresh.
        val data = tryAwait(UserApi.updateInfo("says_notice_switch", notify)) { failure = it }
            ?: return CommonResult(0, failure?.message, null)
        refreshUserInfo()
        return CommonResult(200, null, data)
    }

    fun updateUserInfo(data: UserInfoBean) {
        // A copy goes to the LiveData, while the original object is written to the cache.
        userInfoLiveData.postValue(data.copy())

        CacheStores.userInfo.putObject("UserCenter", data)

        // The check reads the value already applied; a post still pending from this method is not
        // yet visible to it.
        if (loggedInLiveData.value != true) {
            loggedInLiveData.postValue(true)
        }

        vipLiveData.value

        // The VIP flag is only posted when the membership is not running.
        if (!data.isVipActive) {
            // Because of the condition, this only ever posts false, and an active membership
            // leaves vipLiveData as it was.
            vipLiveData.postValue(data.isVipActive)
        }

        // Missing profile fields become empty strings for the analytics and crash-reporting calls.
        val uid = data.uuid.orEmpty()
        val nickname = data.nickname.orEmpty()
        val avatar = data.avatar.orEmpty()
        val email = data.email.orEmpty()
        MobclickAgent.onProfileSignIn(uid)
        AnalyticsUserProfile.setUserProfile(
            uid,
            nickname,
            avatar,
            email
        )
        CrashlyticsKeys.setCrashlyticsKeys(
            uid,
            nickname,
            avatar,
            email
        )
    }

    fun getShareText(context: Context): String {
        return "和我一起在${context.getString(R.string.app_name)}免费全网读书吧，${userInfoLiveData.value?.inviteUrl}"
    }

    // Method to get token string
    fun getTokenString(): String {
        // This returns an empty string when no token is held, and isLoggedIn relies on that.
        return userToken?.getAuthorization() ?: ""
    }

    // Method to get user name
    fun getUserName(default: String): String {
        // The uuid serves as the name; a null or empty uuid falls back to default.
        return userInfoLiveData.value?.uuid.orEmpty().ifEmpty {
            default
        }
    }

    // Method to check if user is logged in
    fun isLoggedIn(): Boolean {
        return userInfoLiveData.value != null && getTokenString().isNotEmpty()
    }

    fun isCurrentUser(uuid: String?): Boolean {
        // A null uuid never matches, even when no profile is loaded.
        return uuid != null && uuid == userInfoLiveData.value?.uuid
    }

    fun isVip(): Boolean {
        // Returns false when no profile is loaded.
        return userInfoLiveData.value?.isVipActive == true
    }

    /** TtsManager asks for the TTS engine keys only in a logged-in session. */
    fun shouldPrompt(): Boolean = isLoggedIn()

    fun logout(activity: Activity? = null) {
        // postValue applies the LiveData changes later on the main thread, so isLoggedIn can read
        // the old profile just after this call.
        userToken = null
        userInfoLiveData.postValue(null)
        loggedInLiveData.postValue(false)
        vipLiveData.postValue(true)

        (activity ?: ActivityTracker.activities.lastOrNull())?.let {
            GoogleAuthClient(it).signOut {}
        }

        // Removing both keys means the next launch restores no token and no profile.
        CacheStores.userInfo.remove2("UserCenter")
        CacheStores.userInfo.remove2("UserToken")
        MobclickAgent.onProfileSignOff()
        AnalyticsUserProfile.setUserProfile(
            "",
            "",
            "",
            ""
        )
        CrashlyticsKeys.setCrashlyticsKeys(
            "",
            "",
            "",
            ""
        )
        // Book clearing runs in the background, so logout returns before the local books are gone.
        GlobalScope.launch(Dispatchers.IO) {
            ServerBookStoreManager.storeRepository.clearAllBooks()
            ClearAllBooksAction()()
        }
    }

    // Function to navigate to the login activity
    fun navigateToLogin(
        activity: Activity?,
        onLogin: (() -> Unit)?
    ) {
        val builder = Router.Builder()
        // A weak reference keeps the router from holding the activity; with a null activity, the
        // application context is used instead.
        builder.contextRef = WeakReference(activity ?: AppContextHolder.application)
        builder.path("/app/login")
        builder.navigate {
            if (it.isSuccess) {
                onLogin?.invoke()
            }
        }
    }

    suspend fun updateInfo(
        value: String,
        newValue: String?,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {

        // A null or empty newValue sends nothing, and neither callback runs.
        if (newValue.isNullOrEmpty()) {
            return
        }

        // On failure, onError runs first, then the global RxHttp handler, and the method returns
        // before onSuccess.
        tryAwait(UserApi.updateInfo(value, newValue)) {
            onError?.invoke()
            RxHttpManager.onError?.invoke(it)
        } ?: return

        // onSuccess fires before the profile is reloaded, so observers may still see the old
        // profile at that point.
        onSuccess?.invoke()

        val data = tryAwait(UserApi.userInfo()) {}

        if (data != null) {
            updateUserInfo(data)
        }
    }
}
