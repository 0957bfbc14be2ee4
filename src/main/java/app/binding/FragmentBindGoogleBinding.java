/*
 * Binds the fragment_bind_google layout to typed fields: a LinearLayout root holding a state
 * TextView and two RoundButtons. The inflate overloads inflate the layout and delegate to bind,
 * which resolves the three required views in order and throws naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBindGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final RoundButton btnBind;

  @NonNull
  public final RoundButton btnUnbind;

  private FragmentBindGoogleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBindState, @NonNull RoundButton btnBind, @NonNull RoundButton btnUnbind) {
    this.rootView = rootView;
    this.tvBindState = tvBindState;
    this.btnBind = btnBind;
    this.btnUnbind = btnUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent; the result is not attached anywhere, so the caller adds getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the
    // layout's own root rather than on parent. parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bind_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindGoogleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the throw,
    // with id still set to the view just searched for.
    missingId: {
      id = R.id.tv_bind_state;
      TextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      RoundButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      RoundButton btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      return new FragmentBindGoogleBinding((LinearLayout) rootView, tvBindState, btnBind, btnUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
