/*
 * Binds a LinearLayout-rooted form with two EditTexts and one RoundButton. Both inflate overloads
 * lead into bind. bind finds the three children in order and either returns a binding with every
 * field set or throws, naming the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class LoginFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText01;

  @NonNull
  public final EditText editText02;

  @NonNull
  public final RoundButton btnConfirm;

  /**
   * roundButton is stored in the btnConfirm field; the other arguments keep their names.
   */
  public LoginFormBinding2(@NonNull LinearLayout rootView, @NonNull EditText editText01,
      @NonNull EditText editText02, @NonNull RoundButton roundButton) {
    this.rootView = rootView;
    this.editText01 = editText01;
    this.editText02 = editText02;
    this.btnConfirm = roundButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. Attaching is done explicitly, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(2131493144, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = 2131296746;
      EditText editText01 = ViewBindings.findChildViewById(rootView, id);
      if (editText01 == null) {
        break missingId;
      }

      id = 2131296747;
      EditText editText02 = ViewBindings.findChildViewById(rootView, id);
      if (editText02 == null) {
        break missingId;
      }

      id = 2131297569;
      RoundButton roundButton = ViewBindings.findChildViewById(rootView, id);
      if (roundButton == null) {
        break missingId;
      }

      // All three views were found. The cast requires the inflated root to be a LinearLayout.
      return new LoginFormBinding2((LinearLayout) rootView, editText01, editText02, roundButton);
    }
    // If editText01 exists but editText02 does not, id still holds editText02's value, so its
    // resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
