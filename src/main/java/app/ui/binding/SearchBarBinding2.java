/*
 * Gives typed access to the views of the search_bar layout, whose root is a RelativeLayout.
 * inflate inflates the layout and passes the root to bind. bind looks up seven required children
 * in a fixed order: an EditText, three TextViews, a RoundButton and two more EditTexts. A missing
 * child ends binding with a NullPointerException naming its id. The first four go through the
 * shared id variable and the labeled block; the last three throw at their own lookup, with the
 * same message text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;
import com.dorvilin.ui.textview.RoundButton;

public final class SearchBarBinding2 implements ViewBinding {
  /**
   * Set by casting the root in bind; a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three EditText fields come from three different ids: input, edit_text and et_input.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etInput;

  /**
   * Arguments are positional, with three EditTexts and three TextViews sharing types, so their
   * order must match the call in bind.
   */
  public SearchBarBinding2(@NonNull RelativeLayout rootView, @NonNull EditText input,
      @NonNull TextView hintText, @NonNull TextView actionText, @NonNull TextView cancelText,
      @NonNull RoundButton confirmButton,
      @NonNull EditText editText,
      @NonNull EditText etInput) {
    this.rootView = rootView;
    this.input = input;
    this.hintText = hintText;
    this.actionText = actionText;
    this.cancelText = cancelText;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Check order: input, hint_text, action_text, cancel_text. If hint_text and cancel_text are
      // both absent, hint_text is reported.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // From here lookups do not update id. A missing view throws right away inside the block
      // instead of breaking out.
      RoundButton confirmButton =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.confirm_button);
      if (confirmButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.confirm_button)));
      }

      // Checked after confirm_button, so that id is reported first when both are missing.
      EditText editText =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.edit_text);
      if (editText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.edit_text)));
      }

      EditText etInput =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.et_input);
      if (etInput == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.et_input)));
      }

      // Reached only after all seven lookups return a view.
      return new SearchBarBinding2((RelativeLayout) rootView, input, hintText, actionText,
          cancelText, confirmButton, editText, etInput);
    }
    // Reached only from a break in the first four lookups, with id holding the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
