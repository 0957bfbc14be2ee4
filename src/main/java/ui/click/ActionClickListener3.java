/*
 * Runs one of several unrelated click actions, chosen by the int type, using three captured
 * objects that each branch casts to the types it expects. The constructor arguments must therefore
 * match the chosen type, or the click fails with a ClassCastException. Types 0 to 5 step the
 * reader margin down, add a book tag, confirm dissolving a group, open the group rename dialog,
 * confirm removing a chat member, and confirm deleting a friend after a login check. Every other
 * type value clears a cache. All four fields are final, so a listener's behaviour is fixed once it
 * is built.
 */
package ui.click;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseActivity;
import binding.AddTagBinding;
import app.binding.ItemChatFriendBinding;
import app.binding.ReaderSettingsBinding;
import app.binding.WaterFullBinding;
import app.bookshelf.BookShelfData;
import app.bookgroup.BookGroupActionDialog;
import app.bookgroup.DeleteGroupLauncher;
import app.bookscore.AddBookTagCoroutine;
import app.bookscore.FragmentBookScore;
import app.cache.clear.ClearCacheFragment;
import app.cache.clear.UpdateCacheAction;
import app.group.data.FriendItem;
import app.chat.friend.ApplyActionClickLambda;
import app.usercenter.UserCenter;
import app.ui.widget.DialogHelperKt;
import app.dialog.ViewBindingDialogFragment;
import app.diskcache.ActionLambda;
import app.diskcache.CacheSource;
import app.friend2.FriendData;
import app.friend.ConfirmDeleteDialog;
import friend.FriendProviderRefreshAction;
import app.bookstore.group2.BookGroupInfo;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import app.measurement.CoroutineLauncher;
import app.ui.ToastUtils2;
import app.viewer.KeyboardUtils;

import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider;
import com.mileno.book.common.chat.provider.ChatFriendProvider;
import com.mileno.book.common.friend.provider.FriendProvider;

