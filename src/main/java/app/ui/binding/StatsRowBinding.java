/*
 * Binds a LinearLayout-rooted layout with five TextViews and one EditText. bind resolves the first
 * three TextViews by literal id inside a labeled block, which reports a miss through the shared
 * exception after it. It then resolves the EditText and the last two TextViews by ids from an R
 * class, throwing directly on each miss with that id's resource name. Both paths produce the same
 * exception type and message format.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;

public final class StatsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDissolve;

  /**
   * firstText, secondText and thirdText fill tvRename, tvTitle and tvCancel in that order,
   * matching the order in which bind looks them up.
   */
  public StatsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull EditText etInput,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvDissolve) {
    this.rootView = rootView;
    this.tvRename = firstText;
    this.tvTitle = secondText;
    this.tvCancel = thirdText;
    this.etInput = etInput;
    this.tvConfirm = tvConfirm;
    this.tvDissolve = tvDissolve;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so bind receives this layout's root, not the parent.
    View root = inflater.inflate(2131493011, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the exception below.
    int id;
    missingId: {
      id = 2131297513;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131298029;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131298400;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // From here on, a miss throws in place instead of breaking out. id is no longer updated, so
      // breaking out would report the third TextView's id instead of the missing one.
      EditText etInput =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.et_input);
      if (etInput == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.et_input)));
      }

      TextView tvConfirm =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.tv_confirm);
      if (tvConfirm == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.tv_confirm)));
      }

      TextView tvDissolve =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.tv_dissolve);
      if (tvDissolve == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.tv_dissolve)));
      }

      // This is reached only when all six lookups succeed. The cast requires a LinearLayout root.
      return new StatsRowBinding((LinearLayout) rootView, firstText, secondText, thirdText,
          etInput, tvConfirm, tvDissolve);
    }
    // Only misses among the first three lookups reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
