package router;

import android.app.Activity;
import android.content.Intent;

import app.router3.RouteResult;

/** An opened page's result (the router's RouteResult) in the form the Java result callbacks read. */
public class ActivityResultHelper {
    public final RouteResult result;
    public final Intent data;

    public ActivityResultHelper(RouteResult result) {
        this.result = result;
        this.data = result.getData();
    }

    public boolean isOk() {
        return result.getResultCode() == Activity.RESULT_OK;
    }

    /** True when the result is OK and carries this extra. */
    public boolean hasExtra(String key) {
        return result.hasExtras(key);
    }
}
