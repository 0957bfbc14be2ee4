/*
 * Adds separate success and failure callbacks to the exception callback it extends.
 */
package app.callback;

import app.stream.Response;
import app.stream.Result2;

public interface ResultListener extends ErrorListener {
    void onSuccess(Response response);

    void onFailure(Result2 result);
}
