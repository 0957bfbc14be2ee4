/*
 * Wraps one inflated layout and hands out typed references to its views, found once so callers
 * need not search the tree again. Either inflate method builds the view tree and passes its root
 * to bind, which looks up each required child by id in a fixed order and only then calls the
 * constructor. A caller holding an already inflated view can call bind directly. Any missing child
 * makes bind throw before an instance exists, so a binding built by bind has every reference set,
 * and none of them changes afterwards.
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

import com.mileno.book.widget.GeneralImageView;

public final class BookItemBinding2 implements ViewBinding {
  /**
   * The layout's root, the same object bind received, and what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GeneralImageView coverImage;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  /**
   * Parameter order matches bind's lookup order. bind passes its arguments by position, and many
   * share the types ImageView or TextView, so a reordering would still compile but would wire the
   * wrong views.
   */
  public BookItemBinding2(@NonNull RelativeLayout rootView, @NonNull GeneralImageView coverImage,
      @NonNull ImageView bookmarkIcon, @NonNull ImageView shareIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView playIcon, @NonNull LinearLayout actionLayout,
      @NonNull LinearLayout authorLayout, @NonNull TextView titleText,
      @NonNull TextView authorText, @NonNull TextView labelText, @NonNull TextView descriptionText,
      @NonNull TextView ratingText, @NonNull TextView categoryText, @NonNull TextView dateText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.bookmarkIcon = bookmarkIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is created without layout parameters from any container.
   */
  @NonNull
  public static BookItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build layout parameters
    // suited to that parent. Attaching is then done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(2131493249, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup. A null result breaks out of the labelled block,
   * skipping the constructor call and landing on the throw with id still naming the failed view.
   * For example, if the cover and bookmark lookups succeed but the share icon is missing, the
   * message reports the share icon's resource name, and the views after it are never searched.
   */
  @NonNull
  public static BookItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = 2131296837;
      GeneralImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131296951;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = 2131296984;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131297014;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = 2131297021;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = 2131297091;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131297102;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = 2131297973;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297979;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298078;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298098;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131298164;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = 2131298191;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = 2131298354;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298390;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, even if every child was found.
      return new BookItemBinding2((RelativeLayout) rootView, coverImage, bookmarkIcon, shareIcon,
          moreIcon, playIcon, actionLayout, authorLayout, titleText, authorText, labelText,
          descriptionText, ratingText, categoryText, dateText, countText);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the failed lookup
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
