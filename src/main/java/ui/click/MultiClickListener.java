/*
 * Runs one of three click actions chosen by kind: raising the reader text size, opening the rename
 * dialog for a shelf group, or converting a discussion item into a post in a coroutine. target,
 * item and binding are cast per branch, so kind must match the objects passed in. Codes other than
 * 0 and 1 all run the conversion branch.
 */
package ui.click;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.DiscussViewHolder;
import app.binding.InputDialogBinding;
import app.bookshelf.BookShelfData;
import app.measurement.CoroutineLauncher;
import app.book.say.ObbeFenItem;
import app.preview.DiscussConvertJob;
import app.binding.ReaderMenuBinding;
import com.mileno.book.common.bookstore.manage.provider.BookManagerGroupProvider;
import app.shelf.ClickForwarder;
import app.shelf.TitleBinder;
import app.bookgroup.BookGroupActionDialog;
import app.bookstore.group2.BookGroupInfo;
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

//点击方法封装
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 select their cases, and every other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object binding;

    /**
     * Arguments are stored uncast, so a type mismatch only shows as a ClassCastException on click.
     */
    public MultiClickListener(Object target, Object item, Object binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.binding = binding;
    }

    //region View.OnClickListener实现封装
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                //点击事件实现封装: 增大字号
                Ref.IntRef curTextSize = (Ref.IntRef) target;
                ReaderMenuBinding binding = (ReaderMenuBinding) this.item;
                ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) this.binding;

                Intrinsics.checkNotNullParameter(curTextSize, "$curTextSize");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Text size stops at 40: from 39, one click gives 40, and at 40 further clicks
                // change nothing; the label is set before the reader, so both get the same value.
                if (curTextSize.element < 40) {
                    curTextSize.element++;
                    binding.nextText.setText(String.valueOf(curTextSize.element));
                    presenter.reader.getReaderController().setTextSize(curTextSize.element);
                }
                break;
            case 1:
                //点击事件：修改分组名
                BookManagerGroupProvider delegate = (BookManagerGroupProvider) target;

                BookShelfData bookItem = (BookShelfData) this.item;
                InputDialogBinding viewBind = (InputDialogBinding) this.binding;
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                Intrinsics.checkNotNullParameter(bookItem, "$item");
                Intrinsics.checkNotNullParameter(viewBind, "$viewBinding");
                // A new action dialog is built on the provider's fragment for each click;
                // TitleBinder gets the input binding for a confirmed name, and ClickForwarder gets
                // the provider for a confirmed delete.
                BookGroupActionDialog groupActionDialog = new BookGroupActionDialog(delegate.getFragment());
                groupActionDialog.setOnNameConfirmed(new TitleBinder(viewBind));
                groupActionDialog.setOnDeleteConfirmed(new ClickForwarder(delegate));
                BookGroupInfo groupInfo = bookItem.getGroupInfo();
                // A book without group info passes a null group id, and the current input text is
                // offered as the starting name.
                groupActionDialog.showRenameDialog(groupInfo == null ? null : groupInfo.getId(), viewBind.input.getText().toString());
                break;
            default:
                //点击事件：转为帖子
                UserMySendPostDiscussProvider provider = (UserMySendPostDiscussProvider) target;

                ObbeFenItem item = (ObbeFenItem) this.item;
                DiscussViewHolder viewBinding = (DiscussViewHolder) this.binding;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                // The conversion runs in the lifecycle scope of the provider's fragment, with the
                // item and its view holder passed to a new DiscussConvertJob per click.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(provider.getFragment()), null, 0, (scope, continuation) -> new DiscussConvertJob(item, viewBinding).run(continuation), 3, null);
                break;
        }
    }
    //endregion

}
