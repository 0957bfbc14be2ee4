/*
 * Concrete options type that binds BaseRequestOptions to itself and adds nothing.
 */
package request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
