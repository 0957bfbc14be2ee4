/*
 * Handles two clicks chosen by lambdaId. Branch 0 applies a ReaderStyle in the reader. Any other
 * id opens the page-style edit screen for a DiyPageStyle. Each branch casts owner and captured to
 * its own types, so the pair given to the constructor must match the id. The edit route carries
 * the style as the extra "diy_style" and reports back through EditStyleResultCallback on the
 * provider.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.view.View;

import a5.ReaderStyle;
import b5.EditStyleResultCallback;
import com.frame.reader.style.bean.DiyPageStyle;
import com.frame.reader.style.provider.DiyPageStyleDetailProvider;
import java.lang.ref.WeakReference;
import app.usercenter.UserCenter;
import core.AppContext;
import router.RouteBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BralaDexClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final Object owner;
    /**
     * Second object a branch needs: the ReaderSettingsHolder for id 0, the DiyPageStyle otherwise.
     */
    public final Object captured;

    public BralaDexClickListener(Object obj, Object obj2, int i) {
        this.lambdaId = i;
        this.owner = obj;
        this.captured = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                ReaderStyle readerStyle = (ReaderStyle) this.owner;
                ReaderSettingsHolder readerSettingsHolder = (ReaderSettingsHolder) this.captured;
                Intrinsics.checkNotNullParameter(readerStyle, "$style");
                Intrinsics.checkNotNullParameter(readerSettingsHolder, "this$0");
                // A style that is not vipOnly, or any style for a VIP user, applies at once.
                // Otherwise StyleUnlockAction goes through UserCenter.checkLogin instead.
                if (!readerStyle.vipOnly || UserCenter.INSTANCE.isVip()) {
                    ReaderSettingsHolder.onReaderStateChanged(readerSettingsHolder, readerStyle);
                    return;
                } else {
                    UserCenter.INSTANCE.checkLogin(readerSettingsHolder.reader, true, null, new StyleUnlockAction(readerSettingsHolder, readerStyle));
                    return;
                }
            default:
                DiyPageStyleDetailProvider diyPageStyleDetailProvider = (DiyPageStyleDetailProvider) this.owner;
                DiyPageStyle diyPageStyle = (DiyPageStyle) this.captured;
                Intrinsics.checkNotNullParameter(diyPageStyleDetailProvider, "this$0");
                Intrinsics.checkNotNullParameter(diyPageStyle, "$item");
                // The provider's context is preferred, and AppContext.application is the fallback
                // when it is null. If that is unset too, the property-access exception is thrown
                // and no navigation happens.
                ContextWrapper contextWrapper = diyPageStyleDetailProvider.context;
                RouteBuilder.Builder routeBuilder = new RouteBuilder.Builder();
                if (contextWrapper == null) {
                    contextWrapper = AppContext.application;
                    if (contextWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
                // Only a weak reference to the context is stored in the builder.
                routeBuilder.contextRef = new WeakReference<>(contextWrapper);
                routeBuilder.path("/app/fragment_edit_page_style");
                routeBuilder.putExtra("diy_style", diyPageStyle);
                // Path and extra are set before navigate, so the route starts with both in place.
                routeBuilder.navigate(new EditStyleResultCallback(diyPageStyleDetailProvider));
                return;
        }
    }
}
