/*
 * Handles taps in the user center, with one stateless shared instance per action code. Code 0
 * stops the book manager's listen controller and then calls the voice engine's stop hook if one is
 * set; code 1 posts a home tab select event naming the book mall tab; code 2 and any other code
 * open the user level page by URI on the application context.
 */
package com.frame.reader.listen.dialog;

import android.view.View;

import com.frame.reader.manager.BookManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mileno.book.common.home.HomeTab;
import com.mileno.book.common.usercenter.MineFragment;
import app.events.HomeTabSelectEvent;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.reader.VoiceEngine;

import java.lang.ref.WeakReference;

public final class UserCenterClickListener implements View.OnClickListener {
    public final int kind;

    public UserCenterClickListener(int kind) {
        this.kind = kind;
    }

    public static final UserCenterClickListener ACCOUNT_ACTION = new UserCenterClickListener(0);
    public static final UserCenterClickListener LOG_ACTION = new UserCenterClickListener(1);
    public static final UserCenterClickListener LEVEL_ACTION = new UserCenterClickListener(2); // 会员等级

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                BookManager.INSTANCE.getFileStore().stop();
                // The static hook is copied to a local once, so the null check and the call use
                // the same value.
                Function0<Unit> onStop = VoiceEngine.onStop;
                if (onStop != null) {
                    onStop.invoke();
                }
                break;
            case 1:
                LiveEventBus.get(HomeTabSelectEvent.class)
                        .post(new HomeTabSelectEvent(HomeTab.BookMallTab.INSTANCE));
                break;
            default:
                //跳转到等级界面
                int defArg = MineFragment.DEFAULT_ID;
                RequestBuilder builder = new RequestBuilder();
                builder.contextRef = new WeakReference<>(AppHolder.application);
                builder.setUri("/app/fragment_user_level");
                builder.start();
                break;
        }
    }
}
