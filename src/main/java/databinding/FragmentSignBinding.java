package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final TextView tvDay30Reward;

  /**
   * Declared as Button, so the element with id tv_sign must be a Button or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSign;

  private FragmentSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDays,
      @NonNull TextView tvDay30Reward, @NonNull Button tvSign) {
    this.rootView = rootView;
    this.llDays = llDays;
    this.tvDay30Reward = tvDay30Reward;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, and addView does so afterwards only when attachToParent is
   * true, so parent may be null only when that flag is false.
   */
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return below and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.tv_day30_reward;
      TextView tvDay30Reward = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30Reward == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      Button tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new FragmentSignBinding((LinearLayout) rootView, llDays, tvDay30Reward, tvSign);
    }
    // Example: if ll_days is present and tv_day30_reward is absent, id stays R.id.tv_day30_reward,
    // tv_sign is never looked up, and the exception text ends with the full resource name of
    // tv_day30_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
