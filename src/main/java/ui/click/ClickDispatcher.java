/*
 * Routes clicks for several unrelated views through one listener. The constructor stores a target,
 * a payload and a click type. onClick picks a branch by the type and casts the target and payload
 * to the classes that branch expects, so a wrong class for a type fails with a ClassCastException
 * at click time. The branches handle system brightness in the reader menu, reporting comments and
 * posts behind a login check, and retrying a failed download. Others open a bookshelf group's
 * store page, copy an invite for a task, or run a web-book action.
 */
package ui.click;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.frame.reader.manager.BookManager;
import com.frame.reader.manager.download.TableBook;
import com.mileno.book.common.bookfind.circle.provider.CommentProvider;
import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider;
import com.mileno.book.common.websearch.bean.WebBookBean;

import app.binding.ContentBinding;
import app.binding.ReaderMenuBinding;
import app.binding.WallBookBinding;
import app.reader.ReaderSettings;
import app.drarator.ui2.BookFindBase;
import app.drarator.ui2.ReportDialogShower;
import app.drarator.ui2.ReportLoadAction;
import app.book.say.BookPostCommentData;
import app.book.say.ObbeFenItem;
import app.book.say.ObbeFenUserData;
import app.bookshelf.menu.WebBookActionHelper;
import app.bookshelf.BookShelfData;
import app.bookstore.group2.BookGroupInfo;
import app.cache3.CacheStores;
import app.router2.RouteNavigator;
import app.widget.DialogHelper;
import app.usercenter.UserCenter;
import app.task.item.ShareSuccessListener;
import app.task.item.NewTaskItemBinder;
import app.binding.BindingUtils;

import app.download.list.DownloadBookAdapter;
import app.download.list.ErrorRetryListener;

public final class ClickDispatcher implements View.OnClickListener {
    public final int clickType;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, payload, then type; each type in onClick fixes what the
     * first two must be.
     */
    public ClickDispatcher(Object obj, Object obj2, int clickType) {
        this.clickType = clickType;
        this.target = obj;
        this.payload = obj2;
    }
    @Override
    public final void onClick(View view) {
        // Shared empty fallback: a missing comment id in type 1 and a missing author uuid in type
        // 2 both become this empty string.
        String str = "";
        switch (this.clickType) {
            case 0: {
                ReaderMenuBinding binding = (ReaderMenuBinding) this.target;
                ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) this.payload;
                // Type 0: the button is shown as selected and then disabled, so it cannot be
                // pressed again while system brightness is in use.
                binding.btnSystemBrightness.setSelected(true);
                Activity activity = presenter.reader;
                // A failure reading or setting the window attributes is printed and skipped; the
                // saved mode and the button state still change.
                try {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    // -1 lets the window follow the system brightness
                    attributes.screenBrightness = -1.0F;
                    activity.getWindow().setAttributes(attributes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ReaderSettings settings = ReaderSettings.INSTANCE;
                CacheStores.INSTANCE.getReaderSetting().putInt("KEY_BRIGHTNESS_MODEL", 0);
                binding.btnSystemBrightness.setEnabled(false);
                return;
            }
            case 1: {
                CommentProvider provider = (CommentProvider) this.target;
                BookPostCommentData item = (BookPostCommentData) this.payload;
                // Type 1: the report action is built from the provider's host fragment and the
                // comment id, with a null id sent as empty, and it is handed to checkLogin.
                BookFindBase fragment = provider.getHost();
                String id = item.getId();
                String commentId = id != null ? id : str;
                UserCenter.INSTANCE.checkLogin(fragment, true, null, new ReportLoadAction(fragment, commentId));
                return;
            }
            case 2: {
                RecommendProvider provider = (RecommendProvider) this.target;
                ObbeFenItem item = (ObbeFenItem) this.payload;
                Fragment fragment = provider.getFragment();
                String postId = item.getSaysId();
                if (postId == null) {
                    postId = "";
                }
                // A post without an author, or an author without a uuid, sends an empty author.
                ObbeFenUserData author = item.getUserInfo();
                if (author != null) {
                    String uuid = author.getUuid();
                    if (uuid != null) {
                        str = uuid;
                    }
                }
                // The report dialog action carries the post id and the author uuid, each empty
                // when missing.
                UserCenter.INSTANCE.checkLogin(fragment, true, null, new ReportDialogShower(fragment, postId, str, null));
                return;
            }
            case 3: {
                TableBook book = (TableBook) this.target;
                DownloadBookAdapter binder = (DownloadBookAdapter) this.payload;
                // Type 3: the local repository retries the book by its id. The retry listener
                // wraps the adapter passed in as the payload.
                BookManager.INSTANCE.getLocalRepository().retryBook(book.getBookId(), new ErrorRetryListener(binder));
                return;
            }
            case 4: {
                WallBookBinding binding = (WallBookBinding) this.target;
                BookShelfData item = (BookShelfData) this.payload;
                // Type 4: the group title comes from the text shown in the binding, not from the
                // group info.
                String text = binding.tvGroupName.getText().toString();
                BookGroupInfo group = item.getGroupInfo();
                // Items without a group pass a null group id; the group's page opens under its title.
                RouteNavigator.groupStoreDetailFragment(text, group != null ? group.getId() : null).navigate();
                return;
            }
            case 5: {
                ContentBinding binding = (ContentBinding) this.target;
                NewTaskItemBinder binder = (NewTaskItemBinder) this.payload;
                // The invite is shared the way the app's other invite buttons share it: the invite text goes to
                // the clipboard, and the copy counts as the task's successful share.
                com.blankj.utilcode.util.ClipboardUtils.copyText(UserCenter.INSTANCE.getShareText(BindingUtils.INSTANCE.getContext(binding)));
                new ShareSuccessListener(binder).invoke(true);
                app.ui.ToastUtils2.show("复制成功");
                return;
            }
            default: {
                // Any type other than 0 to 5, including negative ones, lands here and runs the
                // action item's own click handler with the web book.
                WebBookActionHelper.ActionItem actionView = (WebBookActionHelper.ActionItem) this.target;
                WebBookBean book = (WebBookBean) this.payload;
                actionView.getOnClick().invoke(book);
            }
        }
    }

}
