/*
 * Binds the fragment_invite layout and holds its eleven child views as final fields: round
 * buttons, several text views, containers typed as plain View or LinearLayout, and a swipeable
 * list. inflate inflates the layout and passes its root to bind, and bind can also be called on an
 * existing root. bind walks the ids in the order of the constructor parameters and stops at the
 * first one it cannot find, throwing a NullPointerException with that id's resource name.
 * Otherwise it builds the instance in one constructor call, and the fields are never reassigned.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so the lookup accepts whatever view class carries scroll_view.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final RoundButton btnInvite;

  @NonNull
  public final RoundButton btnRule;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout llRenWu;

  /**
   * Also typed as plain View, so no particular view class is required under card_hao_you.
   */
  @NonNull
  public final View cardHaoYou;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private FragmentInviteBinding(@NonNull LinearLayout rootView, @NonNull View scrollView, @NonNull RoundButton btnInvite, @NonNull RoundButton btnRule, @NonNull TextView tvInviteTitle, @NonNull TextView tvInviteTip, @NonNull TextView tvEmpty, @NonNull LinearLayout llRenWu, @NonNull View cardHaoYou, @NonNull TextView tvPeopleNum, @NonNull TextView tvDayNum, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.btnInvite = btnInvite;
    this.btnRule = btnRule;
    this.tvInviteTitle = tvInviteTitle;
    this.tvInviteTip = tvInviteTip;
    this.tvEmpty = tvEmpty;
    this.llRenWu = llRenWu;
    this.cardHaoYou = cardHaoYou;
    this.tvPeopleNum = tvPeopleNum;
    this.tvDayNum = tvDayNum;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root's layout params do not
    // come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null. Adding the view
      // here, after inflating with false, avoids attaching the root twice.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    int id;
    // Failures leave this block by break. id is reassigned before every lookup, so after a break
    // it holds exactly the id whose view was not found.
    missingId: {
      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      RoundButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      RoundButton btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.ll_ren_wu;
      LinearLayout llRenWu = ViewBindings.findChildViewById(rootView, id);
      if (llRenWu == null) {
        break missingId;
      }

      id = R.id.card_hao_you;
      View cardHaoYou = ViewBindings.findChildViewById(rootView, id);
      if (cardHaoYou == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all eleven views were found.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentInviteBinding((LinearLayout) rootView, scrollView, btnInvite, btnRule, tvInviteTitle, tvInviteTip, tvEmpty, llRenWu, cardHaoYou, tvPeopleNum, tvDayNum, recyclerView);
    }
    // Example: if tv_day_num is absent, the break happens with id equal to R.id.tv_day_num, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
