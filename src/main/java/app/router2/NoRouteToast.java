package app.router2;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Posted to the main thread by navigate when a route is missing and RouterCore.debuggable is set.
 */
public class NoRouteToast implements Runnable {

    public final Postcard postcard;

    public NoRouteToast(RouterCore arouter, Postcard postcard) {
        this.postcard = postcard;
    }

    @Override
    public void run() {
        Toast.makeText(RouterCore.context, "There's no route matched!\n" +
        " Path = [" + postcard.getPath() + "]\n" +
        " Group = [" + postcard.getGroup() + "]", Toast.LENGTH_LONG).show();
    }


}
