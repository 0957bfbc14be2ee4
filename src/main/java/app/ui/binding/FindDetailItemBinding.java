/*
 * Binds an item layout with a RelativeLayout root and fourteen required descendants: a
 * FindDetailFollowButton, a CardView, a CircleImageView, a BookCoverView, two ImageViews, a
 * StarRatingBar, six TextViews and a BaselineLayout. Callers get an instance from inflate or from
 * bind on an existing root. Either way, bind resolves each child in a fixed order and constructs
 * the binding only after all are found. The first absent view aborts binding with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;
import com.mileno.book.widget.BookCoverView;
import com.mileno.book.widget.StarRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FindDetailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FindDetailFollowButton followButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final BookCoverView coverView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BaselineLayout layout;

  /**
   * The constructor does no checking. bind is the path that ensures each argument was found and
   * has the declared type.
   */
  public FindDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FindDetailFollowButton followButton, @NonNull CardView cardView,
      @NonNull CircleImageView avatarImage, @NonNull BookCoverView coverView,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull StarRatingBar ratingBar, @NonNull TextView nameText, @NonNull TextView authorText,
      @NonNull TextView descriptionText, @NonNull TextView tagText, @NonNull TextView timeText,
      @NonNull TextView countText, @NonNull BaselineLayout layout) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.coverView = coverView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.countText = countText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131493231, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDetailItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, with the follow
    // button, card and avatar present but no cover view, id holds the cover view's id.
    missingId: {
      id = 2131296473;
      FindDetailFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = 2131296564;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This numeric id is also used for the avatar image in CircleAvatarItemBinding. Each lookup
      // searches only the descendants of the given root, so the two bindings resolve it
      // separately.
      id = 2131296602;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296921;
      BookCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = 2131297025;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = 2131297494;
      // The StarRatingBar type is enforced at this assignment, since findChildViewById returns its
      // generic result cast to the target type. A different view under this id throws
      // ClassCastException instead of reaching the missing-view message.
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131297945;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297959;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298016;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131298223;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298533;
      // This is the last required lookup; control reaches the constructor call only after it
      // succeeds.
      BaselineLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast after all fourteen lookups, so a missing child is reported before a root
      // that is not a RelativeLayout would throw ClassCastException.
      return new FindDetailItemBinding((RelativeLayout) rootView, followButton, cardView,
          avatarImage, coverView, leadingIcon, trailingIcon, ratingBar, nameText, authorText,
          descriptionText, tagText, timeText, countText, layout);
    }
    // Only a break reaches this point, so id is the first missing view's id. getResourceName
    // expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
