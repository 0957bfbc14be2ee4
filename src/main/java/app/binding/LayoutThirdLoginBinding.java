/*
 * Binds the layout_third_login layout, a LinearLayout root plus one required ImageView, iv_google.
 * inflate delegates to bind, which searches under the root for that id. It either returns the
 * binding or throws a NullPointerException whose message carries the id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutThirdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoogle;

  private LayoutThirdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoogle) {
    this.rootView = rootView;
    this.ivGoogle = ivGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_google;
      // A null result means no view below rootView has iv_google. rootView itself is never
      // matched, since findChildViewById searches only its children and their descendants.
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      return new LayoutThirdLoginBinding((LinearLayout) rootView, ivGoogle);
    }
    // With only one lookup, the name reported is always iv_google's, resolved from the id through
    // the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
