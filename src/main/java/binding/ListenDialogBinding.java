package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookState;

  @NonNull
  public final ProgressBar pbBookStateLoading;

  @NonNull
  public final RoundButton rbDownloadTTS;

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

  @NonNull
  public final TextView rbCloseTimer;

  private ListenDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookState, @NonNull ProgressBar pbBookStateLoading, @NonNull RoundButton rbDownloadTTS, @NonNull LinearLayout llOfflineVoice, @NonNull SwipeRecyclerView rvOfflineVoice, @NonNull LinearLayout llTempVipVoice, @NonNull SwipeRecyclerView rvTempVipVoice, @NonNull LinearLayout llVipVoice, @NonNull SwipeRecyclerView rvVipVoice, @NonNull TextView rbCloseTimer) {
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
    View root = inflater.inflate(R.layout.listen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenDialogBinding bind(@NonNull View rootView) {
    int id;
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
      TextView rbCloseTimer = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseTimer == null) {
        break missingId;
      }

      return new ListenDialogBinding((LinearLayout) rootView, ivBookState, pbBookStateLoading, rbDownloadTTS, llOfflineVoice, rvOfflineVoice, llTempVipVoice, rvTempVipVoice, llVipVoice, rvVipVoice, rbCloseTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
