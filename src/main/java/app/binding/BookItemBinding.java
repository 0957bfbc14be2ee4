/*
 * Holds typed references to the views of one inflated book item: a circular avatar, an icon, a
 * round action button, a nested RelativeLayout and five text views under a RelativeLayout root.
 * Callers either inflate the layout with inflate, which always ends in bind, or pass an already
 * inflated view straight to bind. bind looks up every child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. As a result, an instance
 * returned by bind never holds a null view.
 */
package app.binding;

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

import com.dorvilin.ui.textview.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BookItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public BookItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView icon, @NonNull RoundButton actionButton,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView authorText, @NonNull TextView timeText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root instead of the parent, so bind
    // receives the right view; parent still supplies layout params. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(2131493361, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this block. The compiler accepts reading
    // id after the block only because every break assigns it first.
    missingId: {
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, 2131296616);
      if (avatar == null) {
        id = 2131296616;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, 2131297034);
      if (icon == null) {
        id = 2131297034;
        break missingId;
      }

      RoundButton actionButton = ViewBindings.findChildViewById(rootView, 2131297656);
      if (actionButton == null) {
        id = 2131297656;
        break missingId;
      }

      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131297723);
      if (contentLayout == null) {
        id = 2131297723;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, 2131298124);
      if (titleText == null) {
        id = 2131298124;
        break missingId;
      }

      TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131298284);
      if (subtitleText == null) {
        id = 2131298284;
        break missingId;
      }

      TextView authorText = ViewBindings.findChildViewById(rootView, 2131298341);
      if (authorText == null) {
        id = 2131298341;
        break missingId;
      }

      TextView timeText = ViewBindings.findChildViewById(rootView, 2131298343);
      if (timeText == null) {
        id = 2131298343;
        break missingId;
      }

      TextView countText = ViewBindings.findChildViewById(rootView, 2131298478);
      if (countText == null) {
        id = 2131298478;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BookItemBinding((RelativeLayout) rootView, avatar, icon, actionButton,
          contentLayout, titleText, subtitleText, authorText, timeText, countText);
    }
    // Only the first missing id in lookup order is reported. For example, if avatar is found but
    // icon is absent, icon's id is named and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
