package app.drarator;

import app.request.GetRequest;

import http.HttpManager;
import rxhttp.cache.RequestFactoryKt;

public final class RequestBuilder {
    /**
     * Mutates the caller's builder by appending functionName then action. It then issues a GET on
     * the combined path.
     */
    public static GetRequest buildRequest(StringBuilder requestPathBuilder,
                                          String functionName,
                                          String action,
                                          HttpManager client) {
        requestPathBuilder.append(functionName).append(action);
        return RequestFactoryKt.get(client, requestPathBuilder.toString());
    }
}
