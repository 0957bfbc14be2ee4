package googleauth

import android.app.Activity
import android.content.ContextWrapper
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.LifecycleCallback
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize
import app.listener2.CallbackAdapter
import p6.n_2
import p7.a0_2
import p7.b0_2
import p7.i_2
import p7.j_2
import p7.r_2
import app.router3.AppHolder
import app.router3.Request
import t6.p_2

class GoogleAuthClient(private val activity: Activity) {

  /**
   * Lazy, so the sign-in client is built on the first signIn or signOut call, not on construction.
   */
  private val signInClient = lazy {
    val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.k)
    builder.a.add(GoogleSignInOptions.m)
    builder.b()
    builder.d = true
    p_2.e("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
    val serverClientId = builder.e
    // The condition accepts only an unset server client id or the same id assigned just below.
    p_2.b(
      serverClientId == null || serverClientId == "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",
      "two different server client ids provided"
    )
    builder.e = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    val options = builder.build()
    o6.a_2(activity, options)
  }

  fun signIn(callback: (Result<AuthInfo>) -> Unit) {
    val intent = this.signInClient.value.b()
    val builder = Request.RequestBuilder()
    // Falls back to the application context when no activity is available
    val context: ContextWrapper? = activity
    builder.contextRef = WeakReference(context ?: AppHolder.application)
    builder.intent = intent
    builder.startForResult {
      val data = it.data
      // A missing result intent and a missing account both take the failure path. The returned
      // status is used when it is present.
      val signInResult = if (data == null) {
        o6.b(null, Status.h)
      } else {
        val status = data.getParcelableExtra<Status>("googleSignInStatus")
        val account = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
        if (account == null) {
          o6.b(null, status ?: Status.h)
        } else {
          o6.b(account, Status.f)
        }
      }
      val account = signInResult.b
      val googleSignInTask = if (!signInResult.a.i() || account == null) {
        j_2.c<GoogleSignInAccount>(t6.b.a(signInResult.a))
      } else {
        j_2.d(account)
      }
      try {
        val googleAccount = googleSignInTask.i(ApiException::class.java) as GoogleSignInAccount
        val userId = googleAccount.b_3
        val token = googleAccount.c
        val email = googleAccount.d
        val authInfo = AuthInfo(userId, token, email)
        // Success requires a non-empty id and token. The email may be null.
        if (userId != null && userId.isNotEmpty() &&
          token != null && token.isNotEmpty()) {
          callback(Result.success(authInfo))
        } else {
          callback(Result.failure (IllegalStateException("authInfo is invalid")))
        }
      } catch (e: ApiException) {
        Log.w(TAG, "signInResult failed， ${e.a.b_3}, ${e.message}")
        callback(Result.failure(e))
      }
    }
  }

  /**
   * If an account is already stored, this signs out first and then runs the interactive signIn.
   * Either way the result always comes from signIn.
   */
  fun signInSilently(callback: (Result<AuthInfo>) -> Unit) {
    val storage = n_2.a(activity)
    var account: GoogleSignInAccount? = null
    synchronized(storage) {
      account = storage.b_3
    }
    if (account != null) {
      signOut { signIn(callback) }
    } else {
      signIn(callback)
    }
  }

  fun signOut(onComplete: () -> Unit) {
    val task = this.signInClient.value.c()
    val listener = CallbackAdapter(onComplete, 5)
    val taskImpl = task as b0_2<Void>
    val completionListener = r_2(i_2.a, listener)
    taskImpl.b.a(completionListener)
    // Registers the listener so it is released when the activity stops
    val fragment = LifecycleCallback.a(activity)
    var stopCallback = fragment.d("TaskOnStopCallback", a0_2::class.java)
    // Reuses the callback already attached under this tag, so repeated signOut calls do not attach
    // another.
    if (stopCallback == null) {
      stopCallback = a0_2(fragment)
    }
    // The listener list is guarded by its own lock and keeps only weak references.
    synchronized(stopCallback.b) {
      stopCallback.b.add(WeakReference(completionListener))
    }
    taskImpl.r()
  }

  /**
   * AuthInfo is Parcelable so it can travel in bundles. Its internal constructor limits creation
   * to this module.
   */
  @Parcelize
  data class AuthInfo internal constructor(
    val id: String?,
    val token: String?,
    val email: String?
  ) : Parcelable

  companion object {
    private const val TAG = "GoogleAuthClient"
  }
}
