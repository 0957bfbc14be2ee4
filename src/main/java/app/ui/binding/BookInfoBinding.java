/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout: a cover
 * image, a circular avatar, four book-cover views, two icons, several row layouts and eight text
 * views. Callers either call inflate, which builds the layout from its resource id and passes the
 * root to bind, or call bind directly on a view tree they already have. bind resolves every
 * required child by id before it constructs the object, so a binding returned by bind has every
 * field set. The first absent view stops the lookup with an exception that names that view's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.BookCoverView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BookInfoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it is given to FrameLayout, so bind
   * throws ClassCastException when the root is some other type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final BookCoverView firstCover;

  @NonNull
  public final BookCoverView secondCover;

  @NonNull
  public final BookCoverView thirdCover;

  @NonNull
  public final BookCoverView fourthCover;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final LinearLayout authorRow;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final LinearLayout ratingRow;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView countView;

  // extraRow is required to be present but is not kept as a field.
  public BookInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull CircleImageView avatar, @NonNull BookCoverView firstCover,
      @NonNull BookCoverView secondCover, @NonNull BookCoverView thirdCover,
      @NonNull BookCoverView fourthCover, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull LinearLayout infoRow, @NonNull LinearLayout authorRow,
      @NonNull LinearLayout tagRow, @NonNull LinearLayout ratingRow, @NonNull LinearLayout statsRow,
      @NonNull LinearLayout extraRow,
      @NonNull LinearLayout footerRow, @NonNull TextView titleView, @NonNull TextView authorView,
      @NonNull TextView summaryView, @NonNull TextView categoryView, @NonNull TextView ratingView,
      @NonNull TextView sizeView, @NonNull TextView dateView, @NonNull TextView countView) {
    // Stores each view exactly as passed and checks none of them, so the non-null guarantee comes
    // from bind's lookups, not from calling this constructor directly.
    this.rootView = rootView;
    this.cover = cover;
    this.avatar = avatar;
    this.firstCover = firstCover;
    this.secondCover = secondCover;
    this.thirdCover = thirdCover;
    this.fourthCover = fourthCover;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.infoRow = infoRow;
    this.authorRow = authorRow;
    this.tagRow = tagRow;
    this.ratingRow = ratingRow;
    this.statsRow = statsRow;
    this.footerRow = footerRow;
    this.titleView = titleView;
    this.authorView = authorView;
    this.summaryView = summaryView;
    this.categoryView = categoryView;
    this.ratingView = ratingView;
    this.sizeView = sizeView;
    this.dateView = dateView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by returning the same root that bind received, so callers can attach
    // or display the whole layout through it.
    return rootView;
  }

  @NonNull
  public static BookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent instead of the layout root, and bind needs the root; the parent still
    // supplies layout params here.
    View root = inflater.inflate(2131493235, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static BookInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if cover and avatar are found but firstCover is absent, the break leaves id at
    // firstCover's id, the code after the block reports that id, and no later id is looked up.
    missingId: {
      id = 2131296513;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296922;
      BookCoverView firstCover = ViewBindings.findChildViewById(rootView, id);
      if (firstCover == null) {
        break missingId;
      }

      id = 2131296923;
      BookCoverView secondCover = ViewBindings.findChildViewById(rootView, id);
      if (secondCover == null) {
        break missingId;
      }

      id = 2131296924;
      BookCoverView thirdCover = ViewBindings.findChildViewById(rootView, id);
      if (thirdCover == null) {
        break missingId;
      }

      id = 2131296925;
      BookCoverView fourthCover = ViewBindings.findChildViewById(rootView, id);
      if (fourthCover == null) {
        break missingId;
      }

      id = 2131296969;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131296970;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131297091;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = 2131297094;
      LinearLayout authorRow = ViewBindings.findChildViewById(rootView, id);
      if (authorRow == null) {
        break missingId;
      }

      id = 2131297104;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = 2131297112;
      LinearLayout ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }

      id = 2131297114;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      // extraRow is looked up and required like the others even though the binding does not keep
      // it, so a layout without it still fails here; FlexTagsBinding3 binds the same id as its
      // contentRow.
      id = 2131297257;
      LinearLayout extraRow = ViewBindings.findChildViewById(rootView, id);
      if (extraRow == null) {
        break missingId;
      }

      id = 2131297268;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = 2131297552;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297962;
      TextView authorView = ViewBindings.findChildViewById(rootView, id);
      if (authorView == null) {
        break missingId;
      }

      id = 2131297963;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = 2131297964;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = 2131297965;
      TextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = 2131298004;
      TextView sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      id = 2131298178;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The same id is required as thirdText by StatsRowBinding2; each binding searches only
      // within its own root, so the two do not clash.
      id = 2131298368;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast to FrameLayout assumes the
      // root type.
      return new BookInfoBinding((FrameLayout) rootView, cover, avatar, firstCover, secondCover,
          thirdCover, fourthCover, iconLeft, iconRight, infoRow, authorRow, tagRow, ratingRow,
          statsRow, extraRow, footerRow, titleView, authorView, summaryView, categoryView,
          ratingView, sizeView, dateView, countView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix and thrown as a NullPointerException, so a
    // missing view surfaces as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
