/*
 * One class handles clicks for four screens. The int given at construction chooses the branch, and
 * the Object is cast to that branch's owner. Branch 0 retries loading in the web reader, branch 1
 * finishes the guide, and branch 2 opens a test tool screen from the debug panel. Any other value
 * opens this app's store listing.
 */
package app.observers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.home.GuideFinishCoroutine;
import app.home.GuideFragment;
import app.measurement.CoroutineLauncher;
import app.measurement.ResultUnwrapper;

import com.bytedance.mtesttools.act.TestToolMainActivity;
import com.frame.reader.manager.ReaderManager;
import com.frame.reader.ui.ActivityWebReader;

import debugpanel.DebugPanelFragment;

import testtool.TestToolLauncher;
import testtool.TestToolState;

import toolconfig.ToolConfig;

import meltatro.MeltaTroDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {

    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;

    public MultiClickListener(Object f0, int i) {
        this.$t = i;
        this.f$0 = f0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = true;
        switch (this.$t) {
            case 0:
                ActivityWebReader this$0 = (ActivityWebReader) this.f$0;
                int i = ActivityWebReader.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no sources loaded, the error view is taken off screen, and the controller
                // is reset and loaded again from scratch. Otherwise only the source at the current
                // sourceIndex is reopened.
                if (this$0.getReaderController().sourceList.isEmpty()) {
                    View root = this$0.getErrorBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "errorBinding.root");
                    root.setVisibility(8);
                    this$0.getReaderController().reset();
                    ReaderManager.INSTANCE.load(this$0.getReaderController());
                } else {
                    this$0.getReaderController().openSource(this$0.getReaderController().sourceIndex);
                }
                return;
            case 1:
                GuideFragment this$02 = (GuideFragment) this.f$0;
                int i2 = GuideFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The guide's finish work runs as a coroutine in the fragment's lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$02), null, 0, new GuideFinishCoroutine(this$02, null), 3, null);
                return;
            case 2:
                DebugPanelFragment this$03 = (DebugPanelFragment) this.f$0;
                int i3 = DebugPanelFragment.flag;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                TestToolLauncher.Companion companion = TestToolLauncher.Companion;
                Context context = this$03.requireContext();
                // The test tool opens only when TestToolState.check(5) returns true; otherwise the
                // click does nothing.
                if (!TestToolState.INSTANCE.check(5)) {
                    z = false;
                }
                if (z) {
                    ToolConfig.handler = androidx.fragment.app.p_2.a;
                    Class cls = TestToolMainActivity.class;
                    Intent intent = new Intent(context, (Class<?>) cls);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                MeltaTroDialog this$04 = (MeltaTroDialog) this.f$0;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Context context2 = this$04.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Any Throwable while building or starting the intent, such as no activity able to
                // handle it, is caught and passed to ResultUnwrapper.wrapFailure, so the click
                // does not crash the dialog.
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName()));
                    // The intent is limited to the com.android.vending package and targets this
                    // app's own package name from getPackageName.
                    intent2.setPackage("com.android.vending");
                    context2.startActivity(intent2);
                } catch (Throwable th) {
                    ResultUnwrapper.wrapFailure(th);
                }
                return;
        }
    }
}
