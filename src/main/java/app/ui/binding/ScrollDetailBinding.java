/*
 * Binds a FrameLayout-rooted detail layout. Its children are an inner content frame, two images, a
 * NestedScrollView, two plain views and six text views for title, author, date, body, count and
 * tag. Whether the view comes from inflating the layout or from an existing tree, bind resolves
 * twelve children by id in a fixed order before it builds the instance. Any absent child stops the
 * lookup at once and raises a NullPointerException naming its resource. After a successful bind
 * every field is non-null and final, so callers need no null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View bottomDivider;

  public ScrollDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ImageView topImage, @NonNull ImageView backImage,
      @NonNull NestedScrollView scrollView, @NonNull View divider, @NonNull TextView titleText,
      @NonNull TextView authorText, @NonNull TextView dateText, @NonNull TextView contentText,
      @NonNull TextView countText, @NonNull TextView tagText, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.topImage = topImage;
    this.backImage = backImage;
    this.scrollView = scrollView;
    this.divider = divider;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.countText = countText;
    this.tagText = tagText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's FrameLayout root, with parent
    // used only for its layout params.
    View root = inflater.inflate(2131493190, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296812;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131296907;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = 2131296916;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id_2.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297776;
      // Declared as a plain View, so a view of any class with this id satisfies the lookup; the
      // same holds for bottomDivider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297930;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298026;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298034;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298234;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131298368;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298412;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131298524;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout relies on the layout's root type; the constructor only
      // stores each reference.
      return new ScrollDetailBinding((FrameLayout) rootView, contentFrame, topImage, backImage,
          scrollView, divider, titleText, authorText, dateText, contentText, countText, tagText,
          bottomDivider);
    }
    // Example: if the first eleven lookups succeed and bottomDivider is missing, id holds the last
    // id tried, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
