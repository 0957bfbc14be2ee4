/*
 * Acts as the stream's end callback and completes the future that StringParser2 maps to a string.
 * It hands over the same StreamContent that ContentListener fills.
 */
package app.network.parse;

import callback.CompletedCallback;
import future.SettableFuture;
import reader.stream.StreamContent;

/**
 * 数据流结束时：出错则以异常结束，否则以收集到的内容结束
 * @see StringParser2#request(reader.stream.StreamSource)
 */
public class FailureCallback implements CompletedCallback {
    public final SettableFuture subscriber;
    public final StreamContent collected;

    public FailureCallback(final ResponseTypeProvider responseType,
            final SettableFuture subscriber, final StreamContent collected) {
        this.subscriber = subscriber;
        this.collected = collected;
    }

    @Override
    public void onCompleted(final Exception e) {
        if (e != null) {
            subscriber.complete(e, null);
            return;
        }
        try {
            StreamContent result = collected;
            // If setting the result fails, the failure goes through the same future as an error
            // instead of escaping the callback.
            subscriber.setResult(result);
        } catch (Exception ex) {
            subscriber.complete(ex, null);
        }
    }
}
