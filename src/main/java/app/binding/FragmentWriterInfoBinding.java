/*
 * Inflates or binds the writer-info layout and exposes its root LinearLayout as final fields,
 * along with one container, three text views and three RoundButtons. Callers get an instance only
 * through inflate or bind, and both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and passes all of them to the private constructor. A layout that lacks any of
 * the seven ids makes bind throw rather than return a partial binding.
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

public final class FragmentWriterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final RoundButton btnEdit;

  @NonNull
  public final RoundButton btnPublish;

  @NonNull
  public final RoundButton btnWithdraw;

  private FragmentWriterInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView tvName, @NonNull TextView tvIntro, @NonNull TextView tvPublish, @NonNull RoundButton btnEdit, @NonNull RoundButton btnPublish, @NonNull RoundButton btnWithdraw) {
    this.rootView = rootView;
    this.content = content;
    this.tvName = tvName;
    this.tvIntro = tvIntro;
    this.tvPublish = tvPublish;
    this.btnEdit = btnEdit;
    this.btnPublish = btnPublish;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params and attaching
    // is done by hand below. A true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_writer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriterInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed. If tv_name
    // and btn_edit are both missing, the error names tv_name because it is checked first.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      RoundButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      RoundButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      RoundButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentWriterInfoBinding((LinearLayout) rootView, content, tvName, tvIntro, tvPublish, btnEdit, btnPublish, btnWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
