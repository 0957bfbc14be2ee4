/*
 * Wraps the inflated other-login layout, whose LinearLayout root holds a single RoundButton, and
 * exposes that button as a field so callers do not repeat view lookups. Both inflate overloads end
 * in bind, which checks that the button exists before it builds the holder. PhoneRegisterBinding
 * calls the same bind on an included copy of this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutOtherLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnOtherLogin;

  private LayoutOtherLoginBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnOtherLogin) {
    this.rootView = rootView;
    this.btnOtherLogin = btnOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so a given parent only supplies
    // layout parameters and attachment happens explicitly below; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id currently being searched, so the code after the labeled block can
      // name whichever view was not found.
      id = R.id.btn_other_login;
      RoundButton btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      return new LayoutOtherLoginBinding((LinearLayout) rootView, btnOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
