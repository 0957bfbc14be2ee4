/*
 * Binds item_comment: a LinearLayout root with nine child views, each stored in a public final
 * field. They are a RoundButton, an ImageView, a plain View, a nested LinearLayout and five
 * TextViews. inflate inflates the tree and optionally attaches it, then bind resolves each child
 * by ID in the order the fields are declared. The binding is built only after all nine lookups
 * succeed. The first failure ends in a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbZuoZhe;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTime;

  /**
   * vReport is typed as a plain View, so a view of any class with this ID satisfies the lookup,
   * and callers get only View methods.
   */
  @NonNull
  public final View vReport;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvBest;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundButton rbZuoZhe, @NonNull ImageView civHeader, @NonNull TextView tvUserName, @NonNull TextView tvTime, @NonNull View vReport, @NonNull TextView tvContent, @NonNull LinearLayout llComment, @NonNull TextView tvReply, @NonNull TextView tvBest) {
    this.rootView = rootView;
    this.rbZuoZhe = rbZuoZhe;
    this.civHeader = civHeader;
    this.tvUserName = tvUserName;
    this.tvTime = tvTime;
    this.vReport = vReport;
    this.tvContent = tvContent;
    this.llComment = llComment;
    this.tvReply = tvReply;
    this.tvBest = tvBest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards lets the parent supply
    // layout parameters without attaching the view twice. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so a break leaves id at the first miss. For example, if
    // rb_zuo_zhe through tv_content resolve but ll_comment does not, the message names ll_comment,
    // and tv_reply and tv_best are never looked up. Reordering these steps changes which ID is
    // reported when several are missing.
    missingId: {
      id = R.id.rb_zuo_zhe;
      RoundButton rbZuoZhe = ViewBindings.findChildViewById(rootView, id);
      if (rbZuoZhe == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_report;
      View vReport = ViewBindings.findChildViewById(rootView, id);
      if (vReport == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayout) rootView, rbZuoZhe, civHeader, tvUserName, tvTime, vReport, tvContent, llComment, tvReply, tvBest);
    }
    // getResourceName converts the int ID to its resource name. The exception message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
