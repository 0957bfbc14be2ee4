/*
 * Binds the writer-sign layout: a RoundButton, a protocol TextView and a CheckBox under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind fetches the three
 * children by id and throws a NullPointerException naming the first id it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentWriterSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSign;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * The fields are final and set once here, so one binding stays tied to one inflated tree.
   */
  private FragmentWriterSignBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnSign, @NonNull TextView tvProtocol, @NonNull CheckBox agreementCheckBox) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.tvProtocol = tvProtocol;
    this.agreementCheckBox = agreementCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_writer_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriterSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_sign, tv_protocol, agreement_check_box in that order. The first null breaks
    // out with id still set to that lookup's id.
    missingId: {
      id = R.id.btn_sign;
      RoundButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.agreement_check_box;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      return new FragmentWriterSignBinding((LinearLayout) rootView, btnSign, tvProtocol, agreementCheckBox);
    }
    // Reached only through a break, so id here is never one that resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
