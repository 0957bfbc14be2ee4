/*
 * One class serves three LiveData observers. The int given at construction picks a branch, and the
 * Object is cast to that branch's owner. Branch 0 closes a reader activity, branch 1 asks the book
 * store manager to confirm removing a book from the shelf, and any other value shows the user's
 * coin total on a coin record screen.
 */
package app.observers;

import com.frame.reader.ui.ActivityBaseReader;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.bookstore.manage.FragmentBookStoreManager;
import app.bookstore.manage.StoreEventLambda;
import app.coin.FragmentCoinRecord;
import app.events.ShelfRefreshEvent;
import message.RemoveFromShelfEvent;
import app.user.UserInfoBean;
import app.widget.DialogHelper;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTextObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 and 1 as above, and any other value falls to the coin
     * record branch. f$0 must be of the type that branch casts to, or onChanged throws
     * ClassCastException.
     */
    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;

    public DialogTextObserver(Object f0, int i) {
        this.$t = i;
        this.f$0 = f0;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.$t) {
            case 0:
                ActivityBaseReader this$0 = (ActivityBaseReader) this.f$0;
                // Any ShelfRefreshEvent finishes the activity. Its content is never read.
                ShelfRefreshEvent it = (ShelfRefreshEvent) t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                FragmentBookStoreManager this$02 = (FragmentBookStoreManager) this.f$0;
                RemoveFromShelfEvent event = (RemoveFromShelfEvent) t;
                int i = FragmentBookStoreManager.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Events whose targetClass is not FragmentBookStoreManager are dropped without a
                // dialog.
                if (!Intrinsics.areEqual(event.targetClass, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class))) {
                    return;
                }
                // The confirm action is a StoreEventLambda holding this fragment and the same
                // event, so the removal acts on the event that opened the dialog.
                DialogHelper.showConfirmDialogFragment(this$02, null, "确定要移出书架吗？", null, null, 0.0f, null, new StoreEventLambda(this$02, event), 122);
                return;
            default:
                FragmentCoinRecord this$03 = (FragmentCoinRecord) this.f$0;
                UserInfoBean userInfoBean = (UserInfoBean) t;
                int i2 = FragmentCoinRecord.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                TextView textView = this$03.getBinding().subtitleText;
                String str = null;
                // A null UserInfoBean leaves str null, so setText clears the subtitle; a total of
                // 350 shows as "350".
                Integer valueOf = userInfoBean == null ? null : Integer.valueOf(userInfoBean.getTotalMidouValue());
                if (valueOf != null) {
                    str = valueOf.toString();
                }
                textView.setText(str);
                return;
        }
    }
}
