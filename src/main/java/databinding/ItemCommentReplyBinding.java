/*
 * Binds item_comment_reply: a LinearLayout root with six child views kept in public final fields.
 * They are an ImageView, a RoundButton, a plain View and three TextViews. inflate creates the
 * tree, optionally attaches it, then calls bind, which resolves the six children by ID in a fixed
 * order. bind returns a binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundButton rbZuoZhe;

  /**
   * vReport is typed as a plain View, so any view class with the v_report ID is accepted, and
   * callers see only View methods.
   */
  @NonNull
  public final View vReport;

  @NonNull
  public final TextView tvTime;

  private ItemCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView civHeader, @NonNull TextView tvUserName, @NonNull TextView tvContent, @NonNull RoundButton rbZuoZhe, @NonNull View vReport, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvUserName = tvUserName;
    this.tvContent = tvContent;
    this.rbZuoZhe = rbZuoZhe;
    this.vReport = vReport;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout parameters. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break reports the first miss. For example, if
    // civ_header and tv_user_name are found but tv_content is not, the message names tv_content,
    // and rb_zuo_zhe, v_report and tv_time are never checked.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.rb_zuo_zhe;
      RoundButton rbZuoZhe = ViewBindings.findChildViewById(rootView, id);
      if (rbZuoZhe == null) {
        break missingId;
      }

      id = R.id.v_report;
      View vReport = ViewBindings.findChildViewById(rootView, id);
      if (vReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentReplyBinding((LinearLayout) rootView, civHeader, tvUserName, tvContent, rbZuoZhe, vReport, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
