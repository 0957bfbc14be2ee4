/*
 * Binds dialog_button, exposing its two TextViews under a LinearLayout root. Both inflate
 * overloads hand the inflated root to bind, which finds tv_first_option and then tv_second_option,
 * and throws if either is absent.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvSecondOption;

  private DialogButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirstOption, @NonNull TextView tvSecondOption) {
    this.rootView = rootView;
    this.tvFirstOption = tvFirstOption;
    this.tvSecondOption = tvSecondOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root that bind expects; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_button, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id naming the absent view.
    missingId: {
      id = R.id.tv_first_option;
      TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_second_option;
      TextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOption == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new DialogButtonBinding((LinearLayout) rootView, tvFirstOption, tvSecondOption);
    }
    // If tv_first_option is absent, tv_second_option is never looked up and the message ends in
    // id/tv_first_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
