/*
 * Binds a card layout whose root is a CardRelativeLayout, exposing ten child views plus the root
 * as final fields. inflate produces the root from a layout resource and hands it to bind, which
 * checks twelve ids one after another and stops at the first that is absent. Only bind checks that
 * the views exist; the constructor stores whatever it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mileno.book.widget.ExpandableTextView4List;
import com.mileno.book.widget.card.CardRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BookDetailCardBinding implements ViewBinding {

  /**
   * getRoot returns this object, so the card root and the binding's root are the same instance.
   */
  @NonNull
  public final CardRelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as the custom expandable view, so the view found in bind under this id must be of that
   * class, or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView4List descriptionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView statusText;

  /**
   * Arguments are matched by position and several share the TextView type, so reordering them
   * without updating the call at the end of bind would compile and silently swap views.
   */
  public BookDetailCardBinding(@NonNull CardRelativeLayout rootView,
                               @NonNull CircleImageView avatarImage,
                               @NonNull FlexboxLayout tagsLayout, @NonNull ImageView iconImage,
                               @NonNull ImageView badgeImage, @NonNull LinearLayout ratingLayout,
                               @NonNull LinearLayout statusLayout, @NonNull TextView nameText,
                               @NonNull TextView timeText,
                               @NonNull ExpandableTextView4List descriptionText,
                               @NonNull TextView countText, @NonNull TextView ratingText,
                               @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.tagsLayout = tagsLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.descriptionText = descriptionText;
    this.countText = countText;
    this.ratingText = ratingText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned value the new root
    // rather than parent, which bind requires.
    View root = inflater.inflate(2131493356, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A null lookup breaks to the code after this block with id naming that lookup; reaching the
    // return means all twelve views were found.
    missingId: {
      id = 2131296602;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296794;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = 2131297025;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131297131;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = 2131297137;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = 2131298005;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298012;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298040;
      ExpandableTextView4List descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131298041;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // This id number is the one bound to statusText in BookCardBinding; each lookup stays below
      // its own binding's root, so each binding finds its own layout's view.
      id = 2131298171;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = 2131298374;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires a CardRelativeLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new BookDetailCardBinding((CardRelativeLayout) rootView, avatarImage, tagsLayout,
          iconImage, badgeImage, ratingLayout, statusLayout, nameText, timeText, descriptionText,
          countText, ratingText, statusText);
    }
    // If the id is unknown to the resources, getResourceName throws Resources.NotFoundException
    // before the message below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing id's full resource name, so the layout entry that lacks it
    // can be located.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