import java.math.BigDecimal;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the onClick branch; 0 to 5 have their own cases, and any other value, negatives
     * included, runs the cache-clearing default.
     */
    public final int type;
    public final Object third;
    public final Object first;
    public final Object second;

    public ActionClickListener3(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // FloatRef is a shared mutable box, so the reduced margin carries over to the next
                // click and to anything else holding the same ref.
                FloatRef marginHorizontal = (FloatRef) this.first;
                ReaderSettingsHolder holder = (ReaderSettingsHolder) this.second;
                ReaderSettingsBinding viewBinding = (ReaderSettingsBinding) this.third;
                // Steps only while the value is above 0.5; from 0.7 two clicks give 0.6 and then
                // 0.5, after which clicks do nothing.
                if (!(marginHorizontal.element <= 0.5)) {
                    // Subtracting on the decimal string forms keeps one clean decimal place, so
                    // 0.7 minus 0.1 gives exactly 0.6 before it turns back into a float.
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(marginHorizontal.element))
                            .subtract(new BigDecimal("0.1"));
                    marginHorizontal.element = bigDecimal.floatValue();
                    // The reader controller and the label get the same stored value, so the shown
                    // number matches the applied margin.
                    holder.reader.getReaderController().setMarginHorizontal(marginHorizontal.element);
                    viewBinding.tvMarginHorizontal.setText(String.valueOf(marginHorizontal.element));
                }
                break;
            }
            case 1: {
                AddTagBinding viewBinding = (AddTagBinding) this.first;
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) this.second;
                FragmentBookScore fragment = (FragmentBookScore) this.third;
                String str = viewBinding.etTag.getText().toString().trim();
                // The length is checked after trimming, so "a" or " a " is refused with a toast
                // and the dialog stays open.
                if (str.length() >= 2) {
                    // The keyboard is hidden and the dialog closed before the tag request starts,
                    // so the request runs after the input UI is gone.
                    KeyboardUtils.hideKeyboard(viewBinding.etTag);
                    baseNiceDialog.dismiss();
                    // The coroutine runs in the fragment's lifecycle scope and captures the
                    // trimmed text, not the edit field.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
                            (scope, continuation) -> new AddBookTagCoroutine(fragment, str).addTag(continuation), 3, null);
                } else {
                    ToastUtils2.show("输入内容太短了");
                }
                break;
            }
            case 2: {
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) this.first;
                BookGroupActionDialog groupActionDialog = (BookGroupActionDialog) this.second;
                String groupName = (String) this.third;
                // The action dialog closes first, so only the confirmation dialog is on screen; it
                // is shown on the group dialog's fragment.
                baseNiceDialog.dismiss();
                // DeleteGroupLauncher receives the dialog and the group name for the step that
                // dissolves the group.
                DialogHelperKt.showConfirmDialogForFragment(groupActionDialog.getFragment(), groupActionDialog.getFragment().getString(com.mileno.book.R.string.xb_tips),
                        "解散分组后，分组内的书籍归为默认分组", groupActionDialog.getFragment().getString(com.mileno.book.R.string.xb_cancel), groupActionDialog.getFragment().getString(com.mileno.book.R.string.xb_confirm), -1f, null,
                        new DeleteGroupLauncher(groupActionDialog, groupName));
                break;
            }
            case 3: {
                BookStoreWaterFullGroupProvider provider = (BookStoreWaterFullGroupProvider) this.first;
                BookStoreWaterFullGroupProvider.Bean item = (BookStoreWaterFullGroupProvider.Bean) this.second;
                WaterFullBinding binding = (WaterFullBinding) this.third;
                BookGroupActionDialog groupActionDialog = new BookGroupActionDialog(provider.getConfig());
                // A rename shows on the row at once; a dissolved group sends the shelf page to load again.
                groupActionDialog.setOnNameConfirmed(name -> {
                    binding.tvGroupName.setText(name);
                    return kotlin.Unit.INSTANCE;
                });
                groupActionDialog.setOnDeleteConfirmed(() -> {
                    provider.getConfig().loadBooks(false);
                    return kotlin.Unit.INSTANCE;
                });
                // groupId stays null when the row has no book or the book has no group info, and
                // the rename dialog is opened with null.
                String groupId = null;
                BookShelfData book = item.book;
                if (book != null) {
                    BookGroupInfo group = book.getGroupInfo();
                    if (group != null) {
                        groupId = group.getId();
                    }
                }
                // The row's current label is passed as the starting name.
                groupActionDialog.showRenameDialog(groupId, binding.tvGroupName.getText().toString());
                break;
            }
            case 4: {
                ItemChatFriendBinding viewBinding = (ItemChatFriendBinding) this.first;
                ChatFriendProvider provider = (ChatFriendProvider) this.second;
                FriendItem item = (FriendItem) this.third;
                Context context = viewBinding.rootView.getContext();
                // The confirmation needs a BaseActivity; if the row's context is any other
                // Context, the click does nothing.
                BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
                if (activity != null) {
                    DialogHelperKt.showConfirmDialogForActivity(activity, activity.getString(com.mileno.book.R.string.xb_tips), "确定删除该成员？", activity.getString(com.mileno.book.R.string.xb_cancel), activity.getString(com.mileno.book.R.string.xb_confirm), -1f, null,
                            new ApplyActionClickLambda(provider, item, viewBinding));
                }
                break;
            }
            case 5: {
                PopupWindow popupWindow = (PopupWindow) this.first;
                FriendProvider provider = (FriendProvider) this.second;
                FriendData item = (FriendData) this.third;
                // The popup closes before the login check, so it doesn't stay over the login or
                // confirmation UI.
                popupWindow.dismiss();
                androidx.fragment.app.FragmentActivity activity = provider.getFragment().requireActivity();
                String uuid = item.getUuid();
                FriendProviderRefreshAction refreshAction = new FriendProviderRefreshAction(provider);
                // The delete confirmation is handed to checkLogin with the friend's uuid and a
                // refresh action built on the provider.
                UserCenter.INSTANCE.checkLogin(activity, true, null, new ConfirmDeleteDialog(activity, uuid, refreshAction));
                break;
            }
            default: {
                BooleanRef isCalculating = (BooleanRef) this.first;
                ClearCacheFragment fragment = (ClearCacheFragment) this.second;
                CacheSource cache = (CacheSource) this.third;
                // Clicks are ignored while the flag is set, so no clearing starts during a
                // calculation.
                if (!isCalculating.element) {
                    // One action object serves both paths: it runs at once, or it is wrapped as
                    // the confirmation's callback.
                    UpdateCacheAction clearAction = new UpdateCacheAction(fragment, cache);
                    Context context = fragment.requireContext();
                    String message = cache.getWarning(context);
                    // Without a warning the cache is cleared at once, otherwise after confirmation
                    if (message.length() == 0) {
                        clearAction.invoke();
                    } else {
                        DialogHelperKt.showConfirmDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), message, fragment.getString(com.mileno.book.R.string.xb_cancel), fragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null,
                                new ActionLambda(clearAction));
                    }
                }
                break;
            }
        }
    }
}
