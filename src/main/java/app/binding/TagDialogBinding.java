/*
 * Wraps the tag_dialog layout, giving typed access to an EditText, two RoundButtons, two TextViews
 * and a FlexboxLayout, all under a LinearLayout root. Callers get an instance only through inflate
 * or bind. Every path runs the six lookups in bind, and the private constructor just stores what
 * bind found. The fields are final, so the binding keeps the same view objects for its whole life
 * and is tied to that one inflated tree.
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
import com.google.android.flexbox.FlexboxLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TagDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final RoundButton addButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FlexboxLayout tagsLayout;

  private TagDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etTag, @NonNull RoundButton confirmButton, @NonNull RoundButton addButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull FlexboxLayout tagsLayout) {
    this.rootView = rootView;
    this.etTag = etTag;
    this.confirmButton = confirmButton;
    this.addButton = addButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. The labeled break skips the
    // constructor and lands on the error path with id still set to the missing view.
    missingId: {
      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.add_button;
      RoundButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      return new TagDialogBinding((LinearLayout) rootView, etTag, confirmButton, addButton, tvCancel, tvConfirm, tagsLayout);
    }
    // Turns the numeric id into its resource name, so the exception names the view rather than a
    // raw number. For example, when only the last lookup failed, the name ends in id/tags_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
