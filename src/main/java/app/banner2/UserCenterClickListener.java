/*
 * Turns a fixed index into one user-center navigation step when a view is clicked, with six shared
 * instances for indexes 0 to 5. Each branch navigates through a RouteNavigator helper, builds a
 * RouteBuilder route and attaches extras to its Postcard, or starts a Request.RequestBuilder that
 * holds AppHolder.application weakly along with a URI. The requests read AppHolder.application at
 * click time and throw if it is unset, so it must be filled before these branches fire.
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
import app.writer.WriterBookCenterFragment;
import app.writer.EvdeTorFragment;
import app.usercenter.UserCenter;
import router.RouteBuilder;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class UserCenterClickListener implements View.OnClickListener{

    /**
     * Chooses the branch. Values 0 to 4 have cases, and 5 or any other value falls to the default
     * writing-data route.
     */
    public final int index;

    public UserCenterClickListener(int index){
        this.index = index;
    }

    public static final UserCenterClickListener draraTorGenre = new UserCenterClickListener(0);

    /**
     * The action depends only on the index: 1 navigates via findColumListFragment(), 2 opens
     * fragment_midou, 3 opens fragment_change_password and 4 runs writerEditBookFragment().
     */
    public static final UserCenterClickListener midouRecharge = new UserCenterClickListener(1);

    public static final UserCenterClickListener midouShop = new UserCenterClickListener(2);

    // 修改密码
    public static final UserCenterClickListener changePassword = new UserCenterClickListener(3);

    public static final UserCenterClickListener walletCenter = new UserCenterClickListener(4);

    public static final UserCenterClickListener writerWriting = new UserCenterClickListener(5);

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                RouteBuilder genreRoute = RouteBuilder.build("/app/book_city_fenlei");
                Postcard genrePostcard = genreRoute.postcard;
                // The extra is attached only if RouteBuilder produced a Postcard; navigate() runs
                // regardless.
                if (genrePostcard != null) {
                    genrePostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                genreRoute.navigate();
                break;
            case 1:
                RouteNavigator.findColumListFragment().navigate();
                break;
            case 2:
                int defValue = MineFragment.DEFAULT_ID;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application holdApplication = AppHolder.application;
                // On success the break leaves the switch. With a null application, control drops
                // to the throw below instead of navigating.
                if(holdApplication != null){
                    requestBuilder.contextRef = new WeakReference<>(holdApplication);
                    requestBuilder.setUri("/app/fragment_midou");
                    requestBuilder.start();
                    break;
                }
                // Always throws UninitializedPropertyAccessException, so the throw null after it
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            case 3:
                int defVal = ActivitySetting.DEFAULT_INDEX;
                Request.RequestBuilder requestBuilder2 = new Request.RequestBuilder();
                Application holdApplication2 = AppHolder.application;
                // Same pattern as index 2: the application is read at click time, and with null
                // the branch falls through to the throw below.
                if(holdApplication2 != null){
                    requestBuilder2.contextRef = new WeakReference<>(holdApplication2);
                    requestBuilder2.setUri("/app/fragment_change_password");
                    requestBuilder2.start();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            case 4:
                int defPos = WriterBookCenterFragment.DEFAULT_INDEX;
                // Index 4 reads WriterBookCenterFragment.DEFAULT_INDEX but navigates through
                // RouteNavigator.writerEditBookFragment().
                RouteNavigator.writerEditBookFragment().navigate();
                break;
            default:
                // The default branch opens the bind_fragment route with the writing-data fragment
                // path in KEY_FRAGMENT, the same KEY_EXTRA value as case 0, and the uuid
                // UserCenter holds (empty when none).
                int defValue2 = app.writer.EvdeTorFragment.DEFAULT_CODE;
                String uuid = UserCenter.INSTANCE.getUserName("");
                RouteBuilder writingDataRoute = RouteBuilder.build("/app/bind_fragment");
                Postcard fragmentPostcard = writingDataRoute.postcard;
                if (fragmentPostcard != null) {
                    fragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_writer_writing_data");
                }
                Postcard extraPostcard = writingDataRoute.postcard;
                if (extraPostcard != null) {
                    extraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                // Each of the three extras repeats the Postcard null check. A missing Postcard
                // therefore drops all of them together, while navigate() still runs.
                Postcard uuidPostcard = writingDataRoute.postcard;
                if (uuidPostcard != null) {
                    uuidPostcard.withString("uuid", uuid);
                }
                writingDataRoute.navigate();
        }
    }
}
