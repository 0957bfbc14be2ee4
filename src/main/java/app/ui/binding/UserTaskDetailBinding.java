/*
 * Binds the user_task_detail layout. inflate builds the view tree and hands it to bind, which
 * finds the three TextViews by id and wraps them with the root LinearLayout in a new holder.
 * Callers read the public fields directly, and getRoot gives the view to place on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class UserTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView ticketText;

  private UserTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView ticketText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dateText = dateText;
    this.ticketText = ticketText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the inflater returns the layout's own root and not the parent.
    // Attaching happens through addView below, so bind always gets that root.
    View root = inflater.inflate(R.layout.user_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being looked up, so a break leaves it naming the first child not found. For
    // example, a layout lacking date_text throws with date_text's resource name after content_text
    // was found.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ticket_text;
      TextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new UserTaskDetailBinding((LinearLayout) rootView, contentText, dateText, ticketText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
