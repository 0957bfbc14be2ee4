/*
 * Click handler whose action depends on kind. Kind 0 dismisses a NiceDialogFragment, and kind 1
 * starts a silent Google sign-in for a FragmentBindGoogle, with the result sent to a
 * BindGoogleResultHandler. Any other value sends a back press to a FragmentActivity.
 */
package com.frame.reader.style.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import auth.GoogleAuthClient;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.NiceDialogFragment;
import app.account.BindGoogleResultHandler;
import app.account.FragmentBindGoogle;

public final class DialogButtonListener implements View.OnClickListener {

	public final int kind;
	/**
	 * Each branch of onClick casts this unchecked, so the object passed in must be the type its
	 * kind expects.
	 */
	public final Object target;


	public DialogButtonListener(Object activity, int kind_) {
		this.kind = kind_;
		this.target = activity;
	}

	@Override
	public final void onClick(View it) {
		switch (kind) {
			case 0: {
				NiceDialogFragment dialogFragment = (NiceDialogFragment) target;
				Intrinsics.checkNotNullParameter((Object)dialogFragment, (String)"$dialog");
				dialogFragment.dismiss();
			} break;
			case 1: {
				FragmentBindGoogle fragmentBindGoogle = (FragmentBindGoogle) target;
				int unused = FragmentBindGoogle.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter((Object)fragmentBindGoogle, (String)"this$0");
				fragmentBindGoogle.getAuthHelper().signInSilently(new BindGoogleResultHandler(fragmentBindGoogle));
			} break;
			default: {
				FragmentActivity activity = (FragmentActivity) target;
				Intrinsics.checkNotNullParameter((Object)activity, (String)"$activity");
				activity.onBackPressed();
			}
		}
	}

}
