/*
 * Binds the search_topic layout, exposing a SwipeRecyclerView for results, cancel and confirm
 * RoundButtons, a search EditText with a clear icon, and a create-topic row with its label. bind
 * checks seven ids in a fixed sequence and throws on the first one that is absent. inflate builds
 * the tree, optionally attaches it, then defers to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class SearchTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RoundButton btnSure;

  /**
   * The row and its TextView are looked up separately, so both ids must be present in the layout.
   */
  @NonNull
  public final LinearLayout llCreateTopic;

  @NonNull
  public final TextView tvCreateTopic;

  private SearchTopicBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView recyclerView, @NonNull RoundButton btnCancel, @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull RoundButton btnSure, @NonNull LinearLayout llCreateTopic, @NonNull TextView tvCreateTopic) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.btnSure = btnSure;
    this.llCreateTopic = llCreateTopic;
    this.tvCreateTopic = tvCreateTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopicBinding bind(@NonNull View rootView) {
    int id;
    // The order is recycler_view, btn_cancel, et_search, iv_clear, btn_sure, ll_create_topic,
    // tv_create_topic, and id is set before each lookup so a break leaves the failing id in place.
    missingId: {
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Each result is cast to its declared type, so a view with id et_search that is not an
      // EditText throws ClassCastException rather than producing null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      RoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_create_topic;
      LinearLayout llCreateTopic = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTopic == null) {
        break missingId;
      }

      id = R.id.tv_create_topic;
      TextView tvCreateTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTopic == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new SearchTopicBinding((LinearLayout) rootView, recyclerView, btnCancel, etSearch, ivClear, btnSure, llCreateTopic, tvCreateTopic);
    }
    // If only tv_create_topic is missing, six lookups succeed, id is R.id.tv_create_topic, and the
    // message ends with package:id/tv_create_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
