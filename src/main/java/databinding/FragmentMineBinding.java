/*
 * Binds the fragment_mine layout, a LinearLayout root with 29 required descendant views. These
 * include two dot ImageViews, a run of LinearLayout entries, TextViews such as tv_nickname and
 * tv_intro, a CircleImageView iv_head_img, level and vip ImageViews, and btn_remove_ad. inflate
 * builds the tree and forwards it to bind. bind searches each id in turn and either returns a
 * fully populated binding or throws for the first id not found. The constructor stores each
 * reference once, and getRoot exposes the root.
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMessageDot;

  @NonNull
  public final ImageView iconFeedbackDot;

  /**
   * layout_user_home and layout_user_log are LinearLayouts; like every other field here, they are
   * non-null once bind returns.
   */
  @NonNull
  public final LinearLayout layoutUserHome;

  @NonNull
  public final LinearLayout layoutUserLog;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvTongzhi;

  @NonNull
  public final TextView tvApiName;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTask;

  /**
   * Despite the layout_ prefix, layout_user_info and layout_read_time are bound as TextView, so
   * the views with those ids must be TextViews or subclasses of it.
   */
  @NonNull
  public final TextView layoutUserInfo;

  @NonNull
  public final TextView layoutReadTime;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final LinearLayout layoutBookStore;

  @NonNull
  public final LinearLayout layoutSync;

  @NonNull
  public final LinearLayout layoutCloudFile;

  @NonNull
  public final LinearLayout layoutDownloadManager;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutLocalFile;

  @NonNull
  public final LinearLayout layoutAbout;

  /**
   * The view under iv_head_img must be a CircleImageView; a plain ImageView there would fail the
   * cast in bind.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserYypw;

  @NonNull
  public final TextView tvUserMidou;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Declared as plain View, so btn_remove_ad may be any view type, and callers must cast it
   * themselves to use type-specific methods.
   */
  @NonNull
  public final View btnRemoveAd;

  /**
   * Fields are assigned in a different order from the parameters. Each is final and set exactly
   * once, so the order has no effect.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMessageDot, @NonNull ImageView iconFeedbackDot, @NonNull LinearLayout layoutUserHome, @NonNull LinearLayout layoutUserLog, @NonNull TextView tvNightMode, @NonNull TextView tvTongzhi, @NonNull TextView tvApiName, @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutTask, @NonNull TextView layoutUserInfo, @NonNull TextView layoutReadTime, @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutRule, @NonNull LinearLayout layoutBookStore, @NonNull LinearLayout layoutSync, @NonNull LinearLayout layoutCloudFile, @NonNull LinearLayout layoutDownloadManager, @NonNull LinearLayout layoutDownload, @NonNull LinearLayout layoutLocalFile, @NonNull LinearLayout layoutAbout, @NonNull CircleImageView ivHeadImg, @NonNull TextView tvIntro, @NonNull TextView tvNickname, @NonNull TextView tvUserYypw, @NonNull TextView tvUserMidou, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserVip, @NonNull View btnRemoveAd) {
    this.ivHeadImg = ivHeadImg;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvUserYypw = tvUserYypw;
    this.tvUserMidou = tvUserMidou;
    this.ivUserLevel = ivUserLevel;
    this.ivUserVip = ivUserVip;
    this.btnRemoveAd = btnRemoveAd;
    this.rootView = rootView;
    this.iconMessageDot = iconMessageDot;
    this.iconFeedbackDot = iconFeedbackDot;
    this.layoutUserHome = layoutUserHome;
    this.layoutUserLog = layoutUserLog;
    this.tvNightMode = tvNightMode;
    this.tvTongzhi = tvTongzhi;
    this.tvApiName = tvApiName;
    this.layoutSearch = layoutSearch;
    this.layoutTask = layoutTask;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutReadTime = layoutReadTime;
    this.layoutFeedback = layoutFeedback;
    this.layoutSetting = layoutSetting;
    this.layoutRule = layoutRule;
    this.layoutBookStore = layoutBookStore;
    this.layoutSync = layoutSync;
    this.layoutCloudFile = layoutCloudFile;
    this.layoutDownloadManager = layoutDownloadManager;
    this.layoutDownload = layoutDownload;
    this.layoutLocalFile = layoutLocalFile;
    this.layoutAbout = layoutAbout;
  }

  /**
   * Returns the same LinearLayout that bind received. It is the view to add to a parent, or to
   * return where a root view is expected.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, for callers that add the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind runs on the layout's root. With attachToRoot true,
    // inflate would return the parent instead, and the LinearLayout cast in bind would be applied
    // to the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id always holds the most recently searched id, and the label lets any failed lookup jump
    // straight to the error path with it.
    int id;
    missingId: {
      // Lookups run in the order listed here, which is not the constructor's field-assignment
      // order. Only the first missing id is reported.
      id = R.id.icon_message_dot;
      ImageView iconMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (iconMessageDot == null) {
        break missingId;
      }

      id = R.id.icon_feedback_dot;
      ImageView iconFeedbackDot = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedbackDot == null) {
        break missingId;
      }

      id = R.id.layout_user_home;
      LinearLayout layoutUserHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHome == null) {
        break missingId;
      }

      id = R.id.layout_user_log;
      LinearLayout layoutUserLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLog == null) {
        break missingId;
      }

      // tv_night_mode, tv_tongzhi and tv_api_name are all cast to TextView; a view of another type
      // under any of them fails the assignment.
      id = R.id.tv_night_mode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi;
      TextView tvTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongzhi == null) {
        break missingId;
      }

      id = R.id.tv_api_name;
      TextView tvApiName = ViewBindings.findChildViewById(rootView, id);
      if (tvApiName == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_task;
      LinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      // Trace: if every view before this one is found but layout_user_info is absent, the method
      // throws naming layout_user_info, and none of the remaining nineteen ids are searched.
      id = R.id.layout_user_info;
      TextView layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_read_time;
      TextView layoutReadTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadTime == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      LinearLayout layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.layout_book_store;
      LinearLayout layoutBookStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookStore == null) {
        break missingId;
      }

      id = R.id.layout_sync;
      LinearLayout layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }

      id = R.id.layout_cloud_file;
      LinearLayout layoutCloudFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudFile == null) {
        break missingId;
      }

      // layout_download_manager and layout_download are separate ids checked separately; the
      // presence of one does not satisfy the other.
      id = R.id.layout_download_manager;
      LinearLayout layoutDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadManager == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_local_file;
      LinearLayout layoutLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalFile == null) {
        break missingId;
      }

      id = R.id.layout_about;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      // The remaining lookups cover iv_head_img, tv_intro, tv_nickname, tv_user_yypw,
      // tv_user_midou, iv_user_level and iv_user_vip, then btn_remove_ad, in that order.
      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_yypw;
      TextView tvUserYypw = ViewBindings.findChildViewById(rootView, id);
      if (tvUserYypw == null) {
        break missingId;
      }

      id = R.id.tv_user_midou;
      TextView tvUserMidou = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMidou == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.btn_remove_ad;
      // With View as the target type, this lookup can fail only by returning null, never by a type
      // mismatch.
      View btnRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAd == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The argument order must match the constructor's
      // parameters exactly, because many neighbouring parameters share a type and a swap would
      // still compile.
      return new FragmentMineBinding((LinearLayout) rootView, iconMessageDot, iconFeedbackDot, layoutUserHome, layoutUserLog, tvNightMode, tvTongzhi, tvApiName, layoutSearch, layoutTask, layoutUserInfo, layoutReadTime, layoutFeedback, layoutSetting, layoutRule, layoutBookStore, layoutSync, layoutCloudFile, layoutDownloadManager, layoutDownload, layoutLocalFile, layoutAbout, ivHeadImg, tvIntro, tvNickname, tvUserYypw, tvUserMidou, ivUserLevel, ivUserVip, btnRemoveAd);
    }
    // getResourceName gives the qualified name, which ends in id/btn_remove_ad when that last
    // lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
