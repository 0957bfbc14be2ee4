/*
 * Binds the tab_bar_item layout, whose root is a FrameLayout holding a LinearLayout ll_tab, two
 * image views (icon and iv_image) and a title text view. inflate produces the view and bind looks
 * up the four children in order, throwing a NullPointerException that names the first one not
 * found, so a returned binding has every field set.
 */
package databinding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TabBarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivImage;

  private TabBarItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTab, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.icon = icon;
    this.title = title;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own FrameLayout root rather than parent; parent
    // still supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.tab_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_tab, icon, title, iv_image. If icon is absent, id holds the icon id when the
    // break fires, and title and iv_image are never searched.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Unlike most bindings here, this cast needs a FrameLayout root; a LinearLayout root would
      // throw ClassCastException.
      return new TabBarItemBinding((FrameLayout) rootView, llTab, icon, title, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
