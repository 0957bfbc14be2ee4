/*
 * Routes an activity result to the ReaderState callback: request code 1433 with a "pickerResult"
 * extra passes the picked list to onPicked; otherwise a PickerListener callback gets the code as a
 * Result2, with 0 treated as cancel.
 */
package app.picker;

import android.content.Intent;

import java.util.ArrayList;

import activityresult.ActivityResultHelper;
import result.Result2;

public class PickerResultListener implements ActivityResultHelper.ResultCallback {

    public ReaderState callback;

    public PickerResultListener(ReaderState callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (callback != null && requestCode == 1433
                && data.hasExtra("pickerResult")) {
            ArrayList result = (ArrayList) data.getSerializableExtra("pickerResult");
            callback.onPicked(result);
        } else if (callback instanceof PickerListener) {
            // 其它结果码转交监听器，0 按取消处理
            int code = requestCode == 0 ? Result2.CANCEL.code : requestCode;
            ((PickerListener) callback).onResult(Result2.fromCode(code));
        }
    }
}
