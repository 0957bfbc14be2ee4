/*
 * Serves two click handlers chosen by lambdaId. Branch 0 sets the presenter's reader line spacing
 * to 1.5 and reruns setUI. Any other id switches a ClassifyDetailFragment's type filter to the
 * clicked LabeledValue and starts a reload.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;
import app.drarator.ClassifyDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import xn.LabeledValue;

public final class SettingsClickListener implements View.OnClickListener {
    public final int lambdaId;
    /**
     * A ReaderSettingsPresenter for id 0, a ClassifyDetailFragment otherwise.
     */
    public final Object owner;
    /**
     * The setUI function for id 0, the clicked LabeledValue otherwise.
     */
    public final Object captured;

    public SettingsClickListener(Object obj, Object obj2, int i) {
        this.lambdaId = i;
        this.owner = obj;
        this.captured = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                ReaderSettingsPresenter readerSettingsPresenter = (ReaderSettingsPresenter) this.owner;
                Function0 function0 = (Function0) this.captured;
                Intrinsics.checkNotNullParameter(readerSettingsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(function0, "$setUI");
                // The spacing is applied before setUI, so the refreshed panel shows 1.5.
                readerSettingsPresenter.reader.getPageConfig().setLineSpacing(1.5d);
                function0.invoke();
                return;
            default:
                ClassifyDetailFragment classifyDetailFragment = (ClassifyDetailFragment) this.owner;
                LabeledValue labeledValue = (LabeledValue) this.captured;
                int i = ClassifyDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(classifyDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(labeledValue, "$it");
                // A click on the type already in the params is ignored, so no reload starts. Only
                // a different value is written with setType and followed by startLoading, so the
                // load sees the new type.
                if (!Intrinsics.areEqual(classifyDetailFragment.getParams().type, labeledValue.value)) {
                    // value is cast to String here, so a LabeledValue whose value is not a String
                    // throws ClassCastException.
                    classifyDetailFragment.getParams().setType((String) labeledValue.value);
                    classifyDetailFragment.startLoading();
                    return;
                }
                return;
        }
    }
}
