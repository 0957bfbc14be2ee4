package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogBookListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSystemManager;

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

  @NonNull
  public final SeekBar sbSpeed;

  private DialogBookListenBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnSystemManager, @NonNull SwipeRecyclerView rvSystemVoice, @NonNull LinearLayout llOnlineVoice, @NonNull SwipeRecyclerView rvOnlineVoice, @NonNull TextView viewContent, @NonNull ImageView ivBookShang, @NonNull ImageView ivPlay, @NonNull ImageView ivBookXia, @NonNull TextView tvMenu, @NonNull TextView tvListenMenu, @NonNull TextView tvTimer, @NonNull ImageView ivTimerClose, @NonNull SeekBar sbSpeed) {
    this.rootView = rootView;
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
  public static DialogBookListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookListenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      return new DialogBookListenBinding((LinearLayout) rootView, btnSystemManager, rvSystemVoice, llOnlineVoice, rvOnlineVoice, viewContent, ivBookShang, ivPlay, ivBookXia, tvMenu, tvListenMenu, tvTimer, ivTimerClose, sbSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
