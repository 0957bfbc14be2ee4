/*
 * Turns keyboard editor actions into button clicks. With type 0, arg is a DialogInputBinding whose
 * confirm button is clicked on send. With any other type, arg is an ActivityFriendSearch whose
 * search button is clicked on go, search or done.
 */
package app.topic;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mileno.book.common.friend.ActivityFriendSearch;

import app.binding.DialogInputBinding;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object arg;

    @Override
    public final boolean onEditorAction(TextView it, int i, KeyEvent keyEvent) {
        switch (type) {
            case 0: {
                DialogInputBinding binding = (DialogInputBinding) arg;
                // 4: IME_ACTION_SEND
                if (i == 4) {
                    binding.btnConfirm.callOnClick();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs, while the search branch returns true to consume it.
                return false;
            }
            default: {
                ActivityFriendSearch activity = (ActivityFriendSearch) arg;
                // 2: IME_ACTION_GO, 3: IME_ACTION_SEARCH, 6: IME_ACTION_DONE
                if (i == 2 || i == 3 || i == 6) {
                    activity.findViewById(com.mileno.book.R.id.btn_search).callOnClick();
                }
                return true;
            }
        }
    }

    public EditorActionListener(Object obj, int type) {
        this.type = type;
        this.arg = obj;
    }
}
