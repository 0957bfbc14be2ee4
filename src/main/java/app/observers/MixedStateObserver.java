/*
 * Dispatches LiveData updates to one of four screens by kind. The net reader finishes setup after
 * a chapter event, two list fragments refresh their lists, and the web search fragment starts a
 * search. Each branch casts target to its own screen type, so the kind and target given to the
 * constructor must match.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import app.drarator.WanJieFragment;
import app.event.CheckedCidEvent;
import app.listevent.ListChangeEvent;
import app.search2.SelectBookRankFragment;
import app.settings.AppSettings;
import app.ui.handlers.SearchWebFragment;
import app.util2.ViewUtils;
import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import kotlin.jvm.internal.Intrinsics;

public final class MixedStateObserver implements Observer {
    /**
     * Screen the update is applied to; its type depends on kind.
     */
    public final Object target;
    /**
     * Selects the branch: 0 reader, 1 list fragment, 2 rank list, any other value web search.
     */
    public final int kind;

    public MixedStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ActivityNetReader this$0 = (ActivityNetReader) target;
                CheckedCidEvent s = (CheckedCidEvent) value;

                int i = ActivityNetReader.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Only status 1 triggers resume; other statuses leave the reader as it is.
                int downloadStatus = this$0.getReader().status;
                boolean haveCache = downloadStatus == 1;
                if (haveCache) {
                    this$0.getReader().resume();
                }

                // The page loader is flagged ready whether or not the reader resumed.
                this$0.getPageLoader().ready = true;
                // 首次阅读时显示操作引导
                boolean hasGuide = AppSettings.INSTANCE.getStore().getBoolean("KEY_SHOW_READER_GUIDE");
                // When the guide flag is not set in the store, the guide image is shown and a
                // debounced click on it runs DismissReaderGuideAction; nothing in this branch
                // writes the flag.
                if (!hasGuide) {
                    this$0.getViewBinding().ivGuide.setImageResource(2131231455);

                    View ivGuide = this$0.getViewBinding().ivGuide;
                    Intrinsics.checkNotNullExpressionValue(ivGuide, "viewBinding.ivGuide");
                    ivGuide.setVisibility(View.VISIBLE);
                    ViewUtils.setDebouncedClickListener(this$0.getViewBinding().ivGuide, 0L, null,
                            new DismissReaderGuideAction(this$0), 3);
                    return;
                }
                return;
            }

            case 1: {
                WanJieFragment this$0 = (WanJieFragment) target;
                NullSafeList it = (NullSafeList) value;
                int i = WanJieFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A non-empty list replaces all adapter items and sets the loading controller to
                // status 0 before showing content. An empty list shows the empty state and keeps
                // the old items.
                boolean hasData = !it.isEmpty();
                if (hasData) {
                    MultiTypeAdapter adapter = this$0.getListAdapter();
                    adapter.items.clear();
                    adapter.items.addAll(it);
                    adapter.notifyDataSetChanged();

                    this$0.getLoadingController().setStatus(0);
                    this$0.showContent();
                } else {
                    this$0.showEmpty();
                }
                return;
            }

            case 2: {
                SelectBookRankFragment this$0 = (SelectBookRankFragment) target;
                ListChangeEvent event = (ListChangeEvent) value;

                int index = SelectBookRankFragment.BASE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Any list change redraws the whole rank list; the event's contents are not read.
                this$0.getListAdapter().notifyDataSetChanged();
                return;
            }

            default: {
                SearchWebFragment this$0 = (SearchWebFragment) target;
                String key = (String) value;

                int i = SearchWebFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Intrinsics.checkNotNullExpressionValue(key, "key");
                // An empty key is ignored. A key equal to the stored searchKey is ignored too, so
                // repeated emissions of the same text do not search twice. The key is stored
                // before search runs.
                boolean keyLengthCheck = key.length() > 0;

                if ((keyLengthCheck ? 1 : 0) != 0) {
                    boolean isNewKey = !Intrinsics.areEqual(key, this$0.searchKey);
                    if (isNewKey) {
                        this$0.searchKey = key;
                        this$0.search(key);
                    }
                }
                return;
            }
        }
    }
}
