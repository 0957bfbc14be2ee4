/*
 * Routes requests described by Postcard objects and holds a set of small static helpers. The
 * process-wide instance from getInstance first looks up optional services by class name through
 * findProvider. navigate lets a pretreatment service veto the request, then fills in the postcard
 * through RouteRegistry.complete. A missing route goes to the callback or a degrade service; a
 * found route runs through interceptors unless it is a green channel. buildPostcard derives the
 * group from the path, and the fragment builders all target "/app/bind_fragment" with the real
 * page named in extras. The remaining helpers are standalone arithmetic, grid-scanning and
 * unit-conversion functions that share no state with routing.
 */
package app.router2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.internal.Symbol;

import router.RouteBuilder;

import app.router.RouteRegistry;

public class RouteNavigator {


    /**
     * Created lazily by getInstance; volatile lets a thread that skips the lock still see a fully
     * constructed object.
     */
    public static volatile RouteNavigator sInstance;
    /**
     * While false, getInstance throws instead of returning or creating sInstance.
     */
    public static volatile boolean initialized;

    public static ILogger logger;
    /**
     * Built eagerly at class load and separate from sInstance, so it is never the object
     * getInstance returns.
     */
    public static final RouteNavigator DEFAULT = new RouteNavigator();

    public static final Symbol stateCompletingAlready = new Symbol("COMPLETING_ALREADY");

    public static final Symbol stateCompletingWaitingChildren = new Symbol("COMPLETING_WAITING_CHILDREN");

    public static final Symbol stateCompletingRetry = new Symbol("COMPLETING_RETRY");

    public static final Symbol stateTooLateToCancel = new Symbol("TOO_LATE_TO_CANCEL");

    public static final Symbol stateSealed = new Symbol("SEALED");


