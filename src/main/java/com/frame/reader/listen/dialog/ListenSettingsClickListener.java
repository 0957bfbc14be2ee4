/*
 * Handles taps from listen and settings screens, with one stateless instance per action code in
 * the static constants. Code 0 stops the book manager's listen controller and then runs the voice
 * engine's start hook if one is registered. Codes 1, 3 and 4 each open a page by URI, using a
 * fresh request builder whose context is a weak reference to the application object.
 */
package com.frame.reader.listen.dialog;

import android.view.View;

import com.frame.reader.manager.BookManager;
import com.mileno.book.common.usercenter.settings.ActivitySetting;
import app.drarator.ui2.BookFindFragment;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import app.task.TaskListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.reader.VoiceEngine;

import java.lang.ref.WeakReference;

public final class ListenSettingsClickListener implements View.OnClickListener {
    public final int kind;

    public ListenSettingsClickListener(int kind) {
        this.kind = kind;
    }

    /** The listen dialog's form: kind 0 (its play button) needs nothing of the dialog. */
    public ListenSettingsClickListener(Object owner, int kind) {
        this(kind);
    }

    public static final ListenSettingsClickListener CALLBACK_ACTION = new ListenSettingsClickListener(0);
    public static final ListenSettingsClickListener FUNNY_ACTION = new ListenSettingsClickListener(1);
    public static final ListenSettingsClickListener NOOP_ACTION = new ListenSettingsClickListener(2);
    public static final ListenSettingsClickListener ABOUT_ACTION = new ListenSettingsClickListener(3);
    public static final ListenSettingsClickListener TASK_ACTION = new ListenSettingsClickListener(4);

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The stop call comes before the hook, so anything the hook starts is not halted
                // by it; the hook is a nullable static, read once into a local so the null check
                // and the call see the same value.
                BookManager.INSTANCE.getFileStore().stop();
                Function0<Unit> onStart = VoiceEngine.onStart;
                if (onStart != null) {
                    onStart.invoke();
                }
                break;
            case 1: {
                int defTab = BookFindFragment.DEFAULT_TAB;
                RequestBuilder builder = new RequestBuilder();
                // Each page start builds a new RequestBuilder, so no route state carries over from
                // an earlier click.
                builder.contextRef = new WeakReference<>(AppHolder.application);
                builder.setUri("/app/fragment_offical_funny_list");
                builder.start();
                break;
            }
            case 2:
                break;
            case 3: {
                //跳转到关于我们界面
                int defIndex = ActivitySetting.DEFAULT_INDEX;
                RequestBuilder builder = new RequestBuilder();
                builder.contextRef = new WeakReference<>(AppHolder.application);
                builder.setUri("/app/fragment_about_us");
                builder.start();
                break;
            }
            // Reached by code 4 and by any code not matched above, including negative values.
            default: {
                //跳转到任务记录
                RequestBuilder builder = new RequestBuilder();
                builder.contextRef = new WeakReference<>(AppHolder.application);
                builder.setUri("/app/fragment_task_record");
                builder.start();
                break;
            }
        }
    }
}
