/*
 * Binds a LinearLayout-rooted review form: an EditText, a FlexboxLayout, a StarRatingBar, a
 * RoundButton, a TabLayout and a TextView. Both inflate overloads funnel into bind. bind resolves
 * the six children in a fixed order, stops at the first absent one and throws NullPointerException
 * with its resource name. A built binding holds only found views, in final fields.
 */
package app.binding;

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

public final class ReviewFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final StarRatingBar ratingInput;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView summaryText;

  /**
   * Fields keep their own names rather than the parameters'. etContent holds commentField,
   * flexLayout holds tagLayout, actionButton holds submitButton, tabs holds typeTabs and
   * summaryText holds countLabel.
   */
  public ReviewFormBinding(@NonNull LinearLayout rootView, @NonNull EditText commentField,
      @NonNull FlexboxLayout tagLayout, @NonNull StarRatingBar ratingInput,
      @NonNull RoundButton submitButton, @NonNull TabLayout typeTabs,
      @NonNull TextView countLabel) {
    this.rootView = rootView;
    this.etContent = commentField;
    this.flexLayout = tagLayout;
    this.ratingInput = ratingInput;
    this.actionButton = submitButton;
    this.tabs = typeTabs;
    this.summaryText = countLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, parent must be
   * non-null because the root is added to it with addView.
   */
  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493083, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order only decides which failure is reported. For example, with both the StarRatingBar and
    // the TabLayout absent, the third lookup breaks first and the message names the rating view's
    // id.
    missingId: {
      id = 2131296750;
      EditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = 2131296831;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131297591;
      StarRatingBar ratingInput = ViewBindings.findChildViewById(rootView, id);
      if (ratingInput == null) {
        break missingId;
      }

      id = 2131297642;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131297919;
      TabLayout typeTabs = ViewBindings.findChildViewById(rootView, id);
      if (typeTabs == null) {
        break missingId;
      }

      id = 2131298125;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new ReviewFormBinding((LinearLayout) rootView, commentField, tagLayout, ratingInput,
          submitButton, typeTabs, countLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
