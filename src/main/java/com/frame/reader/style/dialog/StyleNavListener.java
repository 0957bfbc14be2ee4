/*
 * Click handler with two uses picked by kind. Kind 0 opens the page style manager screen by route
 * from a PageStyleDialog. Any other value moves a FindPasswordFragment's pager back to its first
 * page without a smooth scroll.
 */
package com.frame.reader.style.dialog;

import android.content.ContextWrapper;
import android.view.View;

import java.lang.ref.WeakReference;

import core.AppContext;
import router.RouteBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.account.FindPasswordFragment;

public final class StyleNavListener implements View.OnClickListener {

	public final int kind;
    public final Object target;



	public StyleNavListener(Object owner, int kind_) {
		this.kind = kind_;
		this.target = owner;
	}

	@Override
	public final void onClick(View v) {
        switch (kind) {
			case 0: {
				PageStyleDialog pageStyleDialog = (PageStyleDialog)target;
				Intrinsics.checkNotNullParameter((Object)pageStyleDialog, (String)"this$0");
				ContextWrapper contextWrapper = pageStyleDialog.context;
				RouteBuilder.RouteBuilderBuilder routeBuilderBuilder = new RouteBuilder.RouteBuilderBuilder();
				// Without a dialog context, the route is built on the application context, which
				// must already be set or the access throws.
				if (contextWrapper == null) {
					contextWrapper = AppContext.application;
					if (contextWrapper == null) {
						Intrinsics.throwUninitializedPropertyAccessException("application");
						throw null;
					}
				}
				// The builder holds the context only weakly, so the pending route does not keep
				// the dialog's context alive.
				routeBuilderBuilder.contextRef = new WeakReference<>(contextWrapper);
				routeBuilderBuilder.path("/app/fragment_page_style_manager");
				routeBuilderBuilder.navigate();
			}
				break;
			default: {
				FindPasswordFragment findPasswordFragment = (FindPasswordFragment)target;
				int unused = FindPasswordFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter((Object)findPasswordFragment, (String)"this$0");
				findPasswordFragment.getBinding().viewPager.setCurrentItem(0, false);
			}
		}
	}
}
