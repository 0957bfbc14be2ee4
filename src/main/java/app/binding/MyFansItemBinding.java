/*
 * Binds the my_fans_item layout to four child references, looked up under R.id.a, R.id.c, R.id.d
 * and R.id.b, plus the LinearLayout root. inflate creates the tree and hands it to bind. bind
 * finds the four children in that order and builds the binding only if every one is present.
 * Otherwise it throws NullPointerException naming the missing ID.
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
import com.mileno.book.common.friend.widget.FollowButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MyFansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so no subclass is required under this ID.
   */
  @NonNull
  public final View a;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  /**
   * Typed as FollowButton, so the view under R.id.b must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FollowButton b;

  /**
   * Private. Its arguments follow the lookup order a, c, d, b.
   */
  private MyFansItemBinding(@NonNull LinearLayout rootView, @NonNull View a, @NonNull ImageView c, @NonNull TextView d, @NonNull FollowButton b) {
    this.rootView = rootView;
    this.a = a;
    this.c = c;
    this.d = d;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attaching during inflation. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_fans_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order a, c, d, b, not alphabetically. If both c and b are missing, the
    // message names c.
    missingId: {
      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.b;
      FollowButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyFansItemBinding((LinearLayout) rootView, a, c, d, b);
    }
    // Reached only by a break, with id still set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
