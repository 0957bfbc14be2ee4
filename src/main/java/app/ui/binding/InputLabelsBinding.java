/*
 * Gives typed access to a LinearLayout-rooted layout holding one text input field and three
 * labels, left, mid and right. Inflation and binding are split: inflate builds the tree,
 * optionally adds it to a parent, then calls bind, which can also be used alone on a view that
 * already exists. bind checks the input field, then each label in turn, and stops at the first one
 * it cannot find.
 */
package app.ui.binding;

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

public final class InputLabelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvRight;

  public InputLabelsBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvLeft, @NonNull TextView tvMid, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etInput = etInput;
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
  public static InputLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLabelsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with id
    // still set to the missing view; only a full set of four children reaches the return.
    missingId: {
      id = 2131296737;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = 2131298184;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = 2131298289;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = 2131298368;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new InputLabelsBinding((LinearLayout) rootView, etInput, tvLeft, tvMid, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
