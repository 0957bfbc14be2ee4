/*
 * Handles clicks on settings items in the user center; each shared instance carries an action code
 * that onClick switches on. Codes 0 and 1 open the settings screen and the run-in-background
 * settings screen through the Request builder with the application context. Code 2 and any other
 * value do nothing.
 */
package com.mileno.book.common.usercenter;

import android.app.Application;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import debug.DebugPanelFragment;
import kotlin.jvm.internal.Intrinsics;
import app.router3.AppHolder;
import app.router3.Request;
import kotlin.Pair;

public final class SettingsItemClickListener implements View.OnClickListener {
    public static final SettingsItemClickListener NONE;
    public static final SettingsItemClickListener RUN_BACKGROUND_SETTING;
    public static final SettingsItemClickListener SETTING;
    /**
     * 0 for SETTING, 1 for RUN_BACKGROUND_SETTING, 2 for NONE, fixed at construction.
     */
    public final int action;

    static {
        SETTING = new SettingsItemClickListener(0);
        RUN_BACKGROUND_SETTING = new SettingsItemClickListener(1);
        NONE = new SettingsItemClickListener(2);
    }

    public SettingsItemClickListener( int ordinal) {
        this.action = ordinal;
    }
    @Override
    public final void onClick(View view) {
        switch(action){
            case 0:
                int defaultId = MineFragment.DEFAULT_ID;
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application obj = AppHolder.application;
                if (obj != null) {
                    builder.contextRef = new WeakReference<>(obj);
                    builder.setUri("/app/setting");
                    builder.start();
                } else {
                    // Throws when AppHolder.application has not been set; both navigating branches
                    // need it.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                break;
            case 1:
                List<Pair<String, String>> settingList = DebugPanelFragment.updateChannels;
                // A fresh builder is assigned to the variable declared in case 0, since the switch
                // cases share one scope.
                builder = new Request.RequestBuilder();
                obj = AppHolder.application;
                if (obj != null) {
                    builder.contextRef = new WeakReference<>(obj);
                    builder.setUri("/app/fragment_run_background_setting");
                    builder.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                break;
            case 2:
                // NONE lands here and does nothing.
                break;
            default:
                break;
        }
    }
}
