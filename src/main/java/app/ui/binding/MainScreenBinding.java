/*
 * Binds the LinearLayout root of a screen and its required descendants into typed final fields: an
 * avatar, four icons, a TabLayout, a RoundButton, seven TextViews and a ViewPager2. Both inflate
 * overloads create the root and pass it to bind. bind performs nineteen id lookups in ascending id
 * order, then builds the holder through the constructor. Any lookup returning null aborts binding
 * with a NullPointerException carrying that child's resource name, so a returned instance has
 * every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainScreenBinding implements ViewBinding {
  /**
   * The view getRoot hands back; callers attach or set this as content.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Avatar image, typed as CircleImageView, so the matching layout child must be that type.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Tab strip found under the root, independent of the pager field; linking them is left to
   * callers.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  /**
   * Paging container found by the last lookup in bind.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Receives every view bind found, in lookup order, and assigns those that have fields without
   * null checks.
   */
  public MainScreenBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView avatar, @NonNull LinearLayout headerRow, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView searchIcon, @NonNull ImageView moreIcon,
      @NonNull LinearLayout searchRow, @NonNull LinearLayout contentLayout,
      @NonNull TabLayout tabLayout, @NonNull RoundButton button, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView infoText, @NonNull TextView countText,
      @NonNull TextView timeText, @NonNull TextView nameText, @NonNull TextView dateText,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchIcon = searchIcon;
    this.moreIcon = moreIcon;
    this.tabLayout = tabLayout;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.countText = countText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root itself, which bind casts. True
    // would return the parent and break that cast.
    View root = inflater.inflate(2131492926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // id is reassigned right before each lookup so the throw after the block reports the failing
    // child. For example, if pager alone is absent, eighteen lookups succeed, id is 2131298539 at
    // the break, and the message names that resource.
    missingId: {
      // The first lookup; if the app bar is absent, nothing else is searched.
      id = 2131296413;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296797;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = 2131296907;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131296972;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131296976;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131297028;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = 2131297193;
      LinearLayout searchRow = ViewBindings.findChildViewById(rootView, id);
      if (searchRow == null) {
        break missingId;
      }

      id = 2131297270;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // From here the ids reach the tab strip, button and text views; each must exist or binding
      // stops at that point.
      id = 2131297808;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131298069;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131298177;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298233;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298252;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131298256;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298404;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298405;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298438;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298539;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, after all nineteen lookups
      // pass.
      return new MainScreenBinding((LinearLayout) rootView, appBar, avatar, headerRow, leftIcon,
          rightIcon, searchIcon, moreIcon, searchRow, contentLayout, tabLayout, button, titleText,
          subtitleText, infoText, countText, timeText, nameText, dateText, pager);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException instead if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
