/*
 * Gives typed, final references to the views of one inflated layout whose root is a FrameLayout,
 * so callers read fields instead of searching the tree. Both inflate methods create the layout
 * through a LayoutInflater and pass the root to bind. bind looks up each required child by id and
 * stops at the first absent one with a NullPointerException that names it. When all are present,
 * it hands them to the constructor, which only stores them. getRoot returns that same FrameLayout,
 * so the binding's root can be attached to a parent or set as screen content.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mileno.book.widget.BookCoverView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is set once in the constructor and never reassigned. To add a view, change the
 * field, the constructor parameter, the assignment and the matching lookup in bind together.
 */
public final class BookDetailBinding2 implements ViewBinding {
  /**
   * Set from the view passed to bind, after bind casts it to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final BookCoverView cover;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView genre;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView summary;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wordCount;

  /**
   * Arguments are matched by position, not by name, and there are thirteen TextView parameters.
   * Swapping two of them still compiles but wires the wrong views. bind, the caller shown here,
   * passes them in exactly this order.
   */
  public BookDetailBinding2(@NonNull FrameLayout rootView, @NonNull ImageView badge,
      @NonNull CircleImageView avatar, @NonNull FlexboxLayout tagLayout, @NonNull BookCoverView cover,
      @NonNull ImageView fav, @NonNull ImageView like, @NonNull ImageView more,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull LinearLayout row4, @NonNull LinearLayout row5, @NonNull LinearLayout row6,
      @NonNull TextView author, @NonNull TextView date, @NonNull TextView genre,
      @NonNull TextView label, @NonNull TextView price, @NonNull TextView publisher,
      @NonNull TextView rating, @NonNull TextView ratingCount, @NonNull TextView status,
      @NonNull TextView summary, @NonNull TextView tagName, @NonNull TextView title,
      @NonNull TextView wordCount, @NonNull ImageView share, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.avatar = avatar;
    this.tagLayout = tagLayout;
    this.cover = cover;
    this.fav = fav;
    this.like = like;
    this.more = more;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.author = author;
    this.date = date;
    this.genre = genre;
    this.label = label;
    this.price = price;
    this.publisher = publisher;
    this.rating = rating;
    this.ratingCount = ratingCount;
    this.status = status;
    this.summary = summary;
    // The parameter tagName fills the field tagText, so the two names refer to the same view.
    this.tagText = tagName;
    this.title = title;
    this.wordCount = wordCount;
    this.share = share;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. false stops the
    // inflater from attaching, because attaching is done by hand just below.
    View root = inflater.inflate(2131493225, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If a child is then missing, bind throws, but
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static BookDetailBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    // break missingId leaves this block and skips the return, continuing at the resource-name
    // lookup below. Reaching the return means all twenty-nine child lookups found a view.
    missingId: {
      id = 2131296513;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // generic result is cast to the declared type, so a view of another class under this id
      // causes a ClassCastException instead of a null.
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296794;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131296917;
      BookCoverView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131296969;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = 2131297025;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = 2131297091;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = 2131297133;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = 2131297134;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = 2131297135;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = 2131297136;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = 2131297256;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = 2131297945;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = 2131297959;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = 2131298008;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = 2131298009;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131298010;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131298011;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = 2131298016;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = 2131298060;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = 2131298171;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131298278;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = 2131298364;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = 2131298374;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131298436;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = 2131298518;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = 2131298519;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131298520;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. It runs only after every child was found,
      // so a wrong root type surfaces as a ClassCastException, not as a missing-view error.
      return new BookDetailBinding2((FrameLayout) rootView, badge, avatar, tagLayout, cover, fav,
          like, more, row1, row2, row3, row4, row5, row6, author, date, genre, label, price,
          publisher, rating, ratingCount, status, summary, tagName, title, wordCount, share,
          secondIcon, thirdIcon);
    }
    // id still holds the value assigned just before the failed lookup. For example, if fav is
    // absent, id is the value set for fav, and the message names that resource. getResourceName
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
