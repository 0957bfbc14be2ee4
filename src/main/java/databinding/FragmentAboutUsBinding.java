/*
 * Gives typed access to the fragment_about_us layout: three TextViews, tv_register, tv_privacy and
 * tv_about, under a LinearLayout root. inflate produces the tree and hands it to bind. bind checks
 * the children one at a time in that order and builds the binding only when all three are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvAbout;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found in the tree.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRegister, @NonNull TextView tvPrivacy, @NonNull TextView tvAbout) {
    this.rootView = rootView;
    this.tvRegister = tvRegister;
    this.tvPrivacy = tvPrivacy;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order and stop at the first miss. If tv_privacy and tv_about were both
    // missing, only tv_privacy would be named in the exception.
    missingId: {
      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentAboutUsBinding((LinearLayout) rootView, tvRegister, tvPrivacy, tvAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
