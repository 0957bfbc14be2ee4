/*
 * Binds a layout with a ConstraintLayout root that holds three text inputs and a button, and
 * exposes those four views plus the root as final fields. bind searches ten views in a fixed order
 * and builds the binding only if every one of them exists; otherwise it throws with the name of
 * the first id not found. Both inflate overloads create the tree and pass it through bind, so both
 * paths apply the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class EditFormBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText oldPsw;

  @NonNull
  public final EditText password2;

  @NonNull
  public final EditText password;

  @NonNull
  public final RoundButton submit;

  /**
   * Performs no checks; each field is assigned once here and is final afterwards.
   */
  public EditFormBinding5(@NonNull ConstraintLayout rootView, @NonNull EditText oldPsw,
      @NonNull EditText password2, @NonNull EditText password,
      @NonNull ImageView userHeader, @NonNull ImageView cameraView, @NonNull ImageView imageView2,
      @NonNull RoundButton submit, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.oldPsw = oldPsw;
    this.password2 = password2;
    this.password = password;
    this.submit = submit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the new root, which bind later casts to
    // ConstraintLayout; the optional attach follows as a separate step.
    View root = inflater.inflate(2131493101, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding5 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three input ids are looked up first and are consecutive. If, say, the second one is
    // absent, the break happens with id holding 2131296746 and the message names that view.
    missingId: {
      id = 2131296745;
      EditText oldPsw = ViewBindings.findChildViewById(rootView, id);
      if (oldPsw == null) {
        break missingId;
      }

      id = 2131296746;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = 2131296747;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = 2131296982;
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = 2131296990;
      ImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = 2131296991;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131297547;
      RoundButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = 2131298186;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131298208;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298209;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is done here, after all ten lookups have
      // succeeded.
      return new EditFormBinding5((ConstraintLayout) rootView, oldPsw, password2, password,
          userHeader, cameraView, imageView2, submit, textView, textView2, textView3);
    }
    // The name is resolved from whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
