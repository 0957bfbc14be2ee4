/*
 * Dispatches a view click by caseId as ClickHandler does, but each branch works on two objects,
 * target and extra, cast to the types that branch expects. The branches close the reader or open
 * the current book's detail page, lower line spacing, set a tab value held in an IntRef, open an
 * article, confirm a vote, toggle a shelf group and close dialogs. The two-argument constructor
 * fixes caseId 7, which no case matches, so that handler always runs the default branch, which
 * hides the keyboard and dismisses the dialog.
 */
package ui.click;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.frame.reader.manager.BookManager;
import com.frame.reader.manager.OpenBook;
import com.mileno.book.common.bookfind.column.provider.FindColumnListProvider;
import com.mileno.book.common.bookfind.vote.provider.VoteProvider;

import app.binding.ButtonGroupBinding;
import app.binding.ReaderSettingsBinding;
import app.binding.ViewBinding2;
import app.booktag.OrderFilterDialogBinder;
import chat.RedPacketFragment;
import app.column.ColumnArticleData;
import app.measurement.CoroutineLauncher;
import app.dialog.ViewBindingDialogFragment;
import app.widget.DialogHelper;
import kotlin.jvm.internal.Ref;
import app.router3.AppHolder;
import app.router3.Request;
import com.mileno.book.common.bookstore.manage.provider.BookManagerWallProvider;
import bookstore.manage.viewmodel.BookStoreManagerViewModel;
import app.bookshelf.BookShelfData;
import app.bookstore.group2.BookGroupInfo;
import app.viewer.KeyboardUtils;
import app.vote.VoteOption;
import bookfind.vote.VoteLaunchAction;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

// 持有两个对象的点击处理，按 caseId 分派
public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Cases 0 to 6 are explicit, and any other value, including the 7 set by the second
     * constructor, takes the default branch.
     */
    public final int caseId;
    public final Object target;
    /**
     * Second object for the branch, often the binding or data item paired with target.
     */
    public final Object extra;

    /**
     * Arguments are taken in the order target, extra, caseId; the second constructor takes its two
     * objects in another order.
     */
    public ClickHandler2(Object target, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) target;
                BookWebMorePresenter controller = (BookWebMorePresenter) extra;
                baseNiceDialog.dismiss();
                // When the reader reports that it should finish directly, it is closed and no
                // detail page is opened.
                if (controller.getReader().shouldFinishDirectly()) {
                    controller.getReader().finish();
                } else {
                    String id = BookManager.INSTANCE.getBookId();
                    // Same guard as ClickHandler's book-detail click: a non-empty id equal to
                    // OpenBook.lastTag opens nothing.
                    if (!TextUtils.isEmpty(id) && !TextUtils.equals(OpenBook.lastTag, id)) {
                        OpenBook.lastTag = id == null ? "" : id;
                        Request.RequestBuilder builder = new Request.RequestBuilder();
                        Application application = AppHolder.application;
                        builder.contextRef = new WeakReference<>(application);
                        builder.setUri("/app/fragment_book_detail");
                        builder.putStringExtra("id", id);
                        builder.start();
                    }
                }
            }
            break;
            case 1: {
                ReaderSettingsHolder controller = (ReaderSettingsHolder) target;
                ReaderSettingsBinding binding = (ReaderSettingsBinding) extra;
                // Decreases only while the line spacing is above 0. For example, 0.05 becomes
                // -0.05, and later clicks leave it there.
                if (!(controller.getLineSpacing() <= 0.0)) {
                    // 用 BigDecimal 做减法，避免浮点误差
                    BigDecimal decimal = new BigDecimal(String.valueOf(controller.getLineSpacing())).subtract(new BigDecimal("0.1"));
                    // For example, 0.4 minus 0.1 in plain doubles gives 0.30000000000000004, while
                    // here the stored value is 0.3 and the label shows "0.3".
                    controller.setLineSpacing(decimal.doubleValue());
                    // The reader and the text are both updated from the same rounded value, so
                    // they stay in step.
                    controller.reader.getReaderController().setSpaceSize(controller.getLineSpacing());
                    binding.switchLabel.setText(String.valueOf(controller.getLineSpacing()));
                }
            }
            break;
            case 2: {
                Ref.IntRef currentFinishType = (Ref.IntRef) target;
                ButtonGroupBinding binding = (ButtonGroupBinding) extra;
                // The same IntRef is handed to updateTabStates with the dialog's binding, which
                // redraws the tab states from the new value 3.
                currentFinishType.element = 3;
                OrderFilterDialogBinder.Companion.updateTabStates(currentFinishType, binding);
            }
            break;
            case 3: {
                FindColumnListProvider provider = (FindColumnListProvider) target;
                ColumnArticleData item = (ColumnArticleData) extra;
                // The article opens in the post page, from the provider's page.
                item.jumpCenter2(provider.getFragment().requireContext());
            }
            break;
            case 4: {
                VoteProvider voteProvider = (VoteProvider) target;
                VoteOption option = (VoteOption) extra;
                // The confirm dialog opens over the vote provider's fragment, with a
                // VoteLaunchAction built from the provider and the clicked option as its action.
                DialogHelper.showConfirm(DialogHelper.INSTANCE, voteProvider.getFragment(), false, null, new VoteLaunchAction(voteProvider, option), 6);
            }
            break;
            case 5: {
                BookManagerWallProvider provider = (BookManagerWallProvider) target;
                BookShelfData item = (BookShelfData) extra;
                BookStoreManagerViewModel selection = provider.getFragment().getViewModel();
                BookGroupInfo tag = item.getGroupInfo();
                // Toggles the group's state, read through its group id; a missing group or id is
                // looked up as an empty id, as the wall's own group cells do.
                String groupId = tag != null ? tag.getId() : null;
                selection.putGroup(item, !selection.isGroupChecked(groupId != null ? groupId : ""));
                // notifyDataSetChanged rebinds every cell after the selection change, so the wall
                // redraws from the view model.
                provider.adapter.notifyDataSetChanged();
            }
            break;
            case 6: {
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                RedPacketFragment fragment = (RedPacketFragment) extra;
                dialog.dismiss();
                // Once the dialog is dismissed, the red packet page refreshes with Boolean.TRUE
                // and nulls as arguments.
                RedPacketFragment.refreshState(fragment, null, Boolean.TRUE, null, 5);
            }
            break;
            default: {
                ViewBinding2 binding = (ViewBinding2) extra;
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                // The keyboard is hidden from the input before the dialog is dismissed, while that
                // input is still part of the shown dialog.
                KeyboardUtils.hideKeyboard(binding.etInput);
                dialog.dismiss();
            }
            break;
        }
    }

    /**
     * The binding and dialog arrive in that order and are stored into extra and target, with
     * caseId 7 so the default branch runs.
     */
    public ClickHandler2(ViewBinding2 binding, ViewBindingDialogFragment dialog) {
        this.caseId = 7;
        this.extra = binding;
        this.target = dialog;
    }
}
