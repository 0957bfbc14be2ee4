/*
 * Appends functionName and then action to the caller's builder, which changes that builder, and
 * issues a GET through RequestFactoryKt for the combined path. For example, "a/" plus "b" plus "c"
 * gives "a/bc".
 */
package app.drarator;

import rxhttp.cache.RxHttpManager;
import app.request.GetRequest;

import rxhttp.cache.RequestFactoryKt;

public final class RequestBuilder {
    public static GetRequest buildRequest(StringBuilder requestPathBuilder,
                                          String functionName,
                                          String action,
                                          RxHttpManager client) {
        requestPathBuilder.append(functionName).append(action);
        return RequestFactoryKt.get(client, requestPathBuilder.toString());
    }
}
