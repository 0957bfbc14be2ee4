/*
 * A future for collected stream content that closes its source stream in cleanup; StringParser2
 * uses it as the source of its string mapping.
 */
package app.network.parse;

import future.SettableFuture;
import reader.stream.StreamContent;
import reader.stream.StreamSource;

/**
 * 清理时关闭数据流
 * @see StringParser2#request(StreamSource)
 */
public class StreamCloser extends SettableFuture<StreamContent> {
    public final StreamSource stream;

    public StreamCloser(final ResponseTypeProvider responseType, final StreamSource stream) {
        this.stream = stream;
    }

    @Override
    public void cleanup() {
        stream.close();
    }
}
