/*
 * Binds a RelativeLayout-rooted list item layout to typed fields: a BannerAdView, an avatar, an
 * icon, buttons, a nested RecyclerView and several text views. inflate creates the tree from a
 * fixed layout resource and passes its root to bind. bind looks up each required view by id in a
 * fixed order and builds the binding only when all are found. The first lookup that returns null
 * ends the search and throws a NullPointerException naming that view's resource, so later views
 * are not checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ad.BannerAdView;
import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;
import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BannerAdView adView;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BaselineLayout footerLayout;

  @NonNull
  public final BaselineLayout buttonLayout;

  /**
   * bind passes the view found under the line id as buttonLayout. Several neighbouring parameters
   * share a type (two RoundButtons, five TextViews), so keep bind's argument order in step with
   * this list, because a swap would compile and bind the wrong view.
   */
  public ListItemBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdView adView,
      @NonNull CircleImageView avatar, @NonNull ImageView icon,
      @NonNull BaselineLayout buttonLayout, @NonNull LinearLayout actionLayout,
      @NonNull RoundButton button, @NonNull RoundButton actionButton,
      @NonNull RecyclerView list, @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView view, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull BaselineLayout footerLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.contentText = contentText;
    this.icon = icon;
    this.list = list;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout root, the view to add to a parent.
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent, which bind then
    // casts; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493139, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id holds the view id currently looked up, for the error message
    int id;
    // Each null lookup breaks to the throw after this block, with id still set to the failing
    // value. For example, if the avatar lookup fails, id holds the second value assigned and the
    // icon and later views are never looked up.
    missingId: {
      id = 2131296433;
      BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296907;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This id is a named R constant rather than a literal, but it still goes through id, so a
      // missing view here is reported the same way.
      id = R.id_2.line;
      BaselineLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131297117;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131297507;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297565;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297683;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297947;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298257;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131298285;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298321;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298533;
      BaselineLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after every lookup succeeds.
      return new ListItemBinding((RelativeLayout) rootView, adView, avatar, icon, line,
          actionLayout, button, actionButton, list, contentText, nameText, view, timeText,
          titleText, footerLayout);
    }
    // Converts the failing id to its resource name; an id the resources do not know makes this
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
