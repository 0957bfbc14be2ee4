/*
 * Binds the debug_panel layout: a LinearLayout holding twelve controls, namely one TextView, five
 * CheckBox toggles and six RoundButton buttons, exposed as final public fields. inflate builds the
 * view tree, optionally attaches it, then delegates to bind. bind resolves the controls in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names its
 * resource. Callers get either a fully populated binding or an exception, never a partial one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class DebugPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than a button class, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnUpdateChannel;

  @NonNull
  public final CheckBox btnSwitchApi;

  @NonNull
  public final RoundButton btnTestPage;

  @NonNull
  public final RoundButton btnClearCache;

  @NonNull
  public final CheckBox btnOpenVoiceLog;

  @NonNull
  public final RoundButton btnOpenProxy;

  @NonNull
  public final CheckBox btnAliPay;

  @NonNull
  public final RoundButton btnLog;

  @NonNull
  public final CheckBox btnOpenSuperVip;

  @NonNull
  public final CheckBox btnCloseUpdate;

  @NonNull
  public final RoundButton btnCopyDeviceInfo;

  @NonNull
  public final RoundButton btnLogcat;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DebugPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdateChannel, @NonNull CheckBox btnSwitchApi, @NonNull RoundButton btnTestPage, @NonNull RoundButton btnClearCache, @NonNull CheckBox btnOpenVoiceLog, @NonNull RoundButton btnOpenProxy, @NonNull CheckBox btnAliPay, @NonNull RoundButton btnLog, @NonNull CheckBox btnOpenSuperVip, @NonNull CheckBox btnCloseUpdate, @NonNull RoundButton btnCopyDeviceInfo, @NonNull RoundButton btnLogcat) {
    this.rootView = rootView;
    this.btnUpdateChannel = btnUpdateChannel;
    this.btnSwitchApi = btnSwitchApi;
    this.btnTestPage = btnTestPage;
    this.btnClearCache = btnClearCache;
    this.btnOpenVoiceLog = btnOpenVoiceLog;
    this.btnOpenProxy = btnOpenProxy;
    this.btnAliPay = btnAliPay;
    this.btnLog = btnLog;
    this.btnOpenSuperVip = btnOpenSuperVip;
    this.btnCloseUpdate = btnCloseUpdate;
    this.btnCopyDeviceInfo = btnCopyDeviceInfo;
    this.btnLogcat = btnLogcat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params while attachment is forced off. The
    // addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.debug_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the failed view. Example: if
    // the first six controls are found and btn_ali_pay is absent, id holds R.id.btn_ali_pay, the
    // exception names it, and the remaining five controls are not searched.
    missingId: {
      id = R.id.btn_update_channel;
      TextView btnUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateChannel == null) {
        break missingId;
      }

      id = R.id.btn_switch_api;
      // The generic lookup result is cast on assignment. If the view under btn_switch_api exists
      // but is not a CheckBox, bind fails with ClassCastException rather than the missing-view
      // NullPointerException. The same holds for every typed lookup here.
      CheckBox btnSwitchApi = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchApi == null) {
        break missingId;
      }

      id = R.id.btn_test_page;
      RoundButton btnTestPage = ViewBindings.findChildViewById(rootView, id);
      if (btnTestPage == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      RoundButton btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_open_voice_log;
      CheckBox btnOpenVoiceLog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVoiceLog == null) {
        break missingId;
      }

      id = R.id.btn_open_proxy;
      RoundButton btnOpenProxy = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenProxy == null) {
        break missingId;
      }

      id = R.id.btn_ali_pay;
      CheckBox btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btn_log;
      RoundButton btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btn_open_super_vip;
      CheckBox btnOpenSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSuperVip == null) {
        break missingId;
      }

      id = R.id.btn_close_update;
      CheckBox btnCloseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseUpdate == null) {
        break missingId;
      }

      id = R.id.btn_copy_device_info;
      RoundButton btnCopyDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDeviceInfo == null) {
        break missingId;
      }

      id = R.id.btn_logcat;
      RoundButton btnLogcat = ViewBindings.findChildViewById(rootView, id);
      if (btnLogcat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all twelve
      // lookups have succeeded.
      return new DebugPanelBinding((LinearLayout) rootView, btnUpdateChannel, btnSwitchApi, btnTestPage, btnClearCache, btnOpenVoiceLog, btnOpenProxy, btnAliPay, btnLog, btnOpenSuperVip, btnCloseUpdate, btnCopyDeviceInfo, btnLogcat);
    }
    // Reached only through a break, so id is the resource that failed. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
