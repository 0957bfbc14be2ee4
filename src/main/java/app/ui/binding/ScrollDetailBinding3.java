/*
 * Collects the views of a detail screen under a linear-layout root: a banner, a horizontal scroll
 * strip, a round button, a frame layout, an image view, a scroll view, a divider and several text
 * views. Inflation runs through a fixed layout resource and then bind, which checks thirteen
 * children in a fixed order. Each child must be present, and the binding is built only when all
 * are found. At the first missing child bind stops and throws a NullPointerException naming that
 * id. The constructor copies the found views into final fields that callers read directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.qq.e.union.tt.R;
import com.youth.banner.Banner;

public final class ScrollDetailBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HorizontalScrollView operate;

  @NonNull
  public final RoundButton custom;

  @NonNull
  public final FrameLayout fullscreen;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView connect;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView play;

  // The player view is looked up by bind() but not kept in a field.
  public ScrollDetailBinding3(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull HorizontalScrollView operate, @NonNull RoundButton custom,
      @NonNull FrameLayout fullscreen, @NonNull ImageView back, @NonNull ScrollView scrollView,
      @NonNull View divider, @NonNull TextView connect, @NonNull TextView desc,
      @NonNull TextView remove, @NonNull TextView player, @NonNull TextView origin,
      @NonNull TextView play) {
    this.rootView = rootView;
    this.banner = banner;
    this.operate = operate;
    this.custom = custom;
    this.fullscreen = fullscreen;
    this.back = back;
    this.scrollView = scrollView;
    this.divider = divider;
    this.connect = connect;
    this.desc = desc;
    this.remove = remove;
    this.origin = origin;
    this.play = play;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is detached and the root's layout attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attaches nothing, so the returned view is the layout's own
    // root, which bind casts; addView then attaches it only on request and fails if parent is
    // null.
    View root = inflater.inflate(2131493180, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the listed order, and each one that succeeds is kept in a local until the
      // constructor call; a later failure discards them all.
      id = 2131296432;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131296435;
      HorizontalScrollView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = 2131296471;
      RoundButton custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = 2131296812;
      FrameLayout fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = 2131296907;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id is read from the imported R class; it is checked the same way as the literal ids
      // around it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297776;
      // The divider is held as a plain View, so any view class under this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297959;
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = 2131298049;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131298165;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = 2131298368;
      // A failure here aborts bind like any other lookup.
      TextView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = 2131298428;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = 2131298430;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which places player between remove and
      // origin; since these are all TextViews, reordering one side without the other would still
      // compile but put views into the wrong fields.
      return new ScrollDetailBinding3((LinearLayout) rootView, banner, operate, custom, fullscreen,
          back, scrollView, divider, connect, desc, remove, player, origin, play);
    }
    // The error reports the first missing view only; any ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
