/*
 * Click handler for the listen timer option list. Picking the timer type that is already active
 * does nothing and leaves the list open. Picking a custom hour opens a wheel picker on the timer
 * dialog's activity. Any other type starts the timer at once. In both of these cases the option
 * list is then dismissed.
 */
package com.frame.reader.listen.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.WheelPickerBinding2;

import com.frame.reader.manager.ReaderManager;


import listentimer.TimerOption;
import listentimer.TimerType;

import adapter.OnItemClickListener;

import app.dialog.NiceDialogFragment;

public final class ListenTimerChoiceListener implements OnItemClickListener {
    public final BookListenTimerDialog dialog;
    public final NiceDialogFragment niceDialog;

    public ListenTimerChoiceListener(BookListenTimerDialog bookListenTimerDialog,
                              NiceDialogFragment niceDialog) {
        this.dialog = bookListenTimerDialog;
        this.niceDialog = niceDialog;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        BookListenTimerDialog timerDialog = dialog;
        NiceDialogFragment baseNiceDialog = niceDialog;
        // The clicked item must be a TimerOption; any other type throws ClassCastException.
        TimerOption option = (TimerOption) item;
        TimerType currentType = ReaderManager.INSTANCE.getListenTimer().getTimerType();
        TimerType selectType = option.type;
        // Re-selecting the current type is a no-op and skips the dismiss below as well.
        if (currentType != selectType) {
            if (selectType == TimerType.DIY_HOUR) {//自定义时间时，弹出时间选择框
                NiceDialogFragment wheelDialog = NiceDialogFragment.newInstance(WheelPickerBinding2.class);
                wheelDialog.configure(EnableOptionAction.INSTANCE);
                wheelDialog.setViewCreatedCallback(new TimerWheelBinder(timerDialog));
                wheelDialog.addToActivity(timerDialog.activity);
            } else {
                // The timer runs in the activity's lifecycle scope, so it is cancelled when that
                // activity is destroyed.
                ReaderManager.INSTANCE.getListenTimer().startTimer(LifecycleOwnerKt.getLifecycleScope(timerDialog.activity), option.type);
            }
            // The list closes even after the wheel picker opens, so only the picker stays on
            // screen.
            baseNiceDialog.dismiss();
        }
    }
}
