/*
 * Wraps Google Sign-In for one activity. A lazily built client requests email, id and an ID token,
 * and signIn launches its intent through RouteBuilder for a result. The returned account becomes
 * an AuthInfo, passed to the callback as a Result. signInSilently signs out any stored account
 * first, so both of its branches end in signIn and launch the sign-in intent. AuthInfo is a
 * Parcelable value holding id, token and email.
 */
package auth

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

class GoogleAuthClient(private val activity: Activity) {
    // web_client_id
    private val signInClient = lazy {
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            builder.requestEmail()
            builder.requestId()
            builder.requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            val googleSignInOptions = builder.build()
            GoogleSignIn.getClient(activity, googleSignInOptions)
        }

    fun signIn(callback: (Result<AuthInfo>) -> Unit) {
        signInClient.value.signInIntent.let {
                val builder = RouteBuilder.RouteBuilderBuilder()
                // The context is held through a WeakReference so the pending request does not keep
                // the activity reachable.
                builder.contextRef = WeakReference(activity ?: AppContextHolder.application)
                builder.intent = it
                // The lambda receives the activity result, whose data intent carries the sign-in
                // outcome.
                builder.startForResult { result ->
                        val intent: Intent? = result.data
                        // A missing result intent or account is treated as failure.
                        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                        try {
                            // getResult throws ApiException when the sign-in task did not succeed,
                            // and the catch below turns that into a failure result.
                            val account = task.getResult(ApiException::class.java)
                            val authInfo =
                                AuthInfo(account.id, account.idToken, account.email)
                            // An account with no id or no ID token counts as a failure even though
                            // the task succeeded; a null email is accepted.
                            if (authInfo.id.isNullOrEmpty() || authInfo.token.isNullOrEmpty()) {
                                callback(Result.failure<AuthInfo>(IllegalStateException("authInfo is invalid")))
                                return@startForResult
                            }
                            callback(Result.success(authInfo))
                        } catch (e: ApiException) {
                            // Logs the status code, then reports the same exception to the caller
                            // as the failure.
                            Log.w(
                                "GoogleAuthClient",
                                "signInResult failed， ${e.statusCode}, ${e.message}"
                            )
                            callback(Result.failure<AuthInfo>(e))
                        }
                    }
            }
    }

    fun signInSilently(callback: (Result<AuthInfo>) -> Unit) {
        // If an account is stored, sign out first and sign in after that completes; otherwise sign
        // in directly.
        GoogleSignIn.getLastSignedInAccount(activity).let { account ->
                if (account != null) this.signOut {
                        this.signIn(
                                callback
                            )
                    } else this.signIn(
                        callback
                    )
            }
    }

    fun signOut(onComplete: () -> Unit) {
        // onComplete runs whether the sign-out task succeeds or fails, since a complete listener
        // fires on both outcomes.
        val task = signInClient.value.signOut()
        // The listener is released when the activity stops.
        task.addOnCompleteListener(this.activity) { onComplete() }
    }

    /**
     * All fields are nullable; writeToParcel and createFromParcel both use the order id, token,
     * email, and changing one without the other would mix up the fields.
     */
    class AuthInfo(
        val id: String?,
        val token: String?,
        val email: String?
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(this@AuthInfo.id)
            writeString(this@AuthInfo.token)
            writeString(this@AuthInfo.email)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0
        override fun toString(): String {
            return "AuthInfo(id=$id, token=$token, email=$email)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthInfo) return false
            if (id != other.id) return false
            if (token != other.token) return false
            if (email != other.email) return false
            return true
        }

        /**
         * Folds the three fields with the multiplier 31, using 0 for a null field, so all-null
         * fields give 0; equals compares the same three fields, so equal objects hash alike.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (token?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
             * looks up by that name.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<AuthInfo> {
                override fun createFromParcel(parcel: Parcel): AuthInfo =
                    AuthInfo(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                            )

                override fun newArray(size: Int): Array<AuthInfo?> =
                    arrayOfNulls<AuthInfo?>(size)
            }
        }
    }
}
