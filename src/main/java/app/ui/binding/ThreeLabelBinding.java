/*
 * Binds a LinearLayout-rooted layout of three labels, left, mid and right, exposing them as final
 * TextView fields. Inflation optionally attaches the tree to a parent and then calls bind, which
 * can also be applied on its own to an existing view; it resolves the labels in that order and
 * throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvRight;

  public ThreeLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvMid, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMid = tvMid;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's top view are ignored, since there is no
    // container to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297943;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = 2131297997;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = 2131298030;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // All three views are TextViews, so their order here has to match the constructor's left,
      // mid, right parameters; a swap would compile yet misplace the labels.
      return new ThreeLabelBinding((LinearLayout) rootView, tvLeft, tvMid, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
