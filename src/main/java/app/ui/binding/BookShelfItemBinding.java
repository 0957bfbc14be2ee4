/*
 * Gives typed access to the views of the shelf_item_view layout, whose root is a LinearLayout. It
 * covers eighteen required children: three GeneralImageView covers, three BookCoverView covers and
 * three RelativeLayout slots, each in left, center and right form, plus nine TextViews. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks the children up in
 * a fixed order and passes them with the cast root to the constructor, which stores each in a
 * final field. The first missing child ends binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import com.mileno.book.widget.GeneralImageView;

public final class BookShelfItemBinding implements ViewBinding {
  /**
   * Filled by casting the root in bind, so the layout's root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first group of left, center and right views: GeneralImageView instances from the cover_
   * ids.
   */
  @NonNull
  public final GeneralImageView coverLeft;

  @NonNull
  public final GeneralImageView coverCenter;

  @NonNull
  public final GeneralImageView coverRight;

  /**
   * Second group: BookCoverView instances from the book_cover_ ids, separate from the
   * GeneralImageView covers above.
   */
  @NonNull
  public final BookCoverView bookCoverLeft;

  @NonNull
  public final BookCoverView bookCoverCenter;

  @NonNull
  public final BookCoverView bookCoverRight;

  /**
   * Third group: the RelativeLayout slots from the slot_ ids.
   */
  @NonNull
  public final RelativeLayout slotLeft;

  @NonNull
  public final RelativeLayout slotCenter;

  @NonNull
  public final RelativeLayout slotRight;

  /**
   * Filled from shelf_title_text; several text fields here use shelf_ ids, such as
   * shelf_author_text and shelf_rating_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Nineteen positional arguments with long runs of the same type: nine TextViews and three of
   * each cover and slot type. Reordering parameters or the call in bind still compiles but binds
   * the wrong views, so both must change together.
   */
  public BookShelfItemBinding(@NonNull LinearLayout rootView, @NonNull GeneralImageView coverLeft,
      @NonNull GeneralImageView coverCenter, @NonNull GeneralImageView coverRight,
      @NonNull BookCoverView bookCoverLeft, @NonNull BookCoverView bookCoverCenter,
      @NonNull BookCoverView bookCoverRight, @NonNull RelativeLayout slotLeft,
      @NonNull RelativeLayout slotCenter, @NonNull RelativeLayout slotRight,
      @NonNull TextView titleText, @NonNull TextView authorText, @NonNull TextView categoryText,
      @NonNull TextView statusText, @NonNull TextView wordCountText,
      @NonNull TextView updateTimeText, @NonNull TextView ratingText,
      @NonNull TextView viewCountText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.coverLeft = coverLeft;
    this.coverCenter = coverCenter;
    this.coverRight = coverRight;
    this.bookCoverLeft = bookCoverLeft;
    this.bookCoverCenter = bookCoverCenter;
    this.bookCoverRight = bookCoverRight;
    this.slotLeft = slotLeft;
    this.slotCenter = slotCenter;
    this.slotRight = slotRight;
    this.titleText = titleText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.statusText = statusText;
    this.wordCountText = wordCountText;
    this.updateTimeText = updateTimeText;
    this.ratingText = ratingText;
    this.viewCountText = viewCountText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, while parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.shelf_item_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: the three covers, the three book covers, the three slots, then the nine
      // texts from title to description. If slot_center and description_text are both missing,
      // slot_center is reported because it is checked eighth and description_text eighteenth.
      id = R.id.cover_left;
      // findChildViewById is generic, so its result is cast implicitly to GeneralImageView; a view
      // with this id but another class throws ClassCastException here rather than breaking out.
      GeneralImageView coverLeft = ViewBindings.findChildViewById(rootView, id);
      if (coverLeft == null) {
        break missingId;
      }

      id = R.id.cover_center;
      GeneralImageView coverCenter = ViewBindings.findChildViewById(rootView, id);
      if (coverCenter == null) {
        break missingId;
      }

      id = R.id.cover_right;
      GeneralImageView coverRight = ViewBindings.findChildViewById(rootView, id);
      if (coverRight == null) {
        break missingId;
      }

      id = R.id.book_cover_left;
      // Same id pattern as the covers above, but the declared type is BookCoverView, so the layout
      // must use that class for these ids.
      BookCoverView bookCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLeft == null) {
        break missingId;
      }

      id = R.id.book_cover_center;
      BookCoverView bookCoverCenter = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverCenter == null) {
        break missingId;
      }

      id = R.id.book_cover_right;
      BookCoverView bookCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverRight == null) {
        break missingId;
      }

      id = R.id.slot_left;
      RelativeLayout slotLeft = ViewBindings.findChildViewById(rootView, id);
      if (slotLeft == null) {
        break missingId;
      }

      id = R.id.slot_center;
      RelativeLayout slotCenter = ViewBindings.findChildViewById(rootView, id);
      if (slotCenter == null) {
        break missingId;
      }

      id = R.id.slot_right;
      RelativeLayout slotRight = ViewBindings.findChildViewById(rootView, id);
      if (slotRight == null) {
        break missingId;
      }

      // The text lookups start here, in the same order as the text fields.
      id = R.id.shelf_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shelf_author_text;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.word_count_text;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      id = R.id.update_time_text;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.shelf_rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.view_count_text;
      TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return a view.
      return new BookShelfItemBinding((LinearLayout) rootView, coverLeft, coverCenter, coverRight,
          bookCoverLeft, bookCoverCenter, bookCoverRight, slotLeft, slotCenter, slotRight, titleText,
          authorText, categoryText, statusText, wordCountText, updateTimeText, ratingText,
          viewCountText, descriptionText);
    }
    // id holds the lookup that returned null; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
