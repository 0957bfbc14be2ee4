/*
 * Serves as a stream's data callback and gathers every arriving chunk into one StreamContent that
 * builds up the whole body.
 */
package app.network.parse;

import callback.DataCallback;
import reader.stream.StreamContent;
import reader.stream.StreamSource;

/**
 * 收到数据时会调用{@link #onData(StreamSource, StreamContent)}，
 * 此方法会将收到的内容转移到收集用的 {@link StreamContent} 中
 * @see StringParser2#request(StreamSource)
 */
public class ContentListener implements DataCallback {
    public final StreamContent content;

    public ContentListener(final ResponseTypeProvider responseType, final StreamContent content) {
        this.content = content;
    }

    @Override
    public void onData(StreamSource stream, StreamContent value) {
        // Moving value.remaining transfers all of the chunk's remaining content into the collector
        // on each call.
        value.moveTo(content, value.remaining);
    }
}
