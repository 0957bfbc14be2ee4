/*
 * Builds a referrer string from a bundle and stores it in app.t() together with the current
 * wall-clock time. It also answers whether a stored time exists and is older than the configured
 * limit k2_2.R.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.util.Objects;

public final class ReferrerTracker {
    public final e4_2 app;

    public ReferrerTracker(e4_2 app) {
        this.app = app;
    }

    @WorkerThread
    public final void recordReferrer(String origin, Bundle bundle) {
        String referrer;
        this.app.a().h();
        // Nothing is recorded when app.g() is true.
        if (this.app.g()) {
            return;
        }
        if (bundle.isEmpty()) {
            referrer = null;
        } else {
            // An empty origin becomes "auto". Keys are appended in the bundle's iteration order,
            // so origin "" with {src: "x"} builds "auto?src=x".
            if (true == origin.isEmpty()) {
                origin = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(origin);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            referrer = builder.build().toString();
        }
        // An empty bundle leaves referrer null, so nothing is stored and the time is not updated.
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        this.app.t().t.b(referrer);
        h3_2 timestamp = this.app.t().u;
        Objects.requireNonNull((y6.c_2) this.app.n);
        timestamp.b(System.currentTimeMillis());
    }

    public final boolean hasReferrerTime() {
        return this.app.t().u.a() > 0;
    }

    public final boolean isReferrerStale() {
        // The limit is compared with a millisecond difference. Example: a limit of 1000 and a time
        // stored 5000 ms ago give true, and no stored time gives false.
        return hasReferrerTime()
                && this.app.g.r(null, k2_2.R) <
                        System.currentTimeMillis() -
                                this.app.t()
                                        .u
                                        .a();
    }


}
