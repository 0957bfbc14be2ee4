/*
 * Routes one shared View.OnClickListener to six click behaviours, chosen by the action code given
 * at construction: 0 to 5 each have a case, and any other value runs the default branch. The two
 * Object fields carry that branch's context, and each case casts them back to the types it
 * expects. If the code and the objects do not match, the listener still builds, but a
 * ClassCastException is thrown on click. Each branch first null-checks its cast values and then
 * closes a dialog, calls a callback, checks login, routes to a page, opens an image preview or
 * fills an EditText.
 */
package ui.click;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.frame.reader.style.dialog.ReaderStyleOptionsController;
import com.mileno.book.common.bookfind.circle.provider.CommentProvider;

import app.binding.EditTextBinding;
import app.binding.ImageItemBinding;
import app.binding.ReaderMenuBinding;
import app.book.detail.BookDetailFragment;
import app.book.detail.ShowTagEditDialog;
import app.dialog.ViewBindingDialogFragment;
import app.feedback.model.FeedbackData;
import app.listeners.CommentReplyAction;
import app.book.say.BookPostCommentData;
import app.book.say.TagData;
import app.reader.style.PageStyle;
import app.router3.AppHolder;
import app.router3.Request;
import app.usercenter.UserCenter;
import gallery.picker.PickerLauncher;
import intro.IntroData;
import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

