/*
 * Binds one vote option row: a progress bar, a selected-mark image, the option text and the
 * percent text. bind fetches them in that order and gives up at the first missing id, throwing
 * with that id's resource name. Otherwise it returns a binding with all four fields set. The two
 * inflate overloads inflate vote_option and pass the result to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class VoteOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPercent;

  private VoteOptionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull ImageView ivSelected, @NonNull TextView tvOption, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ivSelected = ivSelected;
    this.tvOption = tvOption;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root then has no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteOptionBinding bind(@NonNull View rootView) {
    int id;
    // The only ways out of this labeled block are the return and the breaks. Every break lands on
    // the throw below, with id still set to the view that failed.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Casts to LinearLayout. A root of any other type fails here with ClassCastException, after
      // all four lookups have passed.
      return new VoteOptionBinding((LinearLayout) rootView, progressBar, ivSelected, tvOption, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
