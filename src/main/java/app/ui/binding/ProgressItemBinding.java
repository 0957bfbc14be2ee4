/*
 * Binds a layout whose root is a FrameLayout holding a thumbnail image, a progress bar and two
 * text views. inflate creates the root and calls bind. bind finds the four children in order and
 * builds the binding, or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressItemBinding implements ViewBinding {

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor only stores references and does not check them for null, so callers that use
   * it directly instead of bind must pass real views.
   */
  public ProgressItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnail,
      @NonNull ProgressBar loadingBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, the inflater is told not to attach, so root stays the layout
    // root rather than becoming the parent.
    View root = inflater.inflate(2131493366, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297002;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131297457;
      // The declared type is enforced only at this assignment, so a view of another class with
      // this ID would fail with ClassCastException rather than the missing-view error.
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131298171;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298217;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ProgressItemBinding((FrameLayout) rootView, thumbnail, loadingBar, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
