/*
 * Holds typed references to the views of the ui_author_profile layout, whose root is a
 * LinearLayout. Either inflate overload creates the view tree and passes its root to bind. bind
 * looks up eleven child views by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws an exception naming the first id it could not find. All fields are
 * final and set once in the constructor, so a binding holds the views that existed when bind ran.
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

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import com.mileno.book.widget.GeneralImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AuthorProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView authorProfile;

  @NonNull
  public final GeneralImageView image;

  @NonNull
  public final BookCoverView event;

  @NonNull
  public final LinearLayout largeButtonGroup;

  @NonNull
  public final TextView profileStatusText;

  @NonNull
  public final TextView spareText2;

  @NonNull
  public final TextView spareText4;

  /**
   * Filled by bind from the view with id spare_round_button_third.
   */
  @NonNull
  public final RoundButton spareRoundButtonSecond;

  @NonNull
  public final TextView spareText2Second;

  @NonNull
  public final TextView spareText3Second;

  @NonNull
  public final TextView spareText4Second;

  /**
   * bind is the caller shown here, and it passes only views it has already checked for null, in
   * its own lookup order.
   */
  public AuthorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorProfile, @NonNull GeneralImageView image,
      @NonNull BookCoverView event, @NonNull LinearLayout largeButtonGroup,
      @NonNull TextView profileStatusText, @NonNull TextView spareText2,
      @NonNull TextView spareText4, @NonNull RoundButton spareRoundButtonSecond,
      @NonNull TextView spareText2Second, @NonNull TextView spareText3Second,
      @NonNull TextView spareText4Second) {
    this.rootView = rootView;
    this.authorProfile = authorProfile;
    this.image = image;
    this.event = event;
    this.largeButtonGroup = largeButtonGroup;
    this.profileStatusText = profileStatusText;
    this.spareText2 = spareText2;
    this.spareText4 = spareText4;
    this.spareRoundButtonSecond = spareRoundButtonSecond;
    this.spareText2Second = spareText2Second;
    this.spareText3Second = spareText3Second;
    this.spareText4Second = spareText4Second;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root LinearLayout that bind received; this is the view to place on screen or add
    // to a parent.
    return rootView;
  }

  @NonNull
  public static AuthorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params that
    // suit parent's type without adding the view; attaching happens on the next lines, and only
    // when asked.
    View root = inflater.inflate(R.layout.ui_author_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorProfileBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the id that was not
    // found. For example, if author_profile is present but image is missing, the break after the
    // image lookup leads to an exception naming image.
    missingId: {
      id = R.id.author_profile;
      CircleImageView authorProfile = ViewBindings.findChildViewById(rootView, id);
      if (authorProfile == null) {
        break missingId;
      }

      id = R.id.image;
      GeneralImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.event;
      BookCoverView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.large_button_group;
      LinearLayout largeButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (largeButtonGroup == null) {
        break missingId;
      }

      id = R.id.profile_status_text;
      TextView profileStatusText = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusText == null) {
        break missingId;
      }

      id = R.id.spare_text_2;
      TextView spareText2 = ViewBindings.findChildViewById(rootView, id);
      if (spareText2 == null) {
        break missingId;
      }

      id = R.id.spare_text_4;
      TextView spareText4 = ViewBindings.findChildViewById(rootView, id);
      if (spareText4 == null) {
        break missingId;
      }

      id = R.id.spare_round_button_third;
      RoundButton spareRoundButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (spareRoundButtonSecond == null) {
        break missingId;
      }

      id = R.id.spare_text_2_second;
      TextView spareText2Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText2Second == null) {
        break missingId;
      }

      id = R.id.spare_text_3_second;
      TextView spareText3Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText3Second == null) {
        break missingId;
      }

      id = R.id.spare_text_4_second;
      TextView spareText4Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText4Second == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new AuthorProfileBinding((LinearLayout) rootView, authorProfile, image, event,
          largeButtonGroup, profileStatusText, spareText2, spareText4, spareRoundButtonSecond,
          spareText2Second, spareText3Second, spareText4Second);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
