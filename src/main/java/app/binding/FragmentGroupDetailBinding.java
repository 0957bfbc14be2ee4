/*
 * Binds the fragment_group_detail layout to a holder of eighteen required views: seven
 * LinearLayouts, four RoundButtons, six TextViews and one plain View. inflate reads the layout
 * resource and passes the root to bind, which also works on a tree inflated elsewhere. bind
 * searches the ids in field declaration order and stops at the first one that is missing, throwing
 * a NullPointerException that names it. Because every field is required, removing or renaming any
 * of these ids in the layout breaks binding at runtime, not at compile time.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout in this layout; the generic lookup is cast on assignment, so a content view of
   * another class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * RoundButton fields must be RoundButton or a subclass in the layout, or the cast in bind fails.
   */
  @NonNull
  public final RoundButton btnMoreMembers;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llGroupNotice;

  @NonNull
  public final LinearLayout llGroupRemark;

  @NonNull
  public final LinearLayout llAlias;

  @NonNull
  public final RoundButton btnChat;

  @NonNull
  public final RoundButton btnDismiss;

  @NonNull
  public final RoundButton btnQuit;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Typed as TextView, unlike arrowGroupNotice, so the arrow_group_name view must be a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView arrowGroupName;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvGroupNotice;

  /**
   * Plain View, so any widget class with this id is accepted; only the id has to exist.
   */
  @NonNull
  public final View arrowGroupNotice;

  @NonNull
  public final TextView tvGroupRemark;

  @NonNull
  public final TextView tvAlias;

  /**
   * Private, so instances come only from bind after all eighteen lookups succeed, which means no
   * field is ever null.
   */
  private FragmentGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull RoundButton btnMoreMembers, @NonNull LinearLayout llGroupName, @NonNull LinearLayout llAudit, @NonNull LinearLayout llGroupNotice, @NonNull LinearLayout llGroupRemark, @NonNull LinearLayout llAlias, @NonNull RoundButton btnChat, @NonNull RoundButton btnDismiss, @NonNull RoundButton btnQuit, @NonNull LinearLayout llMembers, @NonNull TextView tvGroupName, @NonNull TextView arrowGroupName, @NonNull TextView tvAudit, @NonNull TextView tvGroupNotice, @NonNull View arrowGroupNotice, @NonNull TextView tvGroupRemark, @NonNull TextView tvAlias) {
    this.rootView = rootView;
    this.content = content;
    this.btnMoreMembers = btnMoreMembers;
    this.llGroupName = llGroupName;
    this.llAudit = llAudit;
    this.llGroupNotice = llGroupNotice;
    this.llGroupRemark = llGroupRemark;
    this.llAlias = llAlias;
    this.btnChat = btnChat;
    this.btnDismiss = btnDismiss;
    this.btnQuit = btnQuit;
    this.llMembers = llMembers;
    this.tvGroupName = tvGroupName;
    this.arrowGroupName = arrowGroupName;
    this.tvAudit = tvAudit;
    this.tvGroupNotice = tvGroupNotice;
    this.arrowGroupNotice = arrowGroupNotice;
    this.tvGroupRemark = tvGroupRemark;
    this.tvAlias = tvAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_group_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the id just searched, so
    // one error path after the block covers all eighteen views.
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so the assignment casts the result; a view with this id of
      // the wrong class throws ClassCastException instead of returning null.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.btn_more_members;
      RoundButton btnMoreMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreMembers == null) {
        break missingId;
      }

      // Order matters only for which id is reported: if both ll_group_name and tv_alias are
      // absent, the search stops here and the message names ll_group_name.
      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_audit;
      LinearLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.ll_group_notice;
      LinearLayout llGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (llGroupNotice == null) {
        break missingId;
      }

      id = R.id.ll_group_remark;
      LinearLayout llGroupRemark = ViewBindings.findChildViewById(rootView, id);
      if (llGroupRemark == null) {
        break missingId;
      }

      id = R.id.ll_alias;
      LinearLayout llAlias = ViewBindings.findChildViewById(rootView, id);
      if (llAlias == null) {
        break missingId;
      }

      // The RoundButton lookups are spread through the sequence rather than grouped; each is still
      // checked before the next id is searched.
      id = R.id.btn_chat;
      RoundButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      RoundButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      RoundButton btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.ll_members;
      LinearLayout llMembers = ViewBindings.findChildViewById(rootView, id);
      if (llMembers == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Unlike arrow_group_notice below, this lookup requires a TextView.
      id = R.id.arrow_group_name;
      TextView arrowGroupName = ViewBindings.findChildViewById(rootView, id);
      if (arrowGroupName == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      // Assigned to View, so this lookup never fails on class, only on a missing id.
      id = R.id.arrow_group_notice;
      View arrowGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (arrowGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_group_remark;
      TextView tvGroupRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRemark == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eighteen ids were found.
      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly; many share LinearLayout or TextView,
      // so a swap would compile and put views into the wrong fields.
      return new FragmentGroupDetailBinding((LinearLayout) rootView, content, btnMoreMembers, llGroupName, llAudit, llGroupNotice, llGroupRemark, llAlias, btnChat, btnDismiss, btnQuit, llMembers, tvGroupName, arrowGroupName, tvAudit, tvGroupNotice, arrowGroupNotice, tvGroupRemark, tvAlias);
    }
    // Only reached through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing child, although the cause is the layout lacking an
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
