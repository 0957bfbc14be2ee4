/*
 * Packs several unrelated callbacks into one object that implements five listener interfaces. The
 * constructor fixes an integer type code and a target object, and neither changes afterwards.
 * dispatchEvent and handleActivityResult switch on the type code to choose how the target is cast
 * and which body runs. onReportSent, onSuccess and onFragmentResult ignore the code and always
 * cast the target to a fixed type. A caller must pair each code with a target of the matching
 * class, or the cast throws ClassCastException when the callback fires.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import activityresult.ActivityResultData;
import activityresult.EventListener;

import adapter.OnItemClickListener;

import author.AuthorInfo;

import app.reader.TxtChapter;

import app.book2.BookMarkWrapper;

import callback.ReportCallback;

import app.chat.ui.ChatMessageListener;

import kotlin.collections.CollectionsKt;

import com.frame.reader.ui.ReaderDrawerBinder;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.evdetor.provider.WriterBookVolumeProvider;

import crash.CrashReport;
import crash.ReportSender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import logging.Logger2;

import app.message.holder.MessageBaseViewHolder;

import model.BookVolume;
import model.IntroData;

import app.pay.PayLogger;

import app.pay3.HuaweiPayInstance;

import result.CommonResult;

import kotlin.jvm.internal.Intrinsics;

import tasks.CompletionListener;
import tasks.TaskResult;

import unnamed.StringBuilderFactory;

import util.TextHelper;

import app.writer.EvdeTorFragment;
import writer.WriterInfoFragment;

import java.io.File;
import java.util.Iterator;
import java.util.Objects;

public final class n_2 implements FragmentResultListener,ReportCallback,OnItemClickListener,CompletionListener,EventListener {

    // Selects which callback body runs for the shared methods.
    public final int a;

    // The object the callback acts on.
    public final Object b_3;

    public n_2(Object target, int type) {
        a = type;
        b_3 = target;
    }

    @Override
    public Object onReportSent(TaskResult task) {
        // Only checks that the target is non-null and of the right type; the sender is not used
        // further, and a bad target throws before anything is logged.
        Objects.requireNonNull((ReportSender) b_3);
        boolean success;
        if (task.isSuccessful()) {
            success = true;
            CrashReport report = (CrashReport)task.getResult();
            Logger2 tagged = Logger2.tagged;
            tagged.debug(StringBuilderFactory.create("Crashlytics report successfully enqueued to DataTransport: ").append(report.getSessionId()).toString());
            File file = report.getFile();
            // Success reflects only the enqueue outcome: if the file cannot be deleted, a warning
            // is logged but the method still returns true.
            boolean deleted = file.delete();
            if (deleted) {
                tagged.debug(StringBuilderFactory.create("Deleted report file: ").append(file.getPath()).toString());
            } else {
                tagged.warn(StringBuilderFactory.create("Crashlytics could not delete report file: ").append(file.getPath()).toString());
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getError());
            success = false;
        }

        // Boxed result: TRUE when the task succeeded, FALSE when it failed.
        Boolean boxed = success;
        return boxed;
    }

    @Override
    public void dispatchEvent(int position, Object event) {
        // Type 2 handles a bookmark and type 4 an author pick; any other code takes the default
        // branch and casts the target to WriterBookVolumeProvider.
        switch (a){
            case 2:{
                ReaderDrawerBinder this$0 = (ReaderDrawerBinder)b_3;
                BookMarkWrapper.BookMarkData bookMarkData = (BookMarkWrapper.BookMarkData)event;
                Intrinsics.checkNotNullParameter(this$0,"this$0");
                // Runs once before the chapter scan, whether or not any chapter matches.
                this$0.listener.clear();
                int index = 0;
                Iterator<TxtChapter> iterator = this$0.readerData.chapters.iterator();

                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    // chapterIndex is the position of the current chapter in iteration order,
                    // starting at 0.
                    int chapterIndex = index++;

                    // The counter goes negative only after wrapping past Integer.MAX_VALUE; the
                    // helper then throws, so the loop never goes on with a bad index.
                    if (chapterIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    TxtChapter chapter = (TxtChapter)element;
                    // Every chapter whose cid equals the bookmark's chapter id is handled, not
                    // only the first, because the loop continues after a match.
                    if (Intrinsics.areEqual(chapter.cid, bookMarkData.getChapterId())) {
                        this$0.readerData.removeAt(chapterIndex);
                        this$0.readerData.setPageText(TextHelper.prefix(bookMarkData.getChapterPage(),0,1));
                    }
                }
                break;
            }
            case 4:{
                ActivitySendCircle this$0 = (ActivitySendCircle)b_3;
                AuthorInfo it = (AuthorInfo)event;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.topic = it;
                this$0.updateTopicView();
                break;
            }
            default:{
                WriterBookVolumeProvider this$0 = (WriterBookVolumeProvider)b_3;
                BookVolume item = (BookVolume)event;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The clicked item is checked for null before it is passed to the provider's click
                // function.
                Function1<BookVolume, Unit> onVolumeClick = this$0.onVolumeClick;
                Intrinsics.checkNotNullExpressionValue(item, "item");
                onVolumeClick.invoke(item);
                break;
            }
        }
    }

    @Override
    public void handleActivityResult(ActivityResultData activity) {
        // Type 5 forwards to a chat holder, type 6 reloads a writer editor, and any other code
        // updates the writer intro.
        switch (a){
            case 5:{
                MessageBaseViewHolder this$0 = (MessageBaseViewHolder)b_3;
                Intrinsics.checkNotNullParameter(this$0,"this$0");
                ChatMessageListener resendListener = this$0.resendListener;
                // With no resend listener set, the result is dropped.
                if (resendListener != null) {
                    Intrinsics.checkNotNullExpressionValue(activity, "it");
                    resendListener.onMediaClick(activity);
                }
                break;
            }
            case 6:{
                EvdeTorFragment this$0 = (EvdeTorFragment)b_3;
                int defaultCode = EvdeTorFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0,"this$0");
                // Cancelled or failed results leave the writer detail as it is.
                if (activity.isOk()) {
                    this$0.loadWriterDetail();
                }
                break;
            }
            default:{
                WriterInfoFragment this$0 = (WriterInfoFragment)b_3;
                int initialInt = WriterInfoFragment.INITIAL_INT;
                Intrinsics.checkNotNullParameter(this$0,"this$0");
                // Only results that carry an intro extra change anything, and a null value is
                // stored as an empty string.
                if (activity.hasExtra("intro")) {
                    String stringExtra = activity.data.getStringExtra("intro");
                    if (stringExtra == null) {
                        stringExtra = "";
                    }

                    IntroData writerInfo = this$0.writerInfo;
                    // The intro data must be set before a result arrives; otherwise Kotlin's
                    // uninitialized-property exception is thrown, naming data.
                    if (writerInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    writerInfo.setIntro(stringExtra);
                    TextView tvIntro = this$0.getBinding().tvIntro;
                    // The field is read and checked again before display instead of reusing the
                    // earlier local.
                    IntroData introData = this$0.writerInfo;
                    if (introData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }

                    tvIntro.setText(introData.getIntro());
                    Intent intent = new Intent();
                    intent.putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS");
                    // -1 equals Activity.RESULT_OK, so the host activity reports success, with a
                    // marker extra, to whatever launched it.
                    this$0.getBaseActivity().setResult(-1, intent);
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Ignores the type code; the target must be a one-argument function, or the cast fails.
        Function1 callback = (Function1)b_3;
        ConsumeOwnedPurchaseResult purchaseResult = (ConsumeOwnedPurchaseResult) result;
        HuaweiPayInstance instance = HuaweiPayInstance.INSTANCE;
        Intrinsics.checkNotNullParameter(callback,"$callback");
        PayLogger.INSTANCE.info("PayInstance.Huawei", "consumeOwnedPurchase success");
        Integer value = 1;
        // Reports success to the callback with a result built from code 200, a null second
        // argument and the value 1.
        callback.invoke(new CommonResult<>(200,null,value));
    }

    /**
     * Ignores the type code and passes the key and bundle straight to the two-argument function
     * held as the target.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((Function2) b_3).invoke(requestKey, result);
    }
}
