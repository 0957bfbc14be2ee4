/*
 * Maps a fixed index to a write-center navigation action on click, exposed as five shared
 * instances for indexes 0 to 4. Indexes 0 and 1 use RouteNavigator helpers. Index 2 starts a
 * fragment_book_money request and needs AppHolder.application to be set. Index 4 or any other
 * unlisted value opens the shared bind_fragment route with the write_book_center path.
 */
package app.column;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.mileno.book.common.usercenter.MineFragment;

import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.topic.TopicHomeFragment;
import app.writer.EvdeTorFragment;
import router.RouteBuilder;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class WriteCenterClickListener implements View.OnClickListener{

    /**
     * Only 0 to 3 have their own cases; 4 and every other value reach the default branch.
     */
    public final int index;

    public WriteCenterClickListener(int index){
        this.index = index;
    }

    public static final WriteCenterClickListener writeDefault = new WriteCenterClickListener(0);

    public static final WriteCenterClickListener bookMoneyEntry = new WriteCenterClickListener(1);

    public static final WriteCenterClickListener writeCenterEntry = new WriteCenterClickListener(2);

    public static final WriteCenterClickListener readerEntry = new WriteCenterClickListener(3);

    public static final WriteCenterClickListener writeBookEntry = new WriteCenterClickListener(4);

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                RouteNavigator.findColumListFragment().navigate();
                break;
            case 1:
                // Index 1 navigates via rankTopicListFragment() and does not touch AppHolder.
                int defPos = TopicHomeFragment.defaultPosition;
                RouteNavigator.rankTopicListFragment().navigate();
                break;
            case 2:
                int defValue = MineFragment.DEFAULT_ID;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application holdApplication = AppHolder.application;
                // The application is read at click time, and the request holds it only through a
                // WeakReference.
                if(holdApplication != null){
                    requestBuilder.contextRef = new WeakReference<>(holdApplication);
                    requestBuilder.setUri("/app/fragment_book_money");
                    requestBuilder.start();
                    break;
                }else{
                    // A null application throws UninitializedPropertyAccessException, so nothing
                    // is opened and the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            case 3:
                // Index 3 navigates nowhere.
                break;
            default:
                int defValue2 = app.writer.EvdeTorFragment.DEFAULT_CODE;
                RouteBuilder writeBookRoute = RouteBuilder.build("/app/bind_fragment");
                Postcard fragmentPostcard = writeBookRoute.postcard;
                // Each extra is set only when RouteBuilder produced a Postcard, and navigate()
                // runs either way. KEY_EXTRA carries Integer.MIN_VALUE, the same value the other
                // bind_fragment routes pass.
                if (fragmentPostcard != null) {
                    fragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_write_book_center");
                }
                Postcard extraPostcard = writeBookRoute.postcard;
                if (extraPostcard != null) {
                    extraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                writeBookRoute.navigate();
        }
    }
}