    /**
     * The initialized check comes first, so even an already built sInstance is unreachable until
     * the flag is set. The second null check inside the lock stops two racing threads from each
     * creating an instance.
     */
    public static RouteNavigator getInstance() {
        if (!initialized) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        } else {
            if (sInstance == null) {
                synchronized (RouteNavigator.class) {
                    if (sInstance == null) {
                        sInstance = new RouteNavigator();
                    }
                }
            }

            return sInstance;
        }
    }

    /**
     * Locale.ENGLISH keeps the result independent of the device locale; null maps to "" so callers
     * never get null back.
     */
    public static String lowerCase(String str) {
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }

    /**
     * Null gives "", and " AbC " gives "abc".
     */
    public static String trimLower(String str) {
        return lowerCase(str).trim();
    }

    public static void logInfo(String tag, String info) {
        Log.i("SecurityComp10200303: " + tag, info);
    }

    public static void logError(String tag, String info) {
        Log.e("SecurityComp10200303: " + tag, info);
    }


    /**
     * Looks the service up first by fully qualified name, then by simple name, so a provider
     * registered under either key is found. It returns null when neither lookup yields a postcard
     * or when completion throws NoRouteFoundException. RouterCore.getInstance must be non-null or
     * this throws NullPointerException.
     */
    public Object findProvider(Class target) {
        Objects.requireNonNull(RouterCore.getInstance());
        try {
            Postcard postcard = RouteRegistry.buildProvider(target.getName());
            if (postcard == null) {
                postcard = RouteRegistry.buildProvider(target.getSimpleName());
            }

            if (postcard != null) {
                // The postcard gets RouterCore.context before complete runs, so lookups do not
                // depend on any caller's context.
                postcard.setContext(RouterCore.context);
                RouteRegistry.complete(postcard);
                return postcard.getProvider();
            }
        } catch (NoRouteFoundException ex) {
            // A missing provider is only logged; the method then falls through to return null
            // instead of propagating.
            RouterCore.logger.warning("ARouter::", ex.getMessage());
        }

        return null;
    }

    /**
     * Returns a non-null value only on the green-channel path, where core.navigation's result is
     * passed back. A vetoed pretreatment, a lost route and the interceptor path all return null.
     * getInstance inside can throw InitException when not initialized.
     */
    public Object navigate(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        RouterCore core = RouterCore.getInstance();
        Objects.requireNonNull(core);

        PretreatmentService pretreatmentService = (PretreatmentService) getInstance().findProvider(PretreatmentService.class);
        Object object = null;
        // A present pretreatment service that returns false skips the whole body, so neither
        // callback is told anything.
        if (pretreatmentService == null || pretreatmentService.onPretreatment(context, postcard)) {
            // A null context falls back to RouterCore.context so the postcard always carries one.
            if (context != null) {
                postcard.setContext(context);
            } else {
                postcard.setContext(RouterCore.context);
            }

            try {
                // Completion resolves the route into the postcard; NoRouteFoundException here is
                // the only lost-route signal.
                RouteRegistry.complete(postcard);
            } catch (NoRouteFoundException ex) {
                RouterCore.logger.warning("ARouter::", ex.getMessage());
                if (RouterCore.debuggable) {
                    // Shown only in debuggable builds, and handed to runOnMainThread rather than
                    // shown from the current thread.
                    core.runOnMainThread(new NoRouteToast(core, postcard));
                }

                // A supplied callback replaces the degrade service, which is consulted only when
                // callback is null. It receives the caller's context, which may be null, not the
                // fallback set on the postcard.
                if (null != callback) {
                    callback.onLost(postcard);
                } else {
                    DegradeService degradeService = (DegradeService) getInstance().findProvider(DegradeService.class);
                    if (null != degradeService) {
                        degradeService.onLost(context, postcard);
                    }
                }

                return object;
            }

            if (null != callback) {
                // onFound fires before interception, so a callback can hear "found" for a request
                // that an interceptor later stops.
                callback.onFound(postcard);
            }

            // Green-channel postcards skip interceptors and navigate at once; the others hand
            // control to InterceptionCallback, and object stays null.
            if (!postcard.isGreenChannel()) {
                RouterCore.interceptorService.doInterceptions(postcard, new InterceptionCallback(core, requestCode, callback, postcard));
            } else {
                object = core.navigation(postcard, requestCode, callback);
            }

        }
        return object;

    }

    /**
     * Builds a postcard for the path; the group is the text between the first two '/'.
     */
    public Postcard buildPostcard(String path) {
        // Throws NullPointerException when RouterCore.getInstance() returns null.
        Objects.requireNonNull(RouterCore.getInstance());
        // Checked before replacement because the replace service is called with the raw path.
        if (TextUtils.isEmpty(path)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        PathReplaceService pService = (PathReplaceService) getInstance().findProvider(PathReplaceService.class);
        if (pService != null) {
            // The replacement may return an empty or relative path, which is why the checks below
            // run again on the new value.
            path = pService.forString(path);
        }
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            throw new HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        String defaultGroup;
        try {
            // For "/app/bind_fragment", indexOf("/", 1) is 4 and the group is "app". For "/app",
            // indexOf gives -1 and substring throws. For "//x", the group is "" and a
            // HandlerException is thrown. Both are caught below, because HandlerException is
            // unchecked, leaving the group null.
            defaultGroup = path.substring(1, path.indexOf("/", 1));
            if (TextUtils.isEmpty(defaultGroup)) {
                throw new HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
            }
        } catch (Exception e) {
            RouterCore.logger.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
            // A null group makes the check below throw "Parameter is invalid!", so the specific
            // failure survives only in the log.
            defaultGroup = null;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(defaultGroup)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path, defaultGroup);
    }

    /**
     * Opens the path with one parameter, from the builder's context.
     */
    public static void open(RouteBuilder builder, String path, String key, String value) {
        // Extras must be added before navigate, since navigate sends the postcard as it stands at
        // that moment.
        builder.path(path);
        builder.put(key, value);
        builder.navigate();
    }

    //region:fragment routes
    // Each builder opens "/app/bind_fragment" and names the hosted fragment in KEY_FRAGMENT.

    public static RouteBuilder bookNewLatestFragment() {
        // builder.postcard is re-read and null-checked before every extra; when it is null, the
        // extras are skipped silently and the builder is still returned.
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_book_new_latest");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            // Each builder in this region stores Integer.MIN_VALUE under KEY_EXTRA after
            // KEY_FRAGMENT.
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    public static RouteBuilder rankTopicListFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_rank_topic_list");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    public static RouteBuilder selectPhoneCodeFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_select_phone_code");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    public static RouteBuilder sendTopicFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_send_topic");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    public static RouteBuilder bookAchievementShareFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_book_achievement_share");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    /**
     * A null topicId is passed straight to withString; no check is made here.
     */
    public static RouteBuilder topicDetailFragment(String topicId) {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_topic_detail");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("topicId", topicId);
        }
        return builder;
    }

    public static RouteBuilder bookWanjieFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_book_wanjie");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    public static RouteBuilder writerBankCardFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_bank_card");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    /**
     * Extras go in the order KEY_FRAGMENT, KEY_EXTRA, id, name, each behind its own null check.
     */
    public static RouteBuilder writerBookChapterFragment(String id, String name) {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_book_chapter");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("id", id);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("name", name);
        }
        return builder;
    }

    public static RouteBuilder writerBookEditVolumeFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_book_edit_volume");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    public static RouteBuilder writerEditBookFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_edit_book");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    public static RouteBuilder writerEditChapterFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_edit_chapter");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }

    /**
     * bookId is stored under the key "bookId", which bookMuluFragment also uses.
     */
    public static RouteBuilder bookDashangFragment(String bookId) {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_book_dashang");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("bookId", bookId);
        }
        return builder;
    }

    /**
     * Both bookId and bookName are stored as strings, under keys spelled exactly as the
     * parameters.
     */
    public static RouteBuilder bookMuluFragment(String bookId, String bookName) {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_book_mulu");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("bookId", bookId);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("bookName", bookName);
        }
        return builder;
    }

    public static RouteBuilder groupStoreDetailFragment(String groupName, String groupId) {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_group_store_detail");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("groupName", groupName);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("groupId", groupId);
        }
        return builder;
    }

    /**
     * isOwner travels as a String extra, so the receiving side must read it with a string getter.
     */
    public static RouteBuilder chatGroupMemberFragment(String groupId, String isOwner) {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_chat_group_member");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("groupId", groupId);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("isOwner", isOwner);
        }
        return builder;
    }

    /**
     * uuid is stored under the key "uuid", unvalidated.
     */
    public static RouteBuilder chatUserDetailFragment(String uuid) {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_chat_user_detail");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("uuid", uuid);
        }
        return builder;
    }

    /**
     * Like the other builders, this one only prepares the postcard; the caller still has to
     * navigate.
     */
    public static RouteBuilder findColumListFragment() {
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_find_colum_list");
        }
        postcard = builder.postcard;
        if (postcard != null) {
            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        return builder;
    }
    //endregion


    //region:小工具

    public static boolean isPositive(int i) {
        // Zero counts as neither positive nor, in isNegative, negative.
        return i > 0;
    }

    public static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Remainder that is never negative for a positive divisor.
     */
    public static final int mod(int i, int i2) {
        // mod(-7, 3): -7 % 3 is -1, so 3 is added and the result is 2. A zero divisor throws
        // ArithmeticException from %.
        int remainder = i % i2;
        return remainder < 0 ? remainder + i2 : remainder;
    }

    public static final long modLong(long j, long j2) {
        // Same correction for longs: modLong(-10, 4) turns -2 into 2; j2 of zero throws
        // ArithmeticException.
        long signum = j % j2;
        return signum < 0 ? signum + j2 : signum;
    }

    /**
     * Last element of the progression from i to i2 with step i3.
     */
    public static final int progressionLast(int i, int i2, int i3) {
        // For i=0, i2=10, i3=3: mod(10,3)=1, mod(0,3)=0, so the result is 10-1=9, the last of
        // 0,3,6,9. For i=1, the difference is 0 and 10 is reached exactly. When i >= i2, the
        // progression is empty and i2 comes back unchanged.
        if (i3 > 0) {
            return i < i2 ? i2 - mod(mod(i2, i3) - mod(i, i3), i3) : i2;
        }
        if (i3 < 0) {
            // For a negative step, i=10, i2=0, i3=-3: mod(10,3)=1, mod(0,3)=0, so the result is
            // 0+1=1, the last of 10,7,4,1.
            return i > i2 ? i2 + mod(mod(i, -i3) - mod(i2, -i3), -i3) : i2;
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Zero and negative levels are both rejected; 1 is the smallest accepted value.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /**
     * Returns false at the first byte equal to 1 in [i, i2), after the range is clamped to the
     * array. An empty or reversed range returns true. Example: {0,1,0} with range 0..1 is clear,
     * but with 0..2 it is not.
     */
    public static boolean isSegmentClear(byte[] array, int i, int i2) {
        int max = Math.max(i, 0);
        int min = Math.min(i2, array.length);
        while (max < min) {
            if (array[max] == 1) {
                return false;
            }
            max++;
        }
        return true;
    }

    /**
     * Only the row range i2..i3 is clamped against array.length; the column index i is used as
     * given, so an out-of-range i throws when the row range is non-empty.
     */
    public static boolean isColumnClear(byte[][] array, int i, int i2, int i3) {
        int max = Math.max(i2, 0);
        int min = Math.min(i3, array.length);
        while (max < min) {
            if (array[max][i] == 1) {
                return false;
            }
            max++;
        }
        return true;
    }

    /**
     * Penalty for runs of five or more equal cells, along rows when z is true, else along columns.
     */
    public static int penaltyRuns(ByteMatrix grid, boolean z) {
        byte b;
        // With z true, the outer loop walks rows (height) and the inner loop walks cells across
        // (width). With z false, the roles swap, and cells[i7][i5] reads down a column.
        int i2 = z ? grid.getHeight() : grid.getWidth();
        int i3 = z ? grid.getWidth() : grid.getHeight();
        byte[][] cells = grid.getArray();
        int i4 = 0;
        for (int i5 = 0; i5 < i2; i5++) {
            // The run state is reset per line, so a run never continues from the end of one line
            // into the next.
            byte b2 = -1;
            int i6 = 0;
            for (int i7 = 0; i7 < i3; i7++) {
                if (z) {
                    b = cells[i5][i7];
                } else {
                    b = cells[i7][i5];
                }
                if (b == b2) {
                    i6++;
                } else {
                    if (i6 >= 5) {
                        // A run of length n >= 5 scores n-2, so a run of 7 adds 5. It is scored
                        // only when a different value ends it.
                        i4 += (i6 - 5) + 3;
                    }
                    b2 = b;
                    i6 = 1;
                }

            }
            // Scores the run still open at the end of the line, which the loop never closes;
            // without this, trailing runs would add nothing.
            if (i6 >= 5) {
                i4 += (i6 - 5) + 3;
            }
        }
        return i4;
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates toward zero.
        // At density 1.5, 10dp gives 15 and 3dp gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    //endregion



}