//点击方法封装
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction; every value outside 0 to 5,
     * negatives included, runs the default text-fill branch.
     */
    public final int action;
    /**
     * First context object, whose type depends on action: a dialog for 0, a Function1 for 1, a
     * PageStyle for 2, a TagData for 3, a CommentProvider for 4, a feedback item for 5 and an
     * EditTextBinding for the default branch.
     */
    public final Object target;
    /**
     * Second context object, cast per branch alongside target: for example the settings dialog for
     * 0, the menu binding for 1 or the detail fragment for 3.
     */
    public final Object holder;

    /**
     * Argument order is target, holder, action, and both objects are stored uncast, so a wrong
     * pairing only fails when the view is clicked.
     */
    public ActionClickListener2(Object target, Object holder, int action){
        this.action = action;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                //点击事件实现封装
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) target;

                ReaderSettingsDialog readerSettingsDialog = (ReaderSettingsDialog) this.holder;
                // Both null checks run before any side effect, so a null context throws before the
                // dialog is dismissed.
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(readerSettingsDialog, "this$0");
                // Closing through this button ends auto reading (as the dialog's own top button does) and
                // turns immersive mode off, in that order after the dismiss.
                baseNiceDialog.dismiss();
                readerSettingsDialog.readerActivity.toggleAutoScroll();
                readerSettingsDialog.readerActivity.setImmersive(false);
                break;
            case 1:
                //点击事件封装
                Function1 setCurrentPageMode = (Function1) target;

                ReaderMenuBinding binding = (ReaderMenuBinding) this.holder;
                Intrinsics.checkNotNullParameter(setCurrentPageMode, "$setCurrentPageMode");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The page-mode callback receives the menu binding's totalText view; which mode
                // results is decided inside that callback.
                setCurrentPageMode.invoke(binding.totalText);
                break;
            case 2:
                //点击事件封装
                PageStyle style = (PageStyle)target;

                ReaderStyleOptionsController controller = (ReaderStyleOptionsController)this.holder;
                Intrinsics.checkNotNullParameter(style,"$style");
                Intrinsics.checkNotNullParameter(controller,"this$0");
                // VIP styles need a logged-in user before they are applied, while non-VIP styles
                // go straight to dismissAndApply.
                if (style.isVip()){
                    if (UserCenter.INSTANCE.isLoggedIn()){
                        ReaderStyleOptionsController.dismissAndApply(controller, style);
                    }else{
                        UserCenter dialogHelper2 = UserCenter.INSTANCE;
                        // The login check needs a FragmentActivity taken from the context of the
                        // style dialog's root view, and the cast throws if that context is of
                        // another type; OpenVipDialogAction is given the same controller and
                        // chosen style as the action for checkLogin.
                        ViewGroup viewGroup = controller.viewBinding.getRoot();
                        UserCenter.INSTANCE.checkLogin((androidx.fragment.app.FragmentActivity) viewGroup.getContext(), true, null, new ReaderStyleOptionsController.OpenVipDialogAction(controller, style));
                    }
                }else{
                    ReaderStyleOptionsController.dismissAndApply(controller, style);
                }
                break;
            case 3:
                //点击事件封装
                TagData tag = (TagData) target;
                BookDetailFragment fragment = (BookDetailFragment) this.holder;
                int i = BookDetailFragment.placeholder;

                Intrinsics.checkNotNullParameter(tag, "$tag");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Group tags go through the login check to the tag edit dialog for this fragment,
                // and every other tag opens the tag detail page.
                if (tag.isGroup()) {
                    UserCenter dialogHelper3 = UserCenter.INSTANCE;
                    UserCenter.INSTANCE.checkLogin(fragment, true, null, new ShowTagEditDialog(fragment));
                } else {
                    Request.RequestBuilder requestBuilder2 = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    // The router context is the stored application; if it was never set, this
                    // throws instead of routing.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    // The builder keeps only a WeakReference to the application.
                    requestBuilder2.contextRef = new WeakReference<>(application);
                    requestBuilder2.setUri("/app/fragment_book_tag_detail");
                    requestBuilder2.putParcelableExtra("tag", tag);
                    // The detail page receives both the Parcelable tag and the fragment's current
                    // book id.
                    requestBuilder2.putStringExtra("bookId", fragment.getBookId());
                    requestBuilder2.start();
                }
                break;
            case 4:
                //点击事件封装: 回复评论
                CommentProvider commentProvider = (CommentProvider) target;

                BookPostCommentData comment = (BookPostCommentData) this.holder;
                Intrinsics.checkNotNullParameter(commentProvider, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                app.widget.DialogHelper dialogHelper4 = app.widget.DialogHelper.INSTANCE;
                androidx.fragment.app.Fragment activity = commentProvider.getHost();
                // Opens a dialog titled 回复 over the provider's host fragment, and
                // CommentReplyAction is given the provider and the comment being answered.
                dialogHelper4.show(activity, "回复", new CommentReplyAction(commentProvider, comment));
                break;
            case 5:
                //点击事件封装
                FeedbackData.ItemData item = (FeedbackData.ItemData) target;

                ImageItemBinding imageItemBinding = (ImageItemBinding) this.holder;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(imageItemBinding, "$viewBinding");
                String image = item.getImage();
                PickerLauncher pickerLauncher = new PickerLauncher(null);
                // Only a non-null, non-empty path is added: an image of "a.jpg" gives the list
                // ["a.jpg"], while a null or empty image starts the preview with no paths.
                if (!(image == null || image.length() == 0)) {
                    pickerLauncher.imagePaths.addAll(ArraysKt.asList(new String[]{image}));
                }
                ImageView imageView = imageItemBinding.image;
                // The item's ImageView becomes the preview anchor, and its context starts the
                // preview.
                pickerLauncher.anchorView = imageView;
                pickerLauncher.previewImages(imageView.getContext());
                break;
            default:
                //点击事件：填入文本并把光标移到末尾
                EditTextBinding editTextBinding = (EditTextBinding) target;

                IntroData introData = (IntroData) this.holder;
                Intrinsics.checkNotNullParameter(editTextBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(introData, "$str");
                editTextBinding.editText.setText(introData.getContentTail());
                EditText editText = editTextBinding.editText;
                String contentTail = introData.getContentTail();
                // A null contentTail puts the cursor at 0; otherwise it goes to the text length,
                // so "abc" puts it at 3, after the last character.
                Integer contentLength = contentTail == null ? null : Integer.valueOf(contentTail.length());
                editText.setSelection(contentLength == null ? 0 : contentLength.intValue());
                break;
        }
    }
}
