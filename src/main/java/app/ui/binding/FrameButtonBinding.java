/*
 * Binds a FrameLayout-rooted layout that holds one RoundButton and two TextViews. inflate creates
 * the root detached, optionally adds it to a parent and delegates to bind. bind finds the three
 * children and throws if any of them is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class FrameButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter names differ from the fields: addButton becomes actionButton, nameTextView becomes
   * titleText and numberTextView becomes subtitleText.
   */
  public FrameButtonBinding(@NonNull FrameLayout rootView, @NonNull RoundButton addButton,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.actionButton = addButton;
    this.titleText = nameTextView;
    this.subtitleText = numberTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(2131493118, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = 2131298094;
      RoundButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131298157;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = 2131298287;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a FrameLayout for this cast to hold.
      return new FrameButtonBinding((FrameLayout) rootView, addButton, nameTextView,
          numberTextView);
    }
    // If the button is found but nameTextView is not, id holds nameTextView's value and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
