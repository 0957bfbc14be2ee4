/*
 * Holds typed references to the two RoundButtons and two TextViews of the dual_button layout,
 * whose root is a FrameLayout. The inflate methods create the tree and hand it to bind. bind
 * resolves each child by id in a fixed order and fails on the first one it cannot find.
 */
package app.ui.binding;

import com.mileno.book.R;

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

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundButton positiveButton;

  @NonNull
  public final RoundButton negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Receives views that bind has already found, so each field is non-null once construction
   * finishes.
   */
  public DualButtonBinding(@NonNull FrameLayout rootView, @NonNull RoundButton positiveButton,
      @NonNull RoundButton negativeButton, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the inflated root, not the parent, is always
    // what bind receives.
    View root = inflater.inflate(R.layout.dual_button, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, it still names the failed view after a break. For
    // example, with both buttons present but title_text absent, the message reports title_text and
    // message_text is never looked up.
    missingId: {
      id = R.id.positive_button;
      RoundButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      RoundButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a FrameLayout.
      return new DualButtonBinding((FrameLayout) rootView, positiveButton, negativeButton,
          titleText, messageText);
    }
    // The id is turned into its full resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
