/*
 * Binds a LinearLayout root that holds a FlexboxLayout and a nested LinearLayout. inflate creates
 * the layout and delegates to bind, which finds both children or throws naming the first one that
 * is missing. The cast in bind accepts only a LinearLayout root.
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

import com.google.android.flexbox.FlexboxLayout;

public final class FlexTagsBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final LinearLayout contentRow;

  public FlexTagsBinding3(@NonNull LinearLayout rootView, @NonNull FlexboxLayout tagsLayout,
      @NonNull LinearLayout contentRow) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.contentRow = contentRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexTagsBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexTagsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind expects; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131493324, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexTagsBinding3 bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = 2131296813;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // BookInfoBinding requires this same id for its extraRow.
      id = 2131297257;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the root is a LinearLayout.
      return new FlexTagsBinding3((LinearLayout) rootView, tagsLayout, contentRow);
    }
    // Runs only after a break, when id holds the tagsLayout or contentRow id, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
