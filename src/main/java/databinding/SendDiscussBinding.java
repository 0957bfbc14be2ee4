/*
 * Binds the send_discuss layout: a send image button, title and content edit fields with their
 * count labels, and a swipe recycler view, all under a LinearLayout root. Callers either inflate
 * through one of the two overloads or bind an existing view. bind resolves the six children one
 * after another and fails on the first one that is absent, so a returned binding never holds a
 * null field.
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
import com.mileno.book.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SendDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView contentCount;

  private SendDiscussBinding(@NonNull LinearLayout rootView, @NonNull ImageView sendButton, @NonNull EditText etTitle, @NonNull EditText etContent, @NonNull SwipeRecyclerView recyclerView, @NonNull TextView titleCount, @NonNull TextView contentCount) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.etTitle = etTitle;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.titleCount = titleCount;
    this.contentCount = contentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent, which bind relies on,
    // while parent still provides layout params. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.send_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendDiscussBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order send_button, et_title, et_content, recycler_view, title_count,
    // content_count. If the first three succeed and recycler_view is absent, id still holds
    // recycler_view when the break fires, and the exception names that view.
    missingId: {
      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.content_count;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SendDiscussBinding((LinearLayout) rootView, sendButton, etTitle, etContent, recyclerView, titleCount, contentCount);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
