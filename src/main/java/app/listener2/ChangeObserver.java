/*
 * Reacts to values from a lifecycle-aware observable source. The type code fixed at construction
 * picks one of three reactions, and the target names the screen that reaction updates. Type 0
 * shows a fixed off-shelf error tip in the network reader. Type 1 reveals the avatar and nickname
 * on the read-finish screen and fills them from user info. Any other type appends a page of
 * grouped books and ends the load-more state. Each branch casts the target and the value without
 * checks, so all three must match the classes that branch expects.
 */
package app.listener2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import adapter.NullSafeList;
import app.user.UserInfoBean;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import refreshlist.RefreshLoadMoreHelper;
import app.ui.util.ImageLoaderKt;

public final class ChangeObserver<T> implements Observer<T> {
    /**
     * Branch selector; every value other than 0 and 1 takes the grouped-book branch.
     */
    public final int type;
    public final Object target;

    public ChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                ActivityNetReader activityNetReader = (ActivityNetReader) target;
                event.ChangeEvent bookOffShelfEvent = (event.ChangeEvent) value;
                Intrinsics.checkNotNullParameter(activityNetReader, "this$0");
                // The event's fields are not read; the tip text is fixed, and both flags are
                // false.
                activityNetReader.showErrorTip("", "该书籍已下架", false, false);
                return;
            case 1:
                ReadFinishFragment readFinishFragment = (ReadFinishFragment) target;
                UserInfoBean userInfo = (UserInfoBean) value;
                Intrinsics.checkNotNullParameter(readFinishFragment, "this$0");
                View view = readFinishFragment.getViewBinding().line;
                Intrinsics.checkNotNullExpressionValue(view, "viewBinding.line");
                // 0 is View.VISIBLE; the divider, avatar and name are shown even when the user
                // info is null.
                view.setVisibility(0);
                CircleImageView circleImageView = (CircleImageView) readFinishFragment.getViewBinding().civHeader;
                Intrinsics.checkNotNullExpressionValue(circleImageView, "viewBinding.civHeader");
                circleImageView.setVisibility(0);
                CircleImageView circleImageView2 = readFinishFragment.getViewBinding().civHeader;
                Intrinsics.checkNotNullExpressionValue(circleImageView2, "viewBinding.civHeader");
                // A null user info passes a null URL to the image loader.
                ImageLoaderKt.loadUrl(circleImageView2, userInfo != null ? userInfo.getAvatar() : null, null, 2);
                TextView textView = readFinishFragment.getViewBinding().tvName;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.tvName");
                textView.setVisibility(0);
                TextView textView2 = readFinishFragment.getViewBinding().tvName;
                String nickname = userInfo != null ? userInfo.getNickname() : null;
                textView2.setText(nickname);
                return;
            default:
                BookStoreGroupDetailFragment bookStoreGroupDetailFragment = (BookStoreGroupDetailFragment) target;
                List data = (List) value;
                Intrinsics.checkNotNullParameter(bookStoreGroupDetailFragment, "this$0");
                // A null list stands for a failed load, so the retryable error shows and nothing
                // is appended.
                if (data == null) {
                    bookStoreGroupDetailFragment.getController().showLoadError("加载错误，点击重试");
                    return;
                }
                // Items are appended rather than replaced, so each emission adds one more page to
                // the list.
                NullSafeList e = bookStoreGroupDetailFragment.getViewModel().buildItemList(data);
                bookStoreGroupDetailFragment.getAdapter().appendAll(e);
                // A short page passes 0 and a full one passes 1: 12 items give finishLoadMore(0),
                // while 15 or 20 give finishLoadMore(1).
                if (data.size() < 15) {
                    bookStoreGroupDetailFragment.getController().finishLoadMore(0);
                } else {
                    bookStoreGroupDetailFragment.getController().finishLoadMore(1);
                }
                return;
        }
    }
}
