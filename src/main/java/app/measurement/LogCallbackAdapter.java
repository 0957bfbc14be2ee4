/*
 * Adapts one target object to three callback interfaces, casting it to the type each callback
 * needs. The target may be a response listener handed to a sink, a retrying client whose retry
 * state is updated, or an upload manager that receives upload results. An instance therefore only
 * works for the callbacks that match its target's type; other callbacks fail with
 * ClassCastException.
 */
package app.measurement;

import java.util.Map;
import java.util.regex.Matcher;

import app.ads.BooleanFlag;
import app.ads.Consumer;
import app.ads.Flags;
import app.ads.Handler;
import app.ads.ResponseEnvelope;
import app.ads.ResponseInfo;
import app.ads.ResponseListener;
import app.ads.ResponseSink;
import app.ads.RetryState;
import app.ads.RetryingClient;
import app.ads.client.AdClient;

public final class LogCallbackAdapter implements ResponseCallback, Consumer, Handler {
    public final Object target;

    public LogCallbackAdapter(Object delegate) {
        this.target = delegate;
    }

    @Override
    public void accept(Object target) {
        ResponseListener listener = (ResponseListener) this.target;
        ResponseSink sink = (ResponseSink) target;
        sink.deliver(listener);
    }

    @Override
    public void handle(Object event) {
        ResponseEnvelope envelope = (ResponseEnvelope) event;
        BooleanFlag flag = Flags.ENABLE_RETRY;
        // Retry state is changed only when the ENABLE_RETRY flag is on.
        if (!(!(Boolean) AdClient.settings.flags.get(flag))) {
            ResponseInfo info = (ResponseInfo) envelope.meta.info;
            int retryCount = info.retryCount;
            RetryState retryState = ((RetryingClient) target).retryState;
            // Count and delay are guarded by separate locks, so a reader may see the new count
            // before the new delay.
            synchronized (retryState.countLock) {
                retryState.retryCount = retryCount;
            }

            RetryState otherRetryState = ((RetryingClient) target).retryState;
            ResponseInfo retryInfo = (ResponseInfo) envelope.meta.info;
            long delay = retryInfo.retryDelay;
            synchronized (otherRetryState.delayLock) {
                otherRetryState.retryDelay = delay;
            }
        }
    }

    @Override
    public void onResponse(final String name, final int status, final Throwable throwable, final byte[] body, final Map map) {
        ((UploadManager) target).handleUploadResponse(name, status, throwable, body, map);
    }

    @Override
    public void onError(final Throwable t) {
        BooleanFlag flag = Flags.ENABLE_RETRY;
        if (!(!(Boolean) AdClient.settings.flags.get(flag)) && t.getMessage() != null) {
            // The whole message must match RETRY_PATTERN, and its first group is parsed as the
            // retry count. A message that does not match leaves the retry state unchanged.
            Matcher matcher = RetryingClient.RETRY_PATTERN.matcher(t.getMessage());
            if (matcher.matches()) {
                int retryCount = Integer.parseInt(matcher.group(1));
                RetryState retryState = ((RetryingClient) target).retryState;
                synchronized (retryState.countLock) {
                    retryState.retryCount = retryCount;
                }
            }
        }
    }
}
