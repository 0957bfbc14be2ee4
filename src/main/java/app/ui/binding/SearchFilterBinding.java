/*
 * Binds a LinearLayout root containing an EditText, a FlexboxLayout, a NestedScrollView, an
 * ImageView and four TextViews. inflate inflates the layout and passes the root to bind. bind
 * requires all eight children, looks them up in a fixed order, and throws naming the first one
 * that is absent. The edit text, flexbox, image, subtitleView and titleView are kept in public
 * final fields for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

public final class SearchFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order follows bind's lookup order, with subtitleView before imageView, and differs
   * from the order the fields are declared in; bind passes its arguments in exactly this order.
   */
  public SearchFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull FlexboxLayout flexboxLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitleView, @NonNull ImageView imageView, @NonNull TextView titleView,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editText = editText;
    this.flexboxLayout = flexboxLayout;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root comes back; a non-null parent only
    // supplies layout params here, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(2131493034, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Each absent child breaks out with id set to its id; a full pass returns from inside the
    // block, so the lines after it build the error only on failure.
    missingId: {
      id = 2131296737;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296784;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = 2131297421;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The view kept as subtitleView is looked up fourth, before the ImageView. Its result is
      // assigned to TextView unchecked, so a view of another class throws ClassCastException.
      id = 2131297547;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131298000;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298117;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298313;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // This is the same numeric id that RefreshListBinding8 looks up for one of its text views,
      // so both layouts use that id resource.
      id = 2131298368;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new SearchFilterBinding((LinearLayout) rootView, editText, flexboxLayout, scrollView,
          subtitleView, imageView, titleView, textView13, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
