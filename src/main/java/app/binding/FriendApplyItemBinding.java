/*
 * Binds the friend_apply_item layout, holding an ImageView d, TextViews f and e, and plain Views c
 * and b under a LinearLayout root. inflate inflates the layout and passes its root to bind. bind
 * looks up the five children by id and either builds the binding or throws, naming the first
 * missing id.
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

public final class FriendApplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView e;

  /**
   * Typed only as View, so callers must cast before using any subclass-specific method.
   */
  @NonNull
  public final View c;

  @NonNull
  public final View b;

  private FriendApplyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView d, @NonNull TextView f, @NonNull TextView e, @NonNull View c, @NonNull View b) {
    this.rootView = rootView;
    this.d = d;
    this.f = f;
    this.e = e;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honored by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.friend_apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendApplyItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order d, f, e, c, b decides which id the error names when several are absent.
    missingId: {
      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FriendApplyItemBinding((LinearLayout) rootView, d, f, e, c, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
