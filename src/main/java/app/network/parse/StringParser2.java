/*
 * Reads a whole stream into a string through a chain of futures. request sets a data callback that
 * gathers chunks into one StreamContent and an end callback that completes a StreamCloser with it.
 * A mapper then turns that content into a String in the stream's charset. The returned future is
 * that mapper, whose source is the StreamCloser.
 */
package app.network.parse;

import future.MappingFuture;
import future.ResultFuture;
import reader.stream.StreamContent;
import reader.stream.StreamSource;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * 将数据流的内容读取为字符串
 */
public class StringParser2 implements ResultType<String> {

    public ResultFuture<String> request(StreamSource stream) {
        // The charset name is read once, up front, and captured by the anonymous mapper.
        final String charsetName = stream.charsetName();
        ResponseTypeProvider responseType = new ResponseTypeProvider();
        StreamContent collected = new StreamContent();
        StreamCloser subscriber = new StreamCloser(responseType, stream);
        ContentListener callback = new ContentListener(responseType, collected);
        stream.setDataCallback(callback);
        FailureCallback failureCallback = new FailureCallback(responseType, subscriber, collected);
        stream.setEndCallback(failureCallback);

        // 内容收集完成后，按数据流的字符集转成字符串
        MappingFuture parser = new MappingFuture() {
            @Override
            public void map(Object result) throws Exception {
                StreamContent value = (StreamContent) result;
                String string;
                if (charsetName != null) {
                    // An unsupported or malformed name makes Charset.forName throw, and that
                    // exception leaves map.
                    Charset cs = Charset.forName(charsetName);
                    string = value.readString(cs);
                } else {
                    string = value.readString(null);
                }
                setResult(string);
            }
        };
        parser.from(subscriber);
        subscriber.setParent(parser);
        return parser;
    }

    @Override
    public Type getType() {
        return String.class;
    }
}
