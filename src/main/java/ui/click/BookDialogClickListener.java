/*
 * Handles clicks in the listening dialog, reader menu, book detail page, copy dialog, comment list
 * and task list; each instance captures two objects whose types depend on the action number. Case
 * 1 holds most of the logic. It decides how a chosen voice is applied by checking which registry
 * knows that voice. For non-VIP users it may also show a prompt dialog before the voice is
 * selected. The other cases are short: each invokes a callback, starts a lifecycle-scoped
 * coroutine, shows a dialog, or closes one.
 */
package ui.click;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import app.tts.baidu.OfflineModelManager;

import bindings.CopyDialogBinding;
import app.binding.ItemNewTaskBinding;
import binding.ListenButtonBinding;
import app.binding.ReaderMenuBinding;

import novel.source.SourceItem;

import com.frame.reader.listen.dialog.BookListenDialog;
import com.frame.reader.listen.dialog.DialogButtonBinder;
import com.frame.reader.listen.dialog.DialogStyleConfigurer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.frame.reader.ui.ActivityBaseReader;
import com.mileno.book.common.bookfind.circle.provider.CommentProvider;

import book.detail2.BookDetailInfoWrapper;
import book.detail2.BookDetailCombo;
import book.detail2.BookDetailData;

import app.book.detail.BookDetailFragment;
import app.book.detail.LatestChapterCoroutineKt;

import app.dialog.ViewBindingDialogFragment;

import app.drarator.ui2.BookFindBase;
import app.drarator.ui2.ReportLoadAction;

import app.book.say.BookPostCommentData;

import kotlin.jvm.functions.Function1;

import app.widget.DialogHelper;

import app.net.ImageSaver;

import kotlin.jvm.internal.Intrinsics;


import app.elvotor.SpeakerRegistry;

import app.reader.ReaderSettings;

import app.task.item.NewTaskItemBinder;
import app.task.item.TaskRefreshListener;

import app.ui.ToastUtils2;

import app.tts.Logger2;

import app.viewer.KeyboardUtils;
import app.usercenter.UserCenter;

import app.tts2.VoiceRegistry;

import app.binding.BindingUtils;

import app.reader.PlayOptions;
import app.reader.SpeechController;
import app.reader.VoiceEngine;
import app.reader.VoiceSpeaker;

import app.tts.xunfei.SpeechModelStore;

/**
 * Any action number other than 0 to 4 reaches the default branch, which saves the task invite card
 * as a picture.
 */
