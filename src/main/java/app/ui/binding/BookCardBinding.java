/*
 * Wraps one inflated card layout and exposes its child views as typed final fields. The inflate
 * overloads build the view tree from a layout resource and pass its root to bind. bind looks up
 * each required child by id in a fixed order, and either constructs the binding or throws naming
 * the first id it could not find. The fields refer to the same view objects that sit inside the
 * tree returned by getRoot, so changes made through them show up on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.widget.BookCoverView;
import com.mileno.book.widget.GeneralImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BookCardBinding implements ViewBinding {

  /**
   * The top view of the layout as bind received it, cast to RelativeLayout; getRoot returns this
   * exact object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final GeneralImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final BookCoverView bookCover;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  /**
   * Assigns references only and creates no views, so calling it directly skips the existence
   * checks done in bind.
   */
  public BookCardBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatarImage,
                         @NonNull GeneralImageView coverImage, @NonNull ImageView badgeImage,
                         @NonNull BookCoverView bookCover, @NonNull LinearLayout extraLayout,
                         @NonNull LinearLayout infoLayout, @NonNull LinearLayout tagLayout,
                         @NonNull RoundButton ratingButton, @NonNull TextView titleText,
                         @NonNull TextView authorText, @NonNull TextView ratingText,
                         @NonNull TextView statusText, @NonNull TextView dateText,
                         @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.bookCover = bookCover;
    this.infoLayout = infoLayout;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.ratingText = ratingText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout_ attributes have no parent to resolve against
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because inflating with
    // true would return the parent rather than the new root, and bind needs the root; a non-null
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(2131493327, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent here.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static BookCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching and leaves this block on null; the break skips
    // the return and reaches the throw with id still set to the failed lookup. If the avatar is
    // found but the cover is not, id holds the cover's value when the block is left.
    missingId: {
      id = 2131296602;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view there has the id; the result type comes from the assignment, so a view of another
      // class with this id throws ClassCastException.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296840;
      GeneralImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131296947;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131296965;
      BookCoverView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = 2131297133;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131297157;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297283;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131297578;
      RoundButton ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      id = 2131298008;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298016;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298060;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298424;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298436;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException, not the missing-view error.
      return new BookCardBinding((RelativeLayout) rootView, avatarImage, coverImage, badgeImage,
          bookCover, extraLayout, infoLayout, tagLayout, ratingButton, titleText, authorText,
          ratingText, statusText, dateText, summaryText);
    }
    // getResourceName yields the package:type/entry form, so the message names the id as it is
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
