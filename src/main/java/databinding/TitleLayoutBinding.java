/*
 * Binds the title_layout layout, giving typed access to a FrameLayout fl_title_content, a title
 * text view, a back image view and a LinearLayout ll_title_menu under a LinearLayout root.
 * Inflation produces the tree and bind resolves the four children in order. On the first missing
 * child, bind throws a NullPointerException carrying its resource name, so a returned binding has
 * every field set.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleContent;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ImageView vTitleLayoutBack;

  @NonNull
  public final LinearLayout llTitleMenu;

  private TitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitleContent, @NonNull TextView titleContent, @NonNull ImageView vTitleLayoutBack, @NonNull LinearLayout llTitleMenu) {
    this.rootView = rootView;
    this.flTitleContent = flTitleContent;
    this.titleContent = titleContent;
    this.vTitleLayoutBack = vTitleLayoutBack;
    this.llTitleMenu = llTitleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root instead of parent, which bind needs for its cast;
    // parent supplies layout params, and attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_title_content, title_content, v_title_layout_back, ll_title_menu. If the
    // first two succeed and the back image is absent, id holds v_title_layout_back when the break
    // fires, and ll_title_menu is never searched.
    missingId: {
      id = R.id.fl_title_content;
      FrameLayout flTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (flTitleContent == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.v_title_layout_back;
      ImageView vTitleLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLayoutBack == null) {
        break missingId;
      }

      id = R.id.ll_title_menu;
      LinearLayout llTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMenu == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; note that llTitleMenu is a separate LinearLayout found
      // inside it, not the root.
      return new TitleLayoutBinding((LinearLayout) rootView, flTitleContent, titleContent, vTitleLayoutBack, llTitleMenu);
    }
    // Reached only through a break; getResourceName converts the id left by the failed lookup into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
