/*
 * Maps a fixed index to one navigation action that runs on click. Seven shared instances cover
 * indexes 0 to 6, and onClick switches on the index. A branch either builds a RouteBuilder route
 * and adds extras to it, or fills a Request.RequestBuilder with the application context and a URI
 * and then starts it. The request branches read AppHolder.application at click time, so that field
 * must be set before any of them fire; the route branches do not read it. Index 3 does nothing.
 */
package app.banner2;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.mileno.book.common.usercenter.MineFragment;
import com.mileno.book.common.usercenter.settings.ActivitySetting;

import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.userinfo.FragmentUserInfo;
import app.writer.EvdeTorFragment;
import router.RouteBuilder;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class CityClickListener implements View.OnClickListener{

    /**
     * Selects the branch in onClick. Values 0 to 5 have their own cases, and 6 or any other value
     * takes the default branch.
     */
    public final int index;

    public CityClickListener(int index){
        this.index = index;
    }

    /**
     * The action is set by the number, not the name. Index 0 opens book_city_rank,
     * midouRechargeEntry (1) calls findColumListFragment(), readerSettings (2) starts
     * fragment_midou_recharge, writerMidou (4) opens reader/settings and noop (5) opens
     * fragment_bind_google.
     */
    public static final CityClickListener draraTorRank
            = new CityClickListener(0);

    public static final CityClickListener midouRechargeEntry
            = new CityClickListener(1);

    public static final CityClickListener readerSettings
            = new CityClickListener(2);

    public static final CityClickListener bindGoogle
            = new CityClickListener(3);

    public static final CityClickListener writerMidou
            = new CityClickListener(4);

    public static final CityClickListener noop
            = new CityClickListener(5);

    public static final CityClickListener unused
            = new CityClickListener(6);

    @Override
    public void onClick(View v) {
        switch (index){
            case 0:
                RouteBuilder rankRoute = RouteBuilder.build("/app/book_city_rank");
                Postcard rankPostcard = rankRoute.postcard;
                // RouteBuilder.postcard can be null. The extra is then skipped, but navigate()
                // still runs.
                if (rankPostcard != null) {
                    rankPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                rankRoute.navigate();
                break;
            case 1:
                RouteNavigator.findColumListFragment().navigate();
                break;
            case 2:
                int defValue = MineFragment.DEFAULT_ID;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                // The application is read fresh on each click, and the request holds it only
                // through a WeakReference.
                Application holdApplication = AppHolder.application;
                if(holdApplication != null){
                    requestBuilder.contextRef = new WeakReference<>(holdApplication);
                    requestBuilder.setUri("/app/fragment_midou_recharge");
                    requestBuilder.start();
                    break;
                }else{
                    // throwUninitializedPropertyAccessException always throws. A click before
                    // AppHolder.application is set therefore ends in an
                    // UninitializedPropertyAccessException instead of navigating, and the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            case 3:
                break;
            case 4:
                int defIndex = ActivitySetting.DEFAULT_INDEX;
                Request.RequestBuilder requestBuilder2 = new Request.RequestBuilder();
                Application holdApplication2 = AppHolder.application;
                if(holdApplication2 != null){
                    requestBuilder2.contextRef = new WeakReference<>(holdApplication2);
                    requestBuilder2.setUri("/app/reader/settings");
                    requestBuilder2.start();
                    break;
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            case 5:
                int defFlags = FragmentUserInfo.NO_FLAGS;
                Request.RequestBuilder requestBuilder3 = new Request.RequestBuilder();
                Application holdApplication3 = AppHolder.application;
                if(holdApplication3 != null){
                    requestBuilder3.contextRef = new WeakReference<>(holdApplication3);
                    requestBuilder3.setUri("/app/fragment_bind_google");
                    requestBuilder3.start();
                    break;
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            // Reached by index 6 and by any unlisted value, including negatives. It opens
            // bind_fragment with the writer_midou path under KEY_FRAGMENT and Integer.MIN_VALUE
            // under KEY_EXTRA, and adds each extra only when a Postcard exists.
            default:
                int defValue2 = EvdeTorFragment.DEFAULT_CODE;
                RouteBuilder writerMidouRoute = RouteBuilder.build("/app/bind_fragment");
                Postcard fragmentPostcard = writerMidouRoute.postcard;
                if (fragmentPostcard != null) {
                    fragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_writer_midou");
                }
                Postcard extraPostcard = writerMidouRoute.postcard;
                if (extraPostcard != null) {
                    extraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                writerMidouRoute.navigate();
        }
    }

}
