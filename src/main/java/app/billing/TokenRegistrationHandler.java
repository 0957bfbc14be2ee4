/*
 * Callback object whose target field is read as a different type per interface. For the Task
 * continuation it is a t_2 while a registration response bundle is unpacked. As a success listener
 * it is a Function1 notified that the IAP environment check passed. As an activity result callback
 * it is a group list fragment refreshed after an OK result.
 */
package app.billing;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.iap.entity.IsEnvReadyResult;

import java.io.IOException;
import java.util.Objects;

import app.chat.ui.GroupListFragment;
import app.log.DelegatingLogger;

import com.huawei.hmf.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import response.ApiResult;

import kotlin.jvm.internal.Intrinsics;

import router.ActivityResultCallback;
import router.ActivityResultHelper;

import tasks.Continuation;
import tasks.Task;

import xb.t_2;

public final class TokenRegistrationHandler implements OnSuccessListener, Continuation, ActivityResultCallback {
    public final Object target;

    public TokenRegistrationHandler(final Object target) {
        super();
        this.target = target;
    }

    @Override
    public Object then(final Task task) throws IOException {
        final t_2 rpc = (t_2)this.target;
        Objects.requireNonNull(rpc);
        // A null bundle is reported as SERVICE_NOT_AVAILABLE.
        final Bundle bundle = (Bundle)((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in order: "registration_id", then "unregistered", then "error", and the
        // first present one decides. For example, a bundle holding only error "RST" throws
        // INSTANCE_ID_RESET, and error "X" throws IOException("X").
        final String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        final String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        final String string3 = bundle.getString("error");
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        // When no known key is present, the whole bundle is logged with a stack trace and the call
        // fails as unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public void onSuccess(final Object o) {
        final Function1 callback = (Function1)this.target;
        final IsEnvReadyResult isEnvReadyResult = (IsEnvReadyResult)o;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        isEnvReadyResult.getCarrierId();
        DelegatingLogger.instance.debug("PayInstance.Huawei", "isEnvReady success");
        // Reports success as code 200, no message and data 1, in the ApiResult(code, message,
        // data) order used by ResultDispatcher.
        callback.invoke(new ApiResult<>(200, null, 1));
    }

    @Override
    public void onResult(final ActivityResultHelper result) {
        final GroupListFragment fragment = (GroupListFragment)this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Group invites reload only on an OK result.
        if (result.isOk()) {
            fragment.loadGroupInvites();
        }
    }
}
