/*
 * Binds the galta_vo layout under a LinearLayout root. It exposes tvMore, arrow and title, plus
 * two parallel groups, each a LinearLayout with a name TextView and an ImageView. inflate turns
 * R.layout.galta_vo into a view tree and hands the root to bind, which looks up the nine children
 * by id in declaration order. bind returns a binding only when every lookup succeeds. The first
 * miss ends the search and raises a NullPointerException naming that id.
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

public final class GaltaVoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvTeamOneName;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvTeamTwoName;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The paired One and Two parameters share types, so their order here and in bind's final call
   * must stay aligned. Otherwise the two groups would be swapped without any error.
   */
  private GaltaVoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore, @NonNull ImageView arrow, @NonNull TextView title, @NonNull LinearLayout llOne, @NonNull TextView tvTeamOneName, @NonNull ImageView ivOne, @NonNull LinearLayout llTwo, @NonNull TextView tvTeamTwoName, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.arrow = arrow;
    this.title = title;
    this.llOne = llOne;
    this.tvTeamOneName = tvTeamOneName;
    this.ivOne = ivOne;
    this.llTwo = llTwo;
    this.tvTeamTwoName = tvTeamTwoName;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaltaVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaltaVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, which keeps root as the layout's own root for bind. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.galta_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaltaVoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // For example, with iv_one and iv_two both missing, the error reports iv_one, the earlier
    // check.
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_team_one_name;
      TextView tvTeamOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOneName == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_team_two_name;
      TextView tvTeamTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTwoName == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass; the cast requires a LinearLayout root.
      return new GaltaVoBinding((LinearLayout) rootView, tvMore, arrow, title, llOne, tvTeamOneName, ivOne, llTwo, tvTeamTwoName, ivTwo);
    }
    // The name from getResources makes the message readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
