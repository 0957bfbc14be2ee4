/*
 * Routes an item click from a list provider by a kind fixed at construction. Kind 0 treats host as
 * a GaltaVoListProvider and the item as OfficialJokeData. Video items open the "/app/web" route
 * with the video url and title, and other items start an OpenCourseCoroutine on the provider. Any
 * other kind treats host as a WriterBookFenleiProvider and the item as a WriterBookCategory, and
 * sets that category as the activity result.
 */
package bookfind.listener;

import android.app.Application;

import adapter.OnItemClickListener;

import app.base.BaseActivity;

import app.book.data.OfficialJokeData;

import app.measurement.CoroutineLauncher;

import app.router3.AppHolder;

import app.router3.Request;

import writer.WriterBookCategory;

import com.mileno.book.common.bookfind.galtavo.provider.GaltaVoListProvider;

import com.mileno.book.common.bookfind.galtavo.provider.OpenCourseCoroutine;

import com.mileno.book.common.evdetor.provider.WriterBookFenleiProvider;

import com.mileno.book.widget.recycler.ItemViewBindingProviderV2;

import java.lang.ref.WeakReference;

import router.ActivityResultSender;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements OnItemClickListener {

    /**
     * Chooses the branch in onItemClick. It must match the real types of host and the clicked
     * items, because both are cast without checks.
     */
    public final int kind;
    public final Object host;

    public ItemClickListener(ItemViewBindingProviderV2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        switch (kind) {
            case 0:
                GaltaVoListProvider provider = (GaltaVoListProvider) host;
                OfficialJokeData data = (OfficialJokeData) item;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                if (data.isVideo()) {
                    Request.RequestBuilder builder = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    // AppHolder.application must already be set. If it is not, Kotlin's
                    // uninitialized-property exception is thrown before any navigation.
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    // The builder holds the application only through a WeakReference.
                    builder.contextRef = new WeakReference<>(application);
                    builder.setUri("/app/web");
                    builder.putStringExtra("url", data.getVideo());
                    builder.putStringExtra("title", data.getTitle());
                    builder.start();
                } else {
                    // Non-video items open through a coroutine launched on the provider, which
                    // must therefore serve as the coroutine scope.
                    CoroutineLauncher.launch(provider, null, 0, (scope, continuation) -> new OpenCourseCoroutine(provider, data).run(continuation), 3, null);
                }
                break;

            // Every kind other than 0 lands here, so a mismatched kind fails with a
            // ClassCastException on host or item.
            default:
                WriterBookFenleiProvider pro = (WriterBookFenleiProvider) host;
                WriterBookCategory tab = (WriterBookCategory) item;
                Intrinsics.checkNotNullParameter(pro, "this$0");
                BaseActivity activity = pro.getFragment().getBaseActivity();
                ActivityResultSender resultSender = new ActivityResultSender(activity);
                resultSender.putExtra("category", tab);
                // The category is sent back through the provider's fragment's activity as its
                // result.
                resultSender.setResult();
                break;
        }
    }
}
