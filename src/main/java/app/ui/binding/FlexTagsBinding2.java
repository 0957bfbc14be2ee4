/*
 * Wraps the set_layout_flex_tags layout. inflate builds the view tree, adds it to a parent when
 * asked and passes it to bind. bind looks up two child views by id and returns them, with the
 * root, as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qq.e.union.tt.R;

public final class FlexTagsBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the ScrollView that bind finds under R.id.content.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the FlexboxLayout that bind finds under R.id.tags_layout.
   */
  @NonNull
  public final FlexboxLayout content;

  public FlexTagsBinding2(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView,
      @NonNull FlexboxLayout tagsLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.content = tagsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexTagsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexTagsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false holds off
    // attaching. If attachToParent is true, parent must not be null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.set_layout_flex_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexTagsBinding2 bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id below.
    int id;
    missingId: {
      id = R.id.content;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, and it runs only after both lookups
      // succeed.
      return new FlexTagsBinding2((FrameLayout) rootView, scrollView, tagsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