public final class BookDialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast differently in each case. A wrong pairing of action number and objects throws
     * ClassCastException only when the view is clicked.
     */
    public final Object source;
    public final Object extra;

    /**
     * The two captured objects come first and the action number last.
     */
    public BookDialogClickListener(Object obj, Object obj2, int i) {
        this.action = i;
        this.source = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Reused for a different condition in each case: whether auto-play is on, whether a prompt
        // is needed, or whether the book is on the shelf. It starts out false.
        boolean flag = false;
        // The action id picks which handler this listener runs.
        switch (this.action) {
            case 0:
                Function1 function1 = (Function1) this.source;
                ReaderMenuBinding readerMenuBinding = (ReaderMenuBinding) this.extra;
                Intrinsics.checkNotNullParameter(function1, "$setCurrentPageMode");
                Intrinsics.checkNotNullParameter(readerMenuBinding, "$binding");
                TextView textView = readerMenuBinding.rbFangZhen;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.rbFangZhen");
                // Applies the page mode tied to the rbFangZhen view by passing that view to the
                // setCurrentPageMode callback.
                function1.invoke(textView);
                return;
            case 1:
                BookListenDialog.VipVoiceProvider vipVoiceProvider = (BookListenDialog.VipVoiceProvider) this.source;
                VoiceSpeaker voiceSpeaker = (VoiceSpeaker) this.extra;
                Intrinsics.checkNotNullParameter(vipVoiceProvider, "this$0");
                Intrinsics.checkNotNullParameter(voiceSpeaker, "$item");
                // The registries are checked in a fixed order, and the first one that knows the
                // speaker decides: Logger2, SpeakerRegistry, VoiceRegistry, OfflineModelManager,
                // then SpeechModelStore. A speaker that none of them knows is ignored.
                if (Logger2.containsVoice(voiceSpeaker)) {
                    VoiceEngine voiceEngine = VoiceEngine.INSTANCE;
                    VoiceSpeaker currentSpeaker = voiceEngine.getController().getState();
                    // If the current speaker is also in the Logger2 set, the click does nothing.
                    if (!(currentSpeaker != null && Logger2.containsVoice(currentSpeaker))) {
                        SpeechController speechController = voiceEngine.getController().copy();
                        if (speechController != null) {
                            PlayOptions playOptions = speechController.getSource();
                            if (playOptions != null && playOptions.getAutoPlay()) {
                                flag = true;
                            }
                        }
                        // The speaker is selected only when the controller copy has play options
                        // with auto-play turned on.
                        if (flag) {
                            vipVoiceProvider.selectSpeaker(voiceSpeaker);
                            return;
                        } else if ((Boolean) VoiceEngine.speakingFlow.getValue()) {
                            SpeechController speechController2 = voiceEngine.getController().copy();
                            PlayOptions playOptions2;
                            String message;
                            if (speechController2 == null || (playOptions2 = speechController2.getSource()) == null || (message = playOptions2.getTag()) == null) {
                                message = "初始化失败，请稍后重试";
                            }
                            ToastUtils2.showToast(message);
                            return;
                        } else {
                            vipVoiceProvider.listenDialog.promptOfflineEngineDownload();
                            return;
                        }
                    }
                    return;
                } else if (SpeakerRegistry.INSTANCE.containsSpeaker(voiceSpeaker)) {
                    ActivityBaseReader activityBaseReader = vipVoiceProvider.listenDialog.reader;
                    Intrinsics.checkNotNullParameter(activityBaseReader, "reader");
                    Function0<Unit> vipVoiceSelectAction = () -> {
                        vipVoiceProvider.selectSpeaker(voiceSpeaker);
                        return Unit.INSTANCE;
                    };
                    boolean isVip = UserCenter.INSTANCE.isVip();
                    ReaderSettings readerSettings = ReaderSettings.INSTANCE;
                    // Non-VIP users with the listen-flow tip setting on see the
                    // ListenButtonBinding dialog first, and DialogButtonBinder receives the select
                    // action to run from that dialog. VIP users, or anyone with the tip off, get
                    // the speaker selected at once.
                    if (!isVip && readerSettings.isListenBookFlowTip()) {
                        flag = true;
                    }
                    if (flag) {
                        ViewBindingDialogFragment<ListenButtonBinding> viewBindingDialogFragment = new ViewBindingDialogFragment<>();
                        viewBindingDialogFragment.bindingClass = ListenButtonBinding.class;
                        viewBindingDialogFragment.tag = ListenButtonBinding.class.getName();
                        viewBindingDialogFragment.configure(DialogStyleConfigurer.INSTANCE);
                        viewBindingDialogFragment.onViewBound = new DialogButtonBinder(vipVoiceSelectAction);
                        viewBindingDialogFragment.showInActivity(activityBaseReader);
                        return;
                    }
                    vipVoiceSelectAction.invoke();
                    return;
                } else if (VoiceRegistry.INSTANCE.containsVoice(voiceSpeaker)) {
                    ActivityBaseReader activityBaseReader2 = vipVoiceProvider.listenDialog.reader;
                    Intrinsics.checkNotNullParameter(activityBaseReader2, "reader");
                    Function0<Unit> vipVoiceApplyAction = () -> {
                        vipVoiceProvider.selectSpeaker(voiceSpeaker);
                        return Unit.INSTANCE;
                    };
                    boolean isVip2 = UserCenter.INSTANCE.isVip();
                    ReaderSettings readerSettings2 = ReaderSettings.INSTANCE;
                    // Applies the same VIP and tip gating as the branch above, this time for
                    // speakers known to VoiceRegistry.
                    if (!isVip2 && readerSettings2.isListenBookFlowTip()) {
                        flag = true;
                    }
                    if (flag) {
                        ViewBindingDialogFragment<ListenButtonBinding> viewBindingDialogFragment2 = new ViewBindingDialogFragment<>();
                        viewBindingDialogFragment2.bindingClass = ListenButtonBinding.class;
                        viewBindingDialogFragment2.tag = ListenButtonBinding.class.getName();
                        viewBindingDialogFragment2.configure(DialogStyleConfigurer.INSTANCE);
                        viewBindingDialogFragment2.onViewBound = new DialogButtonBinder(vipVoiceApplyAction);
                        viewBindingDialogFragment2.showInActivity(activityBaseReader2);
                        return;
                    }
                    vipVoiceApplyAction.invoke();
                    return;
                } else if (OfflineModelManager.INSTANCE.containsModel(voiceSpeaker)) {
                    // Both model-based registries pass the speaker unchanged to selectOrDownload.
                    vipVoiceProvider.selectOrDownload(voiceSpeaker);
                    return;
                } else if (SpeechModelStore.INSTANCE.isModelListed(voiceSpeaker)) {
                    vipVoiceProvider.selectOrDownload(voiceSpeaker);
                    return;
                } else {
                    return;
                }
            case 2:
                BookDetailFragment bookDetailFragment = (BookDetailFragment) this.source;
                SourceItem bookSource = (SourceItem) this.extra;
                int placeholder = BookDetailFragment.placeholder;
                Intrinsics.checkNotNullParameter(bookDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(bookSource, "$latestSource");
                // Reads the current detail state. If the state, the detail wrapper or the book
                // info is missing, inShelf stays false.
                BookDetailCombo value = bookDetailFragment.getViewModel().getStateFlow().getValue();
                if (value != null) {
                    BookDetailInfoWrapper bookDetailInfoWrapper = value.getBookDetail();
                    if (bookDetailInfoWrapper != null) {
                        BookDetailData bookInfo = bookDetailInfoWrapper.getBook_info();
                        if (bookInfo != null) {
                            flag = bookInfo.isInBookShelf();
                        }
                    }
                }
                // Copied into a final local, because a Java lambda can only capture effectively
                // final variables and flag is reassigned.
                final boolean inShelf = flag;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bookDetailFragment), null, 0, (scope, continuation) -> LatestChapterCoroutineKt.latestChapterCoroutine(bookDetailFragment, bookSource, inShelf, continuation), 3, null);
                return;
            case 3:
                CopyDialogBinding copyDialogBinding = (CopyDialogBinding) this.source;
                ViewBindingDialogFragment viewBindingDialogFragment3 = (ViewBindingDialogFragment) this.extra;
                Intrinsics.checkNotNullParameter(copyDialogBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(viewBindingDialogFragment3, "$baseNiceDialog");
                // The keyboard is hidden from the input field first, and then the dialog closes.
                KeyboardUtils.hideKeyboard(copyDialogBinding.input);
                viewBindingDialogFragment3.dismiss();
                return;
            case 4:
                CommentProvider commentProvider = (CommentProvider) this.source;
                BookPostCommentData commentItem = (BookPostCommentData) this.extra;
                Intrinsics.checkNotNullParameter(commentProvider, "this$0");
                Intrinsics.checkNotNullParameter(commentItem, "$comment");
                BookFindBase bookFindBase = commentProvider.getHost();
                String commentId = commentItem.getCommentId();
                // A null comment id becomes an empty string, so ReportLoadAction always receives a
                // non-null id.
                String reportId = commentId == null ? "" : commentId;
                Intrinsics.checkNotNullParameter(bookFindBase, "fragment");
                DialogHelper.showForFragment(DialogHelper.INSTANCE, bookFindBase, false, null, new ReportLoadAction(bookFindBase, reportId), 6);
                return;
            default:
                // The roles are reversed here: source is the item binding and extra is the binder
                // that owns it.
                ItemNewTaskBinding itemViewBinding = (ItemNewTaskBinding) this.source;
                NewTaskItemBinder taskItemBinder = (NewTaskItemBinder) this.extra;
                Intrinsics.checkNotNullParameter(itemViewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(taskItemBinder, "this$0");
                // The invite card goes to the album as a picture, and TaskRefreshListener
                // receives the outcome.
                ImageSaver.saveImage(BindingUtils.INSTANCE.getContext(itemViewBinding), androidx.core.view.ViewKt.drawToBitmap(itemViewBinding.llInvite, android.graphics.Bitmap.Config.ARGB_8888), new TaskRefreshListener(taskItemBinder));
                return;
        }
    }
}
