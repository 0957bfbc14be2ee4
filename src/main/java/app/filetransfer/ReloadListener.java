/*
 * Restarts a MeltaTroFragment's server when LoadSir asks for a reload, so a retry from the
 * load-status page calls startServer on the fragment given to the constructor.
 */
package app.filetransfer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadListener implements Callback.OnReloadListener, Serializable {
    public final MeltaTroFragment fragment;

    @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
    public final void onReload(View view) {
        MeltaTroFragment meltaTroFragment = this.fragment;
        int classInit = MeltaTroFragment.CLASS_INIT;
        // A null fragment throws NullPointerException here, before startServer is reached.
        Intrinsics.checkNotNullParameter(meltaTroFragment, "this$0");
        meltaTroFragment.startServer();
    }

    public ReloadListener(MeltaTroFragment meltaTroFragment) {
        this.fragment = meltaTroFragment;
    }
}
