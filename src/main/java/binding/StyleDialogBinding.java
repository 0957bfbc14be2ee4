/*
 * Wraps the style_dialog layout, which has four LinearLayout sections, a RecyclerView of styles
 * and a text view serving as an action button, all under a LinearLayout root. inflate produces the
 * tree and delegates to bind. bind resolves the six children in a fixed order and stops at the
 * first one that is absent, throwing with its resource name. A returned instance therefore never
 * holds a null view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class StyleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llColorStyles;

  @NonNull
  public final LinearLayout llImageStyles;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final LinearLayout llBgColor;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final TextView actionButton;

  private StyleDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColorStyles, @NonNull LinearLayout llImageStyles, @NonNull LinearLayout llTextColor, @NonNull LinearLayout llBgColor, @NonNull RecyclerView styleList, @NonNull TextView actionButton) {
    // Assignment order differs from the field order but has no effect, because each final field is
    // set exactly once before the constructor returns.
    this.styleList = styleList;
    this.actionButton = actionButton;
    this.rootView = rootView;
    this.llColorStyles = llColorStyles;
    this.llImageStyles = llImageStyles;
    this.llTextColor = llTextColor;
    this.llBgColor = llBgColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.style_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so after a break it tells the throw which view was
    // missing.
    int id;
    missingId: {
      id = R.id.ll_color_styles;
      LinearLayout llColorStyles = ViewBindings.findChildViewById(rootView, id);
      if (llColorStyles == null) {
        break missingId;
      }

      id = R.id.ll_image_styles;
      LinearLayout llImageStyles = ViewBindings.findChildViewById(rootView, id);
      if (llImageStyles == null) {
        break missingId;
      }

      id = R.id.ll_text_color;
      LinearLayout llTextColor = ViewBindings.findChildViewById(rootView, id);
      if (llTextColor == null) {
        break missingId;
      }

      id = R.id.ll_bg_color;
      LinearLayout llBgColor = ViewBindings.findChildViewById(rootView, id);
      if (llBgColor == null) {
        break missingId;
      }

      // Example: if the four sections exist but style_list does not, id now holds R.id.style_list.
      // The break below skips the action_button lookup, and the message names style_list.
      id = R.id.style_list;
      RecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for the cast.
      return new StyleDialogBinding((LinearLayout) rootView, llColorStyles, llImageStyles, llTextColor, llBgColor, styleList, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
