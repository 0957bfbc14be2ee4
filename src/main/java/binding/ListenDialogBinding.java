/*
 * Gives typed access to the R.layout.listen_dialog view tree: a LinearLayout root and twenty-three
 * descendant views. These include five SwipeRecyclerView lists, four LinearLayout containers, five
 * ImageViews, five TextViews, a ProgressBar, two RoundButtons and a SeekBar. Both inflate
 * overloads build the tree and pass it to bind. bind resolves all twenty-three ids in field order
 * and only then calls the private constructor, so every field of a returned binding is non-null.
 * Any absent id stops bind with a NullPointerException naming that id, and the fields are never
 * looked up again.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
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

public final class ListenDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind obtains it by casting, so the bound view must be a
   * LinearLayout, or a ClassCastException follows the twenty-three lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookState;

  @NonNull
  public final ProgressBar pbBookStateLoading;

  @NonNull
  public final RoundButton rbDownloadTTS;

  /**
   * This and the other LinearLayout fields are looked up independently of the SwipeRecyclerView
   * fields next to them. bind does not check which view contains which, only that each id exists
   * somewhere beneath the root.
   */
  @NonNull
  public final LinearLayout llOfflineVoice;

  @NonNull
  public final SwipeRecyclerView rvOfflineVoice;

  @NonNull
  public final LinearLayout llTempVipVoice;

  @NonNull
  public final SwipeRecyclerView rvTempVipVoice;

  @NonNull
  public final LinearLayout llVipVoice;

  @NonNull
  public final SwipeRecyclerView rvVipVoice;

  /**
   * Typed as a plain TextView, so the view with id rb_close_timer may be any TextView subclass;
   * bind assigns it without a narrower check.
   */
  @NonNull
  public final TextView rbCloseTimer;

  @NonNull
  public final RoundButton btnSystemManager;

  /**
   * Unlike the other four lists, this one has no LinearLayout field alongside it in this binding.
   */
  @NonNull
  public final SwipeRecyclerView rvSystemVoice;

  @NonNull
  public final LinearLayout llOnlineVoice;

  @NonNull
  public final SwipeRecyclerView rvOnlineVoice;

  @NonNull
  public final TextView viewContent;

  @NonNull
  public final ImageView ivBookShang;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivBookXia;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvListenMenu;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView ivTimerClose;

  /**
   * Only the reference is held; this class sets no range or progress on the SeekBar.
   */
  @NonNull
  public final SeekBar sbSpeed;

  /**
   * Called only from bind. The twenty-four arguments arrive in the order bind resolves them, and
   * each is stored unchanged.
   */
  private ListenDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookState, @NonNull ProgressBar pbBookStateLoading, @NonNull RoundButton rbDownloadTTS, @NonNull LinearLayout llOfflineVoice, @NonNull SwipeRecyclerView rvOfflineVoice, @NonNull LinearLayout llTempVipVoice, @NonNull SwipeRecyclerView rvTempVipVoice, @NonNull LinearLayout llVipVoice, @NonNull SwipeRecyclerView rvVipVoice, @NonNull TextView rbCloseTimer, @NonNull RoundButton btnSystemManager, @NonNull SwipeRecyclerView rvSystemVoice, @NonNull LinearLayout llOnlineVoice, @NonNull SwipeRecyclerView rvOnlineVoice, @NonNull TextView viewContent, @NonNull ImageView ivBookShang, @NonNull ImageView ivPlay, @NonNull ImageView ivBookXia, @NonNull TextView tvMenu, @NonNull TextView tvListenMenu, @NonNull TextView tvTimer, @NonNull ImageView ivTimerClose, @NonNull SeekBar sbSpeed) {
    this.rootView = rootView;
    this.ivBookState = ivBookState;
    this.pbBookStateLoading = pbBookStateLoading;
    this.rbDownloadTTS = rbDownloadTTS;
    this.llOfflineVoice = llOfflineVoice;
    this.rvOfflineVoice = rvOfflineVoice;
    this.llTempVipVoice = llTempVipVoice;
    this.rvTempVipVoice = rvTempVipVoice;
    this.llVipVoice = llVipVoice;
    this.rvVipVoice = rvVipVoice;
    this.rbCloseTimer = rbCloseTimer;
    this.btnSystemManager = btnSystemManager;
    this.rvSystemVoice = rvSystemVoice;
    this.llOnlineVoice = llOnlineVoice;
    this.rvOnlineVoice = rvOnlineVoice;
    this.viewContent = viewContent;
    this.ivBookShang = ivBookShang;
    this.ivPlay = ivPlay;
    this.ivBookXia = ivBookXia;
    this.tvMenu = tvMenu;
    this.tvListenMenu = tvListenMenu;
    this.tvTimer = tvTimer;
    this.ivTimerClose = ivTimerClose;
    this.sbSpeed = sbSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, but a non-null parent still gives the root matching
    // LayoutParams. The addView below performs the attach when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.listen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the inflated root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ListenDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // The twenty-three lookups run in field order and stop at the first null. Take a tree that has
    // everything up to rv_system_voice but lacks ll_online_voice: twelve lookups succeed and the
    // thirteenth breaks with id set to ll_online_voice.
    missingId: {
      id = R.id.iv_book_state;
      ImageView ivBookState = ViewBindings.findChildViewById(rootView, id);
      if (ivBookState == null) {
        break missingId;
      }

      id = R.id.pb_book_state_loading;
      ProgressBar pbBookStateLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbBookStateLoading == null) {
        break missingId;
      }

      id = R.id.rb_download_tts;
      RoundButton rbDownloadTTS = ViewBindings.findChildViewById(rootView, id);
      if (rbDownloadTTS == null) {
        break missingId;
      }

      id = R.id.ll_offline_voice;
      LinearLayout llOfflineVoice = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineVoice == null) {
        break missingId;
      }

      id = R.id.rv_offline_voice;
      SwipeRecyclerView rvOfflineVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineVoice == null) {
        break missingId;
      }

      id = R.id.ll_temp_vip_voice;
      LinearLayout llTempVipVoice = ViewBindings.findChildViewById(rootView, id);
      if (llTempVipVoice == null) {
        break missingId;
      }

      id = R.id.rv_temp_vip_voice;
      SwipeRecyclerView rvTempVipVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvTempVipVoice == null) {
        break missingId;
      }

      id = R.id.ll_vip_voice;
      LinearLayout llVipVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVipVoice == null) {
        break missingId;
      }

      id = R.id.rv_vip_voice;
      SwipeRecyclerView rvVipVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVipVoice == null) {
        break missingId;
      }

      id = R.id.rb_close_timer;
      // If a view with this id is not a TextView, this assignment throws ClassCastException rather
      // than reporting the view as missing.
      TextView rbCloseTimer = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseTimer == null) {
        break missingId;
      }

      id = R.id.btn_system_manager;
      RoundButton btnSystemManager = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemManager == null) {
        break missingId;
      }

      id = R.id.rv_system_voice;
      SwipeRecyclerView rvSystemVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemVoice == null) {
        break missingId;
      }

      id = R.id.ll_online_voice;
      LinearLayout llOnlineVoice = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineVoice == null) {
        break missingId;
      }

      id = R.id.rv_online_voice;
      SwipeRecyclerView rvOnlineVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineVoice == null) {
        break missingId;
      }

      id = R.id.view_content;
      TextView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.iv_book_shang;
      ImageView ivBookShang = ViewBindings.findChildViewById(rootView, id);
      if (ivBookShang == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_book_xia;
      ImageView ivBookXia = ViewBindings.findChildViewById(rootView, id);
      if (ivBookXia == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_listen_menu;
      TextView tvListenMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvListenMenu == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.iv_timer_close;
      ImageView ivTimerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerClose == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      // This is the last lookup; control reaches the constructor call only after it succeeds.
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      return new ListenDialogBinding((LinearLayout) rootView, ivBookState, pbBookStateLoading, rbDownloadTTS, llOfflineVoice, rvOfflineVoice, llTempVipVoice, rvTempVipVoice, llVipVoice, rvVipVoice, rbCloseTimer, btnSystemManager, rvSystemVoice, llOnlineVoice, rvOnlineVoice, viewContent, ivBookShang, ivPlay, ivBookXia, tvMenu, tvListenMenu, tvTimer, ivTimerClose, sbSpeed);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in id/ll_online_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
