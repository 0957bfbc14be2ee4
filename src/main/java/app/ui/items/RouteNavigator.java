/*
 * Sends list item clicks to screens through ARouter postcards, with the behavior chosen by $id.
 * DETAIL_ROUTE (0) treats the clicked object as BookTopicData and opens its detail page.
 * CHAPTER_ROUTE, and any other id, treats it as WriterBookChapterData and picks a route from the
 * chapter type and audit status. Each extra is attached only when the builder holds a postcard,
 * but navigate is called in every case.
 */
package app.ui.items;

import com.alibaba.android.arouter.facade.Postcard;

import adapter.OnItemClickListener;

import router.RouteBuilder;

import book.topic.model.BookTopicData;

import navigation.CoroutineDelays;

import writer.WriterBookChapterData;
import writer.WriterBookData;

public final class RouteNavigator implements OnItemClickListener {
    /**
     * These shared instances hold no state beyond the id.
     */
    public static final RouteNavigator DETAIL_ROUTE = new RouteNavigator(0);
    public static final RouteNavigator CHAPTER_ROUTE = new RouteNavigator(1);
    public final int $id;

    public RouteNavigator(int i) {
        this.$id = i;
    }

    @Override // callbacks.Callback2
    public final void onItemClick(int i, Object obj) {
        switch (this.$id) {
            case 0:
                // The cast requires the adapter using DETAIL_ROUTE to supply BookTopicData; any
                // other type throws ClassCastException.
                BookTopicData bookTopicData = (BookTopicData) obj;
                RouteBuilder forDetail = CoroutineDelays.forDetail(bookTopicData.getId());
                Postcard postcard = forDetail.postcard;
                if (postcard != null) {
                    // The whole topic object is attached under "detail", in addition to the id
                    // used to build the route.
                    postcard.withParcelable("detail", bookTopicData);
                }
                forDetail.navigate();
                return;
            default:
                WriterBookChapterData writerBookChapterData = (WriterBookChapterData) obj;
                // Chapter type 0 opens the book route with the chapter id and its book attached.
                if (writerBookChapterData.getChapterType() == 0) {
                    RouteBuilder forBook = CoroutineDelays.forBook();
                    String id = writerBookChapterData.getId();
                    Postcard postcard1 = forBook.postcard;
                    if (postcard1 != null) {
                        postcard1.withString("", id);
                    }
                    WriterBookData book = writerBookChapterData.getBook();
                    Postcard postcard2 = forBook.postcard;
                    if (postcard2 != null) {
                        postcard2.withParcelable("book", book);
                    }
                    forBook.navigate();
                    return;
                }
                if (writerBookChapterData.getChapterType() == 2) {
                    // A type 2 chapter with audit status 1 goes to the generic bind_fragment host.
                    // KEY_FRAGMENT tells it to show the audit-fail fragment, and the chapter is
                    // attached. Other type 2 chapters open the book route, the same as type 0.
                    if (writerBookChapterData.getAuditStatus() == 1) {
                        RouteBuilder build = RouteBuilder.build("/app/bind_fragment");
                        Postcard postcard1 = build.postcard;
                        if (postcard1 != null) {
                            postcard1.withString("KEY_FRAGMENT", "/app/fragment_writer_audit_fail");
                        }
                        Postcard postcard2 = build.postcard;
                        if (postcard2 != null) {
                            postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                        }
                        Postcard postcard3 = build.postcard;
                        if (postcard3 != null) {
                            postcard3.withParcelable("chapter", writerBookChapterData);
                        }
                        build.navigate();
                        return;
                    }
                    RouteBuilder forBook2 = CoroutineDelays.forBook();
                    String id = writerBookChapterData.getId();
                    Postcard postcard1 = forBook2.postcard;
                    if (postcard1 != null) {
                        postcard1.withString("", id);
                    }
                    WriterBookData book = writerBookChapterData.getBook();
                    Postcard postcard2 = forBook2.postcard;
                    if (postcard2 != null) {
                        postcard2.withParcelable("book", book);
                    }
                    forBook2.navigate();
                    return;
                }
                // Any other chapter type is ignored, and no navigation happens.
                return;
        }
    }
}
