package activityresult;

import android.content.Intent;

import app.router3.RouteResult;
import router.ActivityResultHelper;

/** The opened page's result as the result listeners read it: its intent, and success for an OK result. */
public final class ActivityResultData extends ActivityResultHelper {
    public final Intent intent;

    public ActivityResultData(RouteResult result) {
        super(result);
        this.intent = data;
    }

    public boolean isSuccess() {
        return isOk();
    }
}
