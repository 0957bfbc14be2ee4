/*
 * Copies a switch's checked state into PublishChapterFragment with setTimed. It then shows or
 * hides the publish time row according to isTimed.
 */
package app.writer;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PublishChapterFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PublishChapterFragment this_ = owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.setTimed(isChecked);
        View publishTimeLayout = this_.getBinding().llPublishTime;
        Intrinsics.checkNotNullExpressionValue(publishTimeLayout, "viewBinding.llPublishTime");
        // 0 is View.VISIBLE and 8 is View.GONE, so the row takes no space when it is hidden. The
        // value is read back through isTimed rather than taken from isChecked.
        publishTimeLayout.setVisibility(this_.isTimed() ? 0 : 8);


    }

    public CheckedChangeListener(PublishChapterFragment owner) {
        this.owner = owner;
    }
}
