/*
 * Binds the layout_google layout, a LinearLayout root with one required RoundButton, btn_google.
 * bind looks up that button under the root and throws a NullPointerException naming the missing id
 * when it is absent. LoginEmailBinding reuses this bind for the section it includes.
 */
package app.binding;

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

public final class LayoutGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the button found under the root by btn_google, and it is never null once bind returns.
   */
  @NonNull
  public final RoundButton btnGoogle;

  private LayoutGoogleBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnGoogle) {
    this.rootView = rootView;
    this.btnGoogle = btnGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block with break skips the constructor and falls through to the error
    // path, where id still holds the id that was not found.
    missingId: {
      id = R.id.btn_google;
      RoundButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      return new LayoutGoogleBinding((LinearLayout) rootView, btnGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
