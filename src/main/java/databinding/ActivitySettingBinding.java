/*
 * Binds the settings screen layout to typed view references: inflate builds the view tree from
 * R.layout.activity_setting and hands its root to bind, which looks up sixteen child views by id
 * and stores them in final fields of a new instance. Lookups run in a fixed order and stop at the
 * first id not found, which is then reported by resource name in a NullPointerException, so a
 * returned binding always has every field set. The root itself must be a LinearLayout, since bind
 * casts it to that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.EasySwitch;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogoffAccount;

  @NonNull
  public final SwitchCompat switchAddBookTip;

  @NonNull
  public final EasySwitch switchBookNotice;

  @NonNull
  public final EasySwitch switchSaysNotice;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RoundButton btnLoginOut;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final LinearLayout rowChangePassword;

  @NonNull
  public final LinearLayout rowDraraTor;

  @NonNull
  public final LinearLayout rowImport;

  /**
   * Declared and looked up as a TextView, unlike the other row fields, which are LinearLayouts, so
   * code using it gets TextView methods rather than a container.
   */
  @NonNull
  public final TextView rowBookMoney;

  @NonNull
  public final LinearLayout rowReaderSettings;

  @NonNull
  public final LinearLayout rowAbout;

  @NonNull
  public final LinearLayout rowBookShow;

  /**
   * Private, so instances come only from bind, which calls it only after all sixteen lookups have
   * succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLogoffAccount,
      @NonNull SwitchCompat switchAddBookTip,
      @NonNull EasySwitch switchBookNotice,
      @NonNull EasySwitch switchSaysNotice,
      @NonNull TextView tvLanguage,
      @NonNull TextView tvVersion,
      @NonNull RoundButton btnLoginOut,
      @NonNull TextView tvCache,
      @NonNull TextView tvApp,
      @NonNull LinearLayout rowChangePassword,
      @NonNull LinearLayout rowDraraTor,
      @NonNull LinearLayout rowImport,
      @NonNull TextView rowBookMoney,
      @NonNull LinearLayout rowReaderSettings,
      @NonNull LinearLayout rowAbout,
      @NonNull LinearLayout rowBookShow) {
    this.rootView = rootView;
    this.llLogoffAccount = llLogoffAccount;
    this.switchAddBookTip = switchAddBookTip;
    this.switchBookNotice = switchBookNotice;
    this.switchSaysNotice = switchSaysNotice;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
    this.btnLoginOut = btnLoginOut;
    this.tvCache = tvCache;
    this.tvApp = tvApp;
    this.rowChangePassword = rowChangePassword;
    this.rowDraraTor = rowDraraTor;
    this.rowImport = rowImport;
    this.rowBookMoney = rowBookMoney;
    this.rowReaderSettings = rowReaderSettings;
    this.rowAbout = rowAbout;
    this.rowBookShow = rowBookShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is detached and its XML layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the inflated root itself rather than
    // the parent, and parent only supplies layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes the resource id into id and then searches rootView's descendants
    // for it; a null result breaks out of this labelled block with id still naming that view.
    // Example: if tv_version were absent while the five views before it exist, binding stops at
    // the sixth lookup and the message names tv_version, even if later views are also absent.
    missingId: {
      id = R.id.ll_logoff_account;
      LinearLayout llLogoffAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLogoffAccount == null) {
        break missingId;
      }

      id = R.id.switch_add_book_tip;
      // findChildViewById is generic, so this assignment fixes the expected class; a view with
      // this id but an incompatible class fails with a ClassCastException instead of the
      // missing-view error.
      SwitchCompat switchAddBookTip = ViewBindings.findChildViewById(rootView, id);
      if (switchAddBookTip == null) {
        break missingId;
      }

      id = R.id.switch_book_notice;
      EasySwitch switchBookNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchBookNotice == null) {
        break missingId;
      }

      id = R.id.switch_says_notice;
      EasySwitch switchSaysNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchSaysNotice == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      RoundButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.row_change_password;
      LinearLayout rowChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rowChangePassword == null) {
        break missingId;
      }

      id = R.id.row_drara_tor;
      LinearLayout rowDraraTor = ViewBindings.findChildViewById(rootView, id);
      if (rowDraraTor == null) {
        break missingId;
      }

      id = R.id.row_import;
      LinearLayout rowImport = ViewBindings.findChildViewById(rootView, id);
      if (rowImport == null) {
        break missingId;
      }

      id = R.id.row_book_money;
      TextView rowBookMoney = ViewBindings.findChildViewById(rootView, id);
      if (rowBookMoney == null) {
        break missingId;
      }

      id = R.id.row_reader_settings;
      LinearLayout rowReaderSettings = ViewBindings.findChildViewById(rootView, id);
      if (rowReaderSettings == null) {
        break missingId;
      }

      id = R.id.row_about;
      LinearLayout rowAbout = ViewBindings.findChildViewById(rootView, id);
      if (rowAbout == null) {
        break missingId;
      }

      id = R.id.row_book_show;
      LinearLayout rowBookShow = ViewBindings.findChildViewById(rootView, id);
      if (rowBookShow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivitySettingBinding((LinearLayout) rootView, llLogoffAccount, switchAddBookTip, switchBookNotice, switchSaysNotice, tvLanguage, tvVersion, btnLoginOut, tvCache, tvApp, rowChangePassword, rowDraraTor, rowImport, rowBookMoney, rowReaderSettings, rowAbout, rowBookShow);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and itself throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
