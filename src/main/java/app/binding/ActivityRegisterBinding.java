/*
 * Holds the views of the activity_register layout: a phone text, a ViewPager2 and an email text
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * the three ids in that order and returns a holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneRegister;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvEmailRegister;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhoneRegister, @NonNull ViewPager2 viewPager, @NonNull TextView tvEmailRegister) {
    this.rootView = rootView;
    this.tvPhoneRegister = tvPhoneRegister;
    this.viewPager = viewPager;
    this.tvEmailRegister = tvEmailRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned View is the root that bind
    // expects. When attachToParent is true, the root is added to parent afterwards, and a null
    // parent then fails.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first absent view. For example, with view_pager missing,
    // tv_phone_register is found, id becomes R.id.view_pager, the break skips tv_email_register,
    // and the message names view_pager.
    missingId: {
      id = R.id.tv_phone_register;
      TextView tvPhoneRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRegister == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_email_register;
      TextView tvEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRegister == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, tvPhoneRegister, viewPager, tvEmailRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
