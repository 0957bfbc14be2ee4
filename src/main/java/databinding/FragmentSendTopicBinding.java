package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSendTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's SwipeRecyclerView, so the element with id recycler_view must be that
   * class; the cast that happens when bind assigns the lookup result would otherwise throw
   * ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final TextView tvInfoCount;

  @NonNull
  public final TextView tvSend;

  private FragmentSendTopicBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView recyclerView, @NonNull EditText etName, @NonNull TextView tvNameCount, @NonNull EditText etInfo, @NonNull TextView tvInfoCount, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.etName = etName;
    this.tvNameCount = tvNameCount;
    this.etInfo = etInfo;
    this.tvInfoCount = tvInfoCount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; addView attaches it afterwards when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up recycler_view, et_name, tv_name_count, et_info, tv_info_count and tv_send in that
   * order and gives up at the first one that is absent.
   */
  @NonNull
  public static FragmentSendTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that the code after the block reports the view that
      // stopped the pass.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_count;
      TextView tvInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException only after all six lookups have succeeded.
      return new FragmentSendTopicBinding((LinearLayout) rootView, recyclerView, etName, tvNameCount, etInfo, tvInfoCount, tvSend);
    }
    // Example: with tv_send absent, five lookups succeed, id stays R.id.tv_send, and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
