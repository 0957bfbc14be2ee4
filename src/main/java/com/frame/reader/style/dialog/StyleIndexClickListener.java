/*
 * Click handler for one recommended style entry: it records its index as the RecommendSection's
 * selection and refreshes the list.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StyleIndexClickListener implements View.OnClickListener {
    public final RecommendSection owner;
    public final int index;

	@Override
	public final void onClick(View v) {
		RecommendSection this_ = owner;
		int position = index;
		Intrinsics.checkNotNullParameter((Object)this_, (String)"this$0");
		// Clicking the already selected entry does nothing, which avoids a needless refresh.
		if (this_.selectedIndex == (position)) return;
		this_.selectedIndex = (position);
		this_.refreshRecommendList();
	}

	public StyleIndexClickListener(RecommendSection owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
