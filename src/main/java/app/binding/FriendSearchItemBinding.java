/*
 * Binds the friend_search_item layout: an ImageView c, TextViews e and d, and a plain View b under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves the four ids in turn. It
 * constructs the binding when all exist and otherwise throws a NullPointerException naming the
 * first absent id.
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

public final class FriendSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView e;

  /**
   * Declared as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View b;

  @NonNull
  public final TextView d;

  private FriendSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView c, @NonNull TextView e, @NonNull View b, @NonNull TextView d) {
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
  public static FriendSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; call the three-argument overload with a parent to get its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // If only d is missing, c, e and b are found first and the message names d.
    missingId: {
      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FriendSearchItemBinding((LinearLayout) rootView, c, e, b, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
