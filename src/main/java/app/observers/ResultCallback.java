/*
 * Acts as both a result listener and an item-click listener for the fragment held in owner.
 * onResult expects a GroupDetailFragment and refreshes it after an OK result. onItemClick expects
 * a BookSourceFragment and returns the chosen enabled source to the host activity. Each instance
 * should only be registered for the method that matches its owner, or the cast throws
 * ClassCastException.
 */
package app.observers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import adapter.OnItemClickListener;
import app.chat.ui.GroupDetailFragment;
import router.ActivityResultHelper;
import router.ActivityResultSender;
import app.result.ResultListener;
import app.util.Checks;
import novel.source.SourceItem;

public final class ResultCallback implements OnItemClickListener, ResultListener {
    public final Object owner;

    public ResultCallback(Fragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResult(ActivityResultHelper activityResultHelper) {
        GroupDetailFragment groupDetailFragment = (GroupDetailFragment) this.owner;
        Checks.checkParameter(groupDetailFragment, "this$0");
        // Only an OK result acts. It refreshes the group info first and then sends the
        // EXTRA_UPDATE_GROUP_INFO update event. Any other result changes nothing.
        if (activityResultHelper.isOk()) {
            groupDetailFragment.refreshGroupInfo();
            GroupDetailFragment.sendUpdateEvent(groupDetailFragment, "EXTRA_UPDATE_GROUP_INFO");
        }
    }

    @Override
    public void onItemClick(int position, Object obj) {
        Fragment bookSourceFragment = (BookSourceFragment) this.owner;
        SourceItem sourceItem = (SourceItem) obj;
        int defaultIndex = BookSourceFragment.defaultIndex;
        Checks.checkParameter(bookSourceFragment, "this$0");
        // Disabled sources are ignored. An enabled one is placed in the result intent under "item"
        // before setResult is called.
        if (sourceItem.isEnable()) {
            FragmentActivity activity = bookSourceFragment.getActivity();
            ActivityResultSender resultSetter = new ActivityResultSender(activity);
            if (Checks.isValidKey("item")) {
                resultSetter.intent.putExtra("item", sourceItem);
            }
            resultSetter.setResult();
        }
    }
}
