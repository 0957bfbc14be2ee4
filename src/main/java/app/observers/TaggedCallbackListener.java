/*
 * One callback object serving two interfaces. As an activity result callback it reloads the group
 * list; as an item callback it acts by kind. Kind 0 jumps the reader to a bookmark, kind 2 records
 * the selected VIP item, and any other kind, including 1, forwards the volume to the provider's
 * onVolumeClick. onActivityResult ignores kind and always treats target as a GroupListFragment.
 */
package app.observers;

import com.mileno.book.common.usercenter.vip.provider.VipItemInfoProvider;
import com.mileno.book.common.evdetor.provider.WriterBookVolumeProvider;

import kotlin.collections.CollectionsKt;
import app.chat.ui.GroupListFragment;
import app.reader.TxtChapter;
import adsdk.util.AdUtils;
import novel.source.BookmarkAdapter;
import vip.data.VipInfo;
import writer.WriterBookVolumeData;
import result.ActivityResultCallback;
import router.ActivityResultHelper;
import app.adapter.Callback2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TaggedCallbackListener implements Callback2, ActivityResultCallback {
    public final Object target;
    public final int kind;

    public TaggedCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResultHelper result) {
        GroupListFragment this$0 = (GroupListFragment) target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The reload happens only for an OK result whose data carries EXTRA_DELETE_GROUP; any
        // other result leaves the list as it is.
        boolean isSuccess = result.isOk() && result.data.hasExtra("EXTRA_DELETE_GROUP");

        if (isSuccess) {
            int mLocation = GroupListFragment.zero;
            this$0.loadGroupList();
        }
    }

    @Override
    public void onItemUpdated(int position, Object item) {
        switch (kind) {
            case 0: {
                ReaderDrawerBinder this$0 = (ReaderDrawerBinder) target;
                BookmarkAdapter.Item list2 = (BookmarkAdapter.Item) item;

                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // The drawer is dismissed before the search for the bookmark's chapter.
                this$0.listener.dismiss();

                int index = 0;
                // The loop never breaks, so every chapter whose chapterId matches is opened in
                // turn, and the last match wins.
                for (Object obj : this$0.bookInfo.chapters) {
                    int currentIndex = index++;
                    if (currentIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    TxtChapter info = (TxtChapter) obj;
                    // 确定当前跳转处于那一章节
                    boolean chapterIdMatch = Intrinsics.areEqual(info.chapterId, list2.getChapterId());
                    if (chapterIdMatch) {
                        this$0.bookInfo.openChapter(currentIndex);
                        // The bookmark's position is converted with 0 as the fallback, so a value
                        // that cannot be parsed opens page 0.
                        int parsedPage = AdUtils.toIntOrDefaultMasked(list2.getPosition(), 0, 1);
                        this$0.bookInfo.openPage(parsedPage);
                    }
                }
                return;
            }

            case 2: {
                VipItemInfoProvider this$0 = (VipItemInfoProvider) target;
                VipInfo it = (VipInfo) item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The choice is stored first, and then the whole adapter is redrawn.
                this$0.selectedItem = it;
                this$0.adapter.notifyDataSetChanged();
                return;
            }

            default: {
                WriterBookVolumeProvider this$0 = (WriterBookVolumeProvider) target;
                WriterBookVolumeData it = (WriterBookVolumeData) item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function1<WriterBookVolumeData, Unit> onVolumeClick = this$0.onVolumeClick;
                Intrinsics.checkNotNullExpressionValue(it, "item");
                // The item is checked for null before it reaches the callback.
                onVolumeClick.invoke(it);
            }
        }
    }
}
