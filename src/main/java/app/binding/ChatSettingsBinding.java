/*
 * Binds the chat_settings layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up five child views by id and stores them with the root in an immutable
 * holder. The holder is only built once every lookup succeeds, so each public field is non-null
 * for the life of the instance. A missing id stops binding with a NullPointerException that names
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swNotify;

  @NonNull
  public final LinearLayout llRingtone;

  @NonNull
  public final LinearLayout llVibrate;

  @NonNull
  public final SwitchCompat swRingtone;

  @NonNull
  public final SwitchCompat swVibrate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChatSettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat swNotify, @NonNull LinearLayout llRingtone, @NonNull LinearLayout llVibrate, @NonNull SwitchCompat swRingtone, @NonNull SwitchCompat swVibrate) {
    this.rootView = rootView;
    this.swNotify = swNotify;
    this.llRingtone = llRingtone;
    this.llVibrate = llVibrate;
    this.swRingtone = swRingtone;
    this.swVibrate = swVibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and uses parent only for layout parameters. Attaching
    // happens on the next line, which throws a NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first id not
    // found. If ll_vibrate is absent, the two later lookups are skipped and the message names
    // ll_vibrate.
    missingId: {
      id = R.id.sw_notify;
      SwitchCompat swNotify = ViewBindings.findChildViewById(rootView, id);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.ll_ringtone;
      LinearLayout llRingtone = ViewBindings.findChildViewById(rootView, id);
      if (llRingtone == null) {
        break missingId;
      }

      id = R.id.ll_vibrate;
      LinearLayout llVibrate = ViewBindings.findChildViewById(rootView, id);
      if (llVibrate == null) {
        break missingId;
      }

      id = R.id.sw_ringtone;
      SwitchCompat swRingtone = ViewBindings.findChildViewById(rootView, id);
      if (swRingtone == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      SwitchCompat swVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ChatSettingsBinding((LinearLayout) rootView, swNotify, llRingtone, llVibrate, swRingtone, swVibrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
