package router;

import app.router3.RouteResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A Java result callback that the router hands the opened page's result to, as a (RouteResult) -> Unit. */
public interface ActivityResultCallback extends Function1<RouteResult, Unit> {
    void onResult(ActivityResultHelper result);

    @Override
    default Unit invoke(RouteResult result) {
        onResult(new ActivityResultHelper(result));
        return Unit.INSTANCE;
    }
}
