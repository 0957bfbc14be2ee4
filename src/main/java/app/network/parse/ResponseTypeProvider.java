/*
 * Reports StreamContent.class as the type; StringParser2 passes one to each helper it builds per
 * request.
 */
package app.network.parse;

import reader.stream.StreamContent;

import java.lang.reflect.Type;

/**
 * 返回泛型为 StreamContent
 * @see StringParser2#request(reader.stream.StreamSource)
 */
public class ResponseTypeProvider implements ResultType<StreamContent> {

    @Override
    public Type getType() {
        return StreamContent.class;
    }
}
