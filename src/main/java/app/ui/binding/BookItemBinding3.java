/*
 * Gives typed access to the views of the book_item layout, whose root is a RelativeLayout. inflate
 * inflates the layout and passes the root to bind. bind finds two ImageViews and four TextViews by
 * id in a fixed order and passes them to the constructor, which stores each in a final field. If a
 * child is missing, the NullPointerException names the first id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;

public final class BookItemBinding3 implements ViewBinding {
  /**
   * Set by casting the root in bind; a layout whose root is not a RelativeLayout fails there with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView summaryText;

  /**
   * The two ImageViews and the four TextViews are positional and share types within each group, so
   * their order must stay in step with the call in bind.
   */
  public BookItemBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView badgeImage, @NonNull TextView titleText, @NonNull TextView authorText,
      @NonNull TextView ratingText, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.ratingText = ratingText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.book_item, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order: cover, badge, title, author, rating, summary. If badge_image
      // and summary_text are both absent, the message names badge_image.
      id = R.id.cover_image;
      // The result is cast implicitly to the declared type, so a view with this id but another
      // class throws ClassCastException.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.author_text;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Reached only when all six lookups return a view.
      return new BookItemBinding3((RelativeLayout) rootView, coverImage, badgeImage, titleText,
          authorText, ratingText, summaryText);
    }
    // id still holds the lookup that failed; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
