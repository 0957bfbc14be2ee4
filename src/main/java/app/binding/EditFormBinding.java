/*
 * Binds a LinearLayout-rooted form layout holding two EditTexts, a RoundButton, a TextView, a
 * ShapeTextView and an ImageView. Both inflate overloads delegate to bind, which resolves the six
 * views in order and throws NullPointerException naming the first absent id. The constructor only
 * stores the references, so every field of an instance built by bind refers to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.hjq.shape.view.ShapeTextView;
import android.widget.ImageView;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final EditText usernameField;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView statusBadge;

  @NonNull
  public final ShapeTextView badge;

  /**
   * The last two parameters cross over: field statusBadge receives the ImageView parameter badge,
   * and field badge receives the ShapeTextView parameter statusBadge. Field edit holds
   * passwordField and label holds hintLabel.
   */
  public EditFormBinding(@NonNull LinearLayout rootView, @NonNull EditText passwordField,
      @NonNull EditText usernameField, @NonNull RoundButton submitButton,
      @NonNull TextView hintLabel, @NonNull ShapeTextView statusBadge,
      @NonNull ImageView badge) {
    this.rootView = rootView;
    this.edit = passwordField;
    this.usernameField = usernameField;
    this.actionButton = submitButton;
    this.label = hintLabel;
    this.statusBadge = badge;
    this.badge = statusBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The root is inflated detached and added
   * afterwards, so bind runs on the same view in both cases.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493056, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131296769;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = 2131296775;
      EditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      id = 2131297605;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131298331;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = 2131298417;
      ShapeTextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      // This lookup uses a named resource id rather than the id variable and throws directly. Its
      // failure message therefore names this view, and the id variable is not updated for it.
      ImageView badge =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.badge);
      if (badge == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.badge)));
      }

      // The cast requires the root to be a LinearLayout. Views are passed in lookup order, which
      // matches the constructor's parameter order.
      return new EditFormBinding((LinearLayout) rootView, passwordField, usernameField,
          submitButton, hintLabel, statusBadge, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
