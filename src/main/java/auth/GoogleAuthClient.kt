package auth

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import c8.a_2
import c8.b_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.LifecycleCallback
import adsdk.util.n_2
import i8.p_2
import j9.a0_2
import j9.i_2
import j9.j_2
import j9.r_2
import j9.z_2
import core.AppContext as AppContextHolder
import router.RouteBuilder
import java.lang.ref.WeakReference

class GoogleAuthClient(private val activity: Activity) {
    // web_client_id
    private val signInClient = lazy {
            val builder = GoogleSignInOptions.a_2(GoogleSignInOptions.k)
            builder.a.add(GoogleSignInOptions.m)
            builder.b()
            builder.d = true
            p_2.e("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            val serverClientId = builder.e
            // Passes only if no server client id was set yet or it already equals the one assigned
            // below.
            p_2.b(
                serverClientId == null || serverClientId == "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
                "two different server client ids provided"
            )
            builder.e = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
            val googleSignInOptions = builder.a()
            a_2(activity, googleSignInOptions)
        }

    fun signIn(callback: (Result<AuthInfo>) -> Unit) {
        signInClient.value.d().let {
                val builder = RouteBuilder.RouteBuilderBuilder()
                // Held weakly so a pending result does not keep the activity alive.
                builder.contextRef = WeakReference(activity ?: AppContextHolder.application)
                builder.intent = it
                builder.startForResult { result ->
                        val intent: Intent? = result.data
                        // A missing result intent is treated as failure with Status.h.
                        val data = if (intent == null) {
                            b_2(null, Status.h)
                        } else {
                            val status =
                                intent.getParcelableExtra<Status>("googleSignInStatus")
                            val account =
                                intent.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                            // Without an account, the returned status or else Status.h is kept; an
                            // account pairs with Status.f.
                            if (account == null) b_2(
                                null,
                                status ?: Status.h
                            ) else b_2(account, Status.f)
                        }
                        // An account is used only when the status passes h(); otherwise the task
                        // is built from the status.
                        val task = data.b?.let { account ->
                            if (data.a.h()) j_2.d(account)
                            else j_2.c(i8.b_2.a(data.a))
                        } ?: j_2.c(i8.b_2.a(data.a))
                        try {
                            val account = task.l(ApiException::class.java)
                            val authInfo =
                                AuthInfo(account.b, account.c, account.d)
                            // Missing id or token is reported as failure even though the task
                            // succeeded.
                            if (authInfo.id.isNullOrEmpty() || authInfo.token.isNullOrEmpty()) {
                                callback(Result.failure<AuthInfo>(IllegalStateException("authInfo is invalid")))
                                return@startForResult
                            }
                            callback(Result.success(authInfo))
                        } catch (e: ApiException) {
                            Log.w(
                                "GoogleAuthClient",
                                "signInResult failed， ${e.a.b}, ${e.message}"
                            )
                            callback(Result.failure<AuthInfo>(e))
                        }
                    }
            }
    }

    fun signInSilently(callback: (Result<AuthInfo>) -> Unit) {
        // If the locked read is non-null, sign out first and sign in after that completes;
        // otherwise sign in directly.
        n_2.a(activity).let {
                val account = synchronized(it) { it.b }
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
        // The cast throws ClassCastException if e() returns anything other than an a0_2.
        val task = signInClient.value.e() as a0_2<Void>
        val listener = r_2(i_2.a) { onComplete() }
        task.b.a(listener)
        // The listener is also kept weakly in the activity's TaskOnStopCallback, created here if
        // absent.
        val fragment = LifecycleCallback.a(this.activity)
        val stopCallback = fragment.d("TaskOnStopCallback", z_2::class.java) ?: z_2(fragment)
        synchronized(stopCallback.b) {
            stopCallback.b.add(WeakReference(listener))
        }
        task.u()
    }

    /**
     * Parcel order is id, token, email on both write and read; change both together.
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

        override fun describeContents() = 0
        override fun toString(): String {
            return "AuthInfo(id=$id, token=$token, email=$email)"
        }

        /**
         * Equality and hashCode both cover all three fields, treating null as a value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthInfo) return false
            if (id != other.id) return false
            if (token != other.token) return false
            if (email != other.email) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (token?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            return result
        }

        companion object {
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
