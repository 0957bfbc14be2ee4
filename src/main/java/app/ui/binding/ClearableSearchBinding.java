/*
 * Holds typed references to an inflated search layout whose root is a LinearLayout: a cancel
 * button and a clearable text field. Both inflate overloads end in bind, and bind can also be
 * called on a view that already exists. It looks up each child by id under the root and returns a
 * holder with every field set, or throws if any child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.ClearableEditText;

public final class ClearableSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final ClearableEditText searchInput;

  public ClearableSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton cancelButton, @NonNull ClearableEditText searchInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearableSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearableSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout parameters from it. The false flag
    // leaves attaching to the addView call below, so the view is added once at most.
    View root = inflater.inflate(2131493115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearableSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = 2131296497;
      RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131296730;
      ClearableEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ClearableSearchBinding((LinearLayout) rootView, cancelButton, searchInput);
    }
    // id keeps the value set just before the lookup that failed. For example, a missing text field
    // leaves id at the second value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
