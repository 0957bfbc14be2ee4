/*
 * A single headless fragment per activity, found again by its tag, starts each screen and receives
 * its result. The callback is kept on that fragment and cleared before it is called, so each start
 * delivers at most one result. A new start replaces any callback still waiting.
 */
package pickresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts a screen for its result from any activity, through a headless fragment, and hands the result to a callback.
 */
public final class ResultLauncher {
    public interface ResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    private static final String TAG = "pickresult.ResultLauncher";
    private final Activity activity;

    public ResultLauncher(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, ResultCallback callback) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add at once, so the fragment is attached before startActivityForResult is
            // called on it below.
            manager.executePendingTransactions();
        }
        fragment.callback = callback;
        // The request code is always 1, since the fragment holds only one callback and ignores the
        // code it gets back.
        fragment.startActivityForResult(intent, 1);
    }

    public static class ResultFragment extends Fragment {
        ResultCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultCallback pending = callback;
            callback = null;
            if (pending != null) {
                pending.onActivityResult(resultCode, data);
            }
        }
    }
}
