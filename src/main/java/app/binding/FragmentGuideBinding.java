/*
 * Wraps the fragment_guide layout so callers reach its seven child views through final fields
 * instead of repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods, which hand the new root to bind, or passes a root it already holds straight to bind.
 * bind resolves every id in a fixed order and builds the instance only when all of them are found.
 * The first id that finds nothing ends the search with a NullPointerException naming that id. The
 * private constructor sets the fields once, so the binding stays tied to the one view tree it was
 * built from.
 */
package app.binding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvOpenHome;

  private FragmentGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull LinearLayout layoutBackground, @NonNull ImageView ivImage, @NonNull LinearLayout llIndicator, @NonNull TextView tvSkip, @NonNull TextView tvOpenHome) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.layoutBackground = layoutBackground;
    this.ivImage = ivImage;
    this.llIndicator = llIndicator;
    this.tvSkip = tvSkip;
    this.tvOpenHome = tvOpenHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below, and only on request, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the id that failed, which
    // skips the constructor call. Lookups run in field order, so if several views are absent, only
    // the first is reported.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_open_home;
      TextView tvOpenHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new FragmentGuideBinding((LinearLayout) rootView, tvTitle, tvSubTitle, layoutBackground, ivImage, llIndicator, tvSkip, tvOpenHome);
    }
    // Example: if tv_skip is not found, id equals R.id.tv_skip and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
