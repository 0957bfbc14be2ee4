/*
 * Unchecked exception built from a Retrofit response. Its message is "HTTP", then the status code
 * and message, e.g. "HTTP 404 Not Found". a keeps the code and b keeps the message.
 */
package retrofit2;

import api.RetrofitResponse;

public class HttpException extends RuntimeException {
    public final int a;
    public final String b;

    public HttpException(RetrofitResponse<?> retrofitResponse) {
        super("HTTP " + retrofitResponse.rawResponse.code + " " + retrofitResponse.rawResponse.message);
        this.a = retrofitResponse.rawResponse.code;
        this.b = retrofitResponse.rawResponse.message;
    }
}
