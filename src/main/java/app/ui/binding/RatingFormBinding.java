/*
 * Binds a rating form layout, rooted at a LinearLayout, to six typed children. They are a comment
 * input, a flexbox tag container, a star rating bar, a submit button, a tab layout and a count
 * text view. inflate builds the view tree and passes it to bind, and bind can also take a view
 * inflated elsewhere. bind checks the children in declaration order and returns a fully populated
 * holder or throws, naming the first id it could not resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.mileno.book.widget.StarRatingBar;

public final class RatingFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView countText;

  /**
   * The constructor stores the arguments as given. Only bind guarantees that each one was actually
   * found under the root.
   */
  public RatingFormBinding(@NonNull LinearLayout rootView, @NonNull EditText commentInput,
      @NonNull FlexboxLayout tagsLayout, @NonNull StarRatingBar ratingBar,
      @NonNull RoundButton submitButton, @NonNull TabLayout tabLayout,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.tagsLayout = tagsLayout;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, so the caller is responsible for placing
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs. When
    // attaching is requested it happens through addView below.
    View root = inflater.inflate(2131493088, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup sets id before searching. If, say, the rating bar is missing, id holds the
      // third value when the break jumps out, and the comment input and tag container are already
      // found but discarded.
      id = 2131296731;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = 2131296809;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = 2131297494;
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131297547;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131297808;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131298017;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise ClassCastException is
      // thrown after all six lookups have passed.
      return new RatingFormBinding((LinearLayout) rootView, commentInput, tagsLayout, ratingBar,
          submitButton, tabLayout, countText);
    }
    // The failing id is resolved to its resource name so that the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
