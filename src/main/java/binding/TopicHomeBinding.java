/*
 * Exposes the topic_home layout's two LinearLayout containers (llVote, llTopic), two RecyclerViews
 * (voteList, rankList), a SwipeRefreshLayout, and create and help buttons. inflate creates the
 * tree and always hands it to bind. bind checks seven ids one after another, and the first missing
 * one ends the call with a NullPointerException naming it, so a partly filled binding is never
 * returned.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TopicHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final RecyclerView voteList;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RoundButton createButton;

  @NonNull
  public final RoundButton helpButton;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private TopicHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVote,
      @NonNull RecyclerView voteList, @NonNull LinearLayout llTopic, @NonNull RecyclerView rankList, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RoundButton createButton, @NonNull RoundButton helpButton) {
    this.rootView = rootView;
    this.llVote = llVote;
    this.voteList = voteList;
    this.llTopic = llTopic;
    this.rankList = rankList;
    this.swipeRefresh = swipeRefresh;
    this.createButton = createButton;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.topic_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHomeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if vote_list, ll_topic and ll_vote are found but rank_list is not, id is
    // R.id.rank_list at the break. swipe_refresh, create_button and help_button are then never
    // searched, and the message names rank_list.
    missingId: {
      id = R.id.ll_vote;
      LinearLayout llVote = ViewBindings.findChildViewById(rootView, id);
      if (llVote == null) {
        break missingId;
      }

      id = R.id.vote_list;
      RecyclerView voteList = ViewBindings.findChildViewById(rootView, id);
      if (voteList == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rank_list;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.create_button;
      RoundButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      RoundButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout for the cast.
      return new TopicHomeBinding((LinearLayout) rootView, llVote, voteList, llTopic, rankList, swipeRefresh, createButton, helpButton);
    }
    // Converts the last attempted id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
