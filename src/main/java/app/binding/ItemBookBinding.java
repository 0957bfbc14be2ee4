/*
 * Binds item_book, a LinearLayout root with three FrameLayout children held as flOne, flTwo and
 * flThree. inflate produces the root and bind resolves the three frames. Any absent frame raises a
 * NullPointerException naming the first one missing in the order one, two, three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final FrameLayout flThree;

  private ItemBookBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOne, @NonNull FrameLayout flTwo, @NonNull FrameLayout flThree) {
    this.rootView = rootView;
    this.flOne = flOne;
    this.flTwo = flTwo;
    this.flThree = flThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching. When requested, attaching is done explicitly
    // next, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always leaves id pointing at the
    // frame that was not found.
    missingId: {
      id = R.id.fl_one;
      FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.fl_two;
      FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTwo == null) {
        break missingId;
      }

      id = R.id.fl_three;
      FrameLayout flThree = ViewBindings.findChildViewById(rootView, id);
      if (flThree == null) {
        break missingId;
      }

      // Only reached with all three frames found. The cast requires the inflated root to be a
      // LinearLayout.
      return new ItemBookBinding((LinearLayout) rootView, flOne, flTwo, flThree);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
