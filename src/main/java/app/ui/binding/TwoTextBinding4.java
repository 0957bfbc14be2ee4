/*
 * Wraps a linear-layout root and its two text views in a typed binding. inflate builds the tree
 * from a fixed layout and calls bind, which looks up both children by id. If either is absent bind
 * throws a NullPointerException naming it; otherwise it returns an instance whose getRoot is that
 * root.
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

public final class TwoTextBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TwoTextBinding4(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.firstText = first;
    this.secondText = second;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(2131493045, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the second is never tried and id still holds this first value.
      id = 2131297943;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = 2131298275;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new TwoTextBinding4((LinearLayout) rootView, first, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
