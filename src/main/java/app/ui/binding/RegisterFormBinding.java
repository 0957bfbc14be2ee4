/*
 * Binds a registration layout with a FrameLayout root to four typed descendants: a nested
 * LinearLayout, two text inputs and a submit button. inflate hands the new view to bind, and bind
 * looks up each descendant in order. It returns a holder once all four are found, or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;

public final class RegisterFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field is called content, while the constructor parameter and the local in bind are called
   * formLayout. It holds the LinearLayout found under R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final RoundButton submitButton;

  public RegisterFormBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout formLayout,
      @NonNull EditText nameInput, @NonNull EditText phoneInput,
      @NonNull RoundButton submitButton) {
    this.rootView = rootView;
    this.content = formLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false keeps the returned view as the FrameLayout
    // root. Attaching, when requested, happens only through addView.
    View root = inflater.inflate(2131493194, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Unlike the other three lookups, this id is read from the imported R class. The lookup
      // therefore finds the view only if that constant equals the id given to the nested layout.
      id = R.id.content;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = 2131296738;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131296742;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131297563;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A different root type throws ClassCastException even
      // though all four lookups succeeded.
      return new RegisterFormBinding((FrameLayout) rootView, formLayout, nameInput, phoneInput,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
