/*
 * Wraps Google Sign-In for one activity. signIn launches the sign-in intent through the app's
 * request router and turns the returned account into an AuthInfo result. signOut clears the
 * client's session, and signInSilently signs out any remembered account before running signIn. The
 * Google client is built lazily on first use and shared by all three calls.
 */
package googleauth

import android.app.Activity
import android.content.ContextWrapper
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize
import app.listener2.CallbackAdapter
import app.router3.AppHolder
import app.router3.Request

class GoogleAuthClient(private val activity: Activity) {

  /**
   * Requests the email, id and an ID token for the given server client id; without requestIdToken
   * the account's idToken would be null and signIn would report failure.
   */
  private val signInClient = lazy {
    val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
    builder.requestEmail()
    builder.requestId()
    builder.requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
    val options = builder.build()
    GoogleSignIn.getClient(activity, options)
  }

  fun signIn(callback: (Result<AuthInfo>) -> Unit) {
    val intent = this.signInClient.value.signInIntent
    val builder = Request.RequestBuilder()
    // Falls back to the application context when no activity is available
    val context: ContextWrapper? = activity
    builder.contextRef = WeakReference(context ?: AppHolder.application)
    builder.intent = intent
    builder.startForResult {
      // A missing result intent and a missing account both take the failure path.
      val googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(it.data)
      try {
        val googleAccount = googleSignInTask.getResult(ApiException::class.java)
        val userId = googleAccount.id
        val token = googleAccount.idToken
        val email = googleAccount.email
        val authInfo = AuthInfo(userId, token, email)
        // Success needs both a non-empty id and a non-empty token; email may still be null.
        if (userId != null && userId.isNotEmpty() &&
          token != null && token.isNotEmpty()) {
          callback(Result.success(authInfo))
        } else {
          callback(Result.failure (IllegalStateException("authInfo is invalid")))
        }
      } catch (e: ApiException) {
        // ApiException carries the sign-in status code, which is logged here before the exception
        // is passed on unchanged.
        Log.w(TAG, "signInResult failed， ${e.statusCode}, ${e.message}")
        callback(Result.failure(e))
      }
    }
  }

  fun signInSilently(callback: (Result<AuthInfo>) -> Unit) {
    val account = GoogleSignIn.getLastSignedInAccount(activity)
    if (account != null) {
      // A remembered account is signed out first, so this path still ends in the full signIn flow
      // rather than reusing the cached account.
      signOut { signIn(callback) }
    } else {
      signIn(callback)
    }
  }

  fun signOut(onComplete: () -> Unit) {
    val task = this.signInClient.value.signOut()
    val listener = CallbackAdapter(onComplete, 5)
    // The listener is released when the activity stops.
    task.addOnCompleteListener(activity) { listener.onComplete(it) }
  }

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
