/*
 * Binds the find_says_order layout: three RoundButtons, rb_new, rb_hot and rb_best, held as final
 * fields on a LinearLayout root. inflate creates the tree and hands it to bind, which looks the
 * buttons up in that order and throws naming the first missing id.
 */
package databinding;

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

public final class FindSaysOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbNew;

  @NonNull
  public final RoundButton rbHot;

  @NonNull
  public final RoundButton rbBest;

  /**
   * Private, so instances come only from bind, after all three buttons were found.
   */
  private FindSaysOrderBinding(@NonNull LinearLayout rootView, @NonNull RoundButton rbNew, @NonNull RoundButton rbHot, @NonNull RoundButton rbBest) {
    this.rootView = rootView;
    this.rbNew = rbNew;
    this.rbHot = rbHot;
    this.rbBest = rbBest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindSaysOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindSaysOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to addView below. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.find_says_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindSaysOrderBinding bind(@NonNull View rootView) {
    int id;
    // Example: with rb_new present and rb_hot missing, the break leaves id at R.id.rb_hot, rb_best
    // is never searched, and the exception names rb_hot.
    missingId: {
      id = R.id.rb_new;
      RoundButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RoundButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_best;
      RoundButton rbBest = ViewBindings.findChildViewById(rootView, id);
      if (rbBest == null) {
        break missingId;
      }

      // ClassCastException here if the layout's top view is not a LinearLayout.
      return new FindSaysOrderBinding((LinearLayout) rootView, rbNew, rbHot, rbBest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
