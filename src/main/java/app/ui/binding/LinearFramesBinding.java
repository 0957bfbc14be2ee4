/*
 * Binds a layout whose root is a LinearLayout holding three required FrameLayout children, and
 * exposes each as a final field. The inflate overloads build the tree and delegate to bind, which
 * resolves the frames in a fixed order and stops at the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearFramesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * Arguments run one, three, two, matching the lookup order in bind rather than the numbering in
   * the names.
   */
  public LinearFramesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameThree, @NonNull FrameLayout frameTwo) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameThree = frameThree;
    this.frameTwo = frameTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearFramesBinding bind(@NonNull View rootView) {
    // Breaking out of this block means the child view with `id` is missing.
    int id;
    // Each lookup's type is inferred from the variable it assigns to. A view with the right ID but
    // another class fails with ClassCastException instead of breaking out.
    missingId: {
      id = 2131298182;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = 2131298348;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = 2131298349;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      return new LinearFramesBinding((LinearLayout) rootView, frameOne, frameThree, frameTwo);
    }
    // id still holds the ID that failed, so getResourceName turns it into a readable resource name
    // for the message. An ID unknown to the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
