/*
 * Binds the change_password layout, a LinearLayout root with one RoundButton and three EditText
 * fields. A tree from inflate or from the caller is passed to bind. bind finds the four children
 * in order and returns a binding only when all are present. Otherwise it throws naming the first
 * ID it could not find.
 */
package databinding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton submit;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText confirmPasswordInput;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull RoundButton submit, @NonNull EditText password, @NonNull EditText oldPassword, @NonNull EditText confirmPasswordInput) {
    this.rootView = rootView;
    this.submit = submit;
    this.password = password;
    this.oldPassword = oldPassword;
    this.confirmPasswordInput = confirmPasswordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must attach getRoot() to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only resolves root LayoutParams. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is submit, password, old_password, confirm_password_input. If both EditText
    // IDs after submit are missing, only password is reported.
    missingId: {
      id = R.id.submit;
      RoundButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      // All four children were found, so the object is built. The root must be a LinearLayout for
      // the cast.
      return new ChangePasswordBinding((LinearLayout) rootView, submit, password, oldPassword, confirmPasswordInput);
    }
    // id still holds the failed ID, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
