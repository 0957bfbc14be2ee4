/*
 * Binds the friend_item layout, giving access to Views c and e, an ImageView b and a TextView d
 * inside a LinearLayout root. inflate and bind form one path. inflate creates the tree, then bind
 * finds the four children by id and builds the binding or throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView d;

  /**
   * Called only from bind with four resolved views, so the fields are never null.
   */
  private FriendItemBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull View e, @NonNull ImageView b, @NonNull TextView d) {
    this.rootView = rootView;
    this.c = c;
    this.e = e;
    this.b = b;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so the value given to bind is always the inflated layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run c, e, b, d. A break skips the constructor and falls through to the error path
    // with id still set.
    missingId: {
      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      return new FriendItemBinding((LinearLayout) rootView, c, e, b, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
