/*
 * Binds a CardView root and five required children, two EditTexts and three TextViews, into final
 * fields. inflate creates the root and passes it to bind. bind checks four ids through the shared
 * labeled failure path, then checks etNickName separately, and either returns the holder or throws
 * a NullPointerException naming the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding5 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  /**
   * Looked up through the R.id.et_nick_name constant rather than a literal id like the other
   * fields.
   */
  @NonNull
  public final EditText etNickName;

  /**
   * Assigns without null checks, relying on bind to have found every view.
   */
  public SearchBarBinding5(@NonNull CardView rootView, @NonNull EditText inputText,
      @NonNull TextView hintText, @NonNull TextView titleText, @NonNull TextView actionText,
      @NonNull EditText etNickName) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.hintText = hintText;
    this.titleText = titleText;
    this.actionText = actionText;
    this.etNickName = etNickName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself for bind; with true, it would return
    // the parent.
    View root = inflater.inflate(2131493014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding5 bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The first four lookups store their id before searching, so a break here reports the child
    // that returned null.
    missingId: {
      id = 2131296744;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131297990;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131298333;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298368;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Checked outside the id variable: a break at this point would leave id holding actionText's
      // value and the message would name the wrong view. So this lookup throws inline with its own
      // resource name.
      EditText etNickName =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.et_nick_name);
      if (etNickName == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.et_nick_name)));
      }

      // Throws ClassCastException when the root is not a CardView, after all five lookups succeed.
      return new SearchBarBinding5((CardView) rootView, inputText, hintText, titleText, actionText,
          etNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
