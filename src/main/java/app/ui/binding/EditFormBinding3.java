/*
 * Binds the views of the fragment_edit_form3 layout to typed final fields, so callers can reach a
 * checkbox, three text inputs, a container, a submit button and a label without repeated lookups.
 * Either inflate overload creates the view tree and hands its root to bind. bind looks up each
 * required child in a fixed order, then either builds the binding or throws, naming the first id
 * it could not find. getRoot returns the NestedScrollView that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;

public final class EditFormBinding3 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final TextView tvLoginProtocol;

  public EditFormBinding3(@NonNull NestedScrollView rootView, @NonNull CheckBox checkBox,
      @NonNull EditText inputOne, @NonNull EditText inputTwo, @NonNull EditText inputThree,
      @NonNull LinearLayout container, @NonNull RoundButton submitButton,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.container = container;
    this.submitButton = submitButton;
    // The label found under R.id.tv_label is stored in the field tvLoginProtocol, whose name
    // differs from the id it comes from.
    this.tvLoginProtocol = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than the parent, so bind gets the layout's
    // own top view. Attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_edit_form3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding3 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block knows which view was missing. All seven lookups must
    // succeed to reach the return.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.input_1;
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.input_2;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.input_3;
      EditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type makes this
      // throw ClassCastException.
      return new EditFormBinding3((NestedScrollView) rootView, checkBox, inputOne, inputTwo,
          inputThree, container, submitButton, labelText);
    }
    // Example: if checkbox and input_1 are found but input_2 is not, id equals R.id.input_2 here
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
