/*
 * Binds the title_bar_holder layout, exposing a back image, title text, divider view, right image
 * and right text under a LinearLayout root. Its only entry point is the three-argument inflate;
 * there is no bind(View) method or single-argument inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mileno.book.R;

public final class TitleBarHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  private TitleBarHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull View divider, @NonNull ImageView ivRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout so the cast and lookups below run on it
    // rather than on parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each child is found with findViewById on the root and passed straight to the constructor,
    // with no missing-view exception like the other bindings have. The root must be a LinearLayout
    // for the cast.
    return new TitleBarHolderBinding((LinearLayout) root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle), root.findViewById(R.id.divider), root.findViewById(R.id.ivRight), root.findViewById(R.id.tvRight));
  }
}
