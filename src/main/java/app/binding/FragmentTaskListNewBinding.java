/*
 * Inflates or wraps the task-list layout and exposes 27 views found under its root as final public
 * fields, so callers read them without repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and passes its root to bind, or through bind directly when a
 * view tree already exists. bind looks up every required id in a fixed order and calls the private
 * constructor only when all of them are found. The constructor stores the references unchanged,
 * and no field is reassigned afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Final, with a private constructor, so every instance comes from bind, and every instance has
 * passed all of bind's null checks.
 */
public final class FragmentTaskListNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View rather than a scrolling class, so code that needs scroll methods must
   * cast it; bind accepts any view type found under scroll_view.
   */
  @NonNull
  public final View scrollView;

  /**
   * None of the four RecyclerViews gets an adapter or layout manager here; the caller must attach
   * both before the lists can show items.
   */
  @NonNull
  public final RecyclerView rvNewerTask;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvCoinTask;

  @NonNull
  public final RecyclerView rvVipTask;

  /**
   * Entry and top-row views are only located, not configured; their images, text and click
   * listeners are set elsewhere.
   */
  @NonNull
  public final LinearLayout llTopEntry;

  @NonNull
  public final ImageView ivEntryRight;

  @NonNull
  public final ImageView ivEntryLeft;

  @NonNull
  public final TextView tvTodayTicket;

  @NonNull
  public final TextView tvTodayGold;

  @NonNull
  public final LinearLayout llReadTask;

  @NonNull
  public final TextView tvTodayReadTime;

  /**
   * The progress range and current value are whatever the layout declares; this class never
   * updates them.
   */
  @NonNull
  public final ProgressBar pbReadTime;

  @NonNull
  public final LinearLayout llRead30Min;

  @NonNull
  public final TextView tvRead30Reward;

  /**
   * Typed as the library RoundButton, so the view under btn_read30_done must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException. The same holds for the 60
   * and 120 buttons.
   */
  @NonNull
  public final RoundButton btnRead30Done;

  @NonNull
  public final LinearLayout llRead60Min;

  @NonNull
  public final TextView tvRead60Reward;

  @NonNull
  public final RoundButton btnRead60Done;

  @NonNull
  public final LinearLayout llRead120Min;

  @NonNull
  public final TextView tvRead120Reward;

  @NonNull
  public final RoundButton btnRead120Done;

  /**
   * Unlike the 30, 60 and 120 rows, this reward text has no matching container or button field.
   */
  @NonNull
  public final TextView tvReadOver120Reward;

  @NonNull
  public final LinearLayout llNewerTask;

  @NonNull
  public final LinearLayout llDailyTask;

  @NonNull
  public final LinearLayout llCoinTask;

  @NonNull
  public final LinearLayout llVipTask;

  private FragmentTaskListNewBinding(@NonNull LinearLayout rootView, @NonNull View scrollView, @NonNull RecyclerView rvNewerTask, @NonNull RecyclerView rvDailyTask, @NonNull RecyclerView rvCoinTask, @NonNull RecyclerView rvVipTask, @NonNull LinearLayout llTopEntry, @NonNull ImageView ivEntryRight, @NonNull ImageView ivEntryLeft, @NonNull TextView tvTodayTicket, @NonNull TextView tvTodayGold, @NonNull LinearLayout llReadTask, @NonNull TextView tvTodayReadTime, @NonNull ProgressBar pbReadTime, @NonNull LinearLayout llRead30Min, @NonNull TextView tvRead30Reward, @NonNull RoundButton btnRead30Done, @NonNull LinearLayout llRead60Min, @NonNull TextView tvRead60Reward, @NonNull RoundButton btnRead60Done, @NonNull LinearLayout llRead120Min, @NonNull TextView tvRead120Reward, @NonNull RoundButton btnRead120Done, @NonNull TextView tvReadOver120Reward, @NonNull LinearLayout llNewerTask, @NonNull LinearLayout llDailyTask, @NonNull LinearLayout llCoinTask, @NonNull LinearLayout llVipTask) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.rvNewerTask = rvNewerTask;
    this.rvDailyTask = rvDailyTask;
    this.rvCoinTask = rvCoinTask;
    this.rvVipTask = rvVipTask;
    this.llTopEntry = llTopEntry;
    this.ivEntryRight = ivEntryRight;
    this.ivEntryLeft = ivEntryLeft;
    this.tvTodayTicket = tvTodayTicket;
    this.tvTodayGold = tvTodayGold;
    this.llReadTask = llReadTask;
    this.tvTodayReadTime = tvTodayReadTime;
    this.pbReadTime = pbReadTime;
    this.llRead30Min = llRead30Min;
    this.tvRead30Reward = tvRead30Reward;
    this.btnRead30Done = btnRead30Done;
    this.llRead60Min = llRead60Min;
    this.tvRead60Reward = tvRead60Reward;
    this.btnRead60Done = btnRead60Done;
    this.llRead120Min = llRead120Min;
    this.tvRead120Reward = tvRead120Reward;
    this.btnRead120Done = btnRead120Done;
    this.tvReadOver120Reward = tvReadOver120Reward;
    this.llNewerTask = llNewerTask;
    this.llDailyTask = llDailyTask;
    this.llCoinTask = llCoinTask;
    this.llVipTask = llVipTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, cast to LinearLayout, and not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentTaskListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against,
    // so they are not turned into layout parameters at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so that layout parameters
    // are generated for that parent type. Attaching afterwards keeps root as the inflated view,
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_task_list_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after the block can still read which
    // lookup failed.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view that was not
    // found. Example: if rv_daily_task is absent, scroll_view and rv_newer_task succeed and the
    // third lookup returns null. The break then skips all remaining lookups and the constructor,
    // and the exception reports rv_daily_task only, even if later ids are also missing.
    missingId: {
      id = R.id.scroll_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root view is never found here.
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_newer_task;
      RecyclerView rvNewerTask = ViewBindings.findChildViewById(rootView, id);
      if (rvNewerTask == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      id = R.id.rv_coin_task;
      RecyclerView rvCoinTask = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinTask == null) {
        break missingId;
      }

      id = R.id.rv_vip_task;
      RecyclerView rvVipTask = ViewBindings.findChildViewById(rootView, id);
      if (rvVipTask == null) {
        break missingId;
      }

      id = R.id.ll_top_entry;
      LinearLayout llTopEntry = ViewBindings.findChildViewById(rootView, id);
      if (llTopEntry == null) {
        break missingId;
      }

      id = R.id.iv_entry_right;
      ImageView ivEntryRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryRight == null) {
        break missingId;
      }

      id = R.id.iv_entry_left;
      ImageView ivEntryLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryLeft == null) {
        break missingId;
      }

      id = R.id.tv_today_ticket;
      TextView tvTodayTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTicket == null) {
        break missingId;
      }

      id = R.id.tv_today_gold;
      TextView tvTodayGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGold == null) {
        break missingId;
      }

      id = R.id.ll_read_task;
      LinearLayout llReadTask = ViewBindings.findChildViewById(rootView, id);
      if (llReadTask == null) {
        break missingId;
      }

      id = R.id.tv_today_read_time;
      TextView tvTodayReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReadTime == null) {
        break missingId;
      }

      id = R.id.pb_read_time;
      ProgressBar pbReadTime = ViewBindings.findChildViewById(rootView, id);
      if (pbReadTime == null) {
        break missingId;
      }

      id = R.id.ll_read30_min;
      LinearLayout llRead30Min = ViewBindings.findChildViewById(rootView, id);
      if (llRead30Min == null) {
        break missingId;
      }

      id = R.id.tv_read30_reward;
      TextView tvRead30Reward = ViewBindings.findChildViewById(rootView, id);
      if (tvRead30Reward == null) {
        break missingId;
      }

      id = R.id.btn_read30_done;
      RoundButton btnRead30Done = ViewBindings.findChildViewById(rootView, id);
      if (btnRead30Done == null) {
        break missingId;
      }

      id = R.id.ll_read60_min;
      LinearLayout llRead60Min = ViewBindings.findChildViewById(rootView, id);
      if (llRead60Min == null) {
        break missingId;
      }

      id = R.id.tv_read60_reward;
      TextView tvRead60Reward = ViewBindings.findChildViewById(rootView, id);
      if (tvRead60Reward == null) {
        break missingId;
      }

      id = R.id.btn_read60_done;
      RoundButton btnRead60Done = ViewBindings.findChildViewById(rootView, id);
      if (btnRead60Done == null) {
        break missingId;
      }

      id = R.id.ll_read120_min;
      LinearLayout llRead120Min = ViewBindings.findChildViewById(rootView, id);
      if (llRead120Min == null) {
        break missingId;
      }

      id = R.id.tv_read120_reward;
      TextView tvRead120Reward = ViewBindings.findChildViewById(rootView, id);
      if (tvRead120Reward == null) {
        break missingId;
      }

      id = R.id.btn_read120_done;
      RoundButton btnRead120Done = ViewBindings.findChildViewById(rootView, id);
      if (btnRead120Done == null) {
        break missingId;
      }

      id = R.id.tv_read_over120_reward;
      TextView tvReadOver120Reward = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOver120Reward == null) {
        break missingId;
      }

      id = R.id.ll_newer_task;
      LinearLayout llNewerTask = ViewBindings.findChildViewById(rootView, id);
      if (llNewerTask == null) {
        break missingId;
      }

      id = R.id.ll_daily_task;
      LinearLayout llDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (llDailyTask == null) {
        break missingId;
      }

      id = R.id.ll_coin_task;
      LinearLayout llCoinTask = ViewBindings.findChildViewById(rootView, id);
      if (llCoinTask == null) {
        break missingId;
      }

      id = R.id.ll_vip_task;
      LinearLayout llVipTask = ViewBindings.findChildViewById(rootView, id);
      if (llVipTask == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 27 lookups succeed; a root of another class
      // then throws ClassCastException instead of the missing-id exception below.
      return new FragmentTaskListNewBinding((LinearLayout) rootView, scrollView, rvNewerTask, rvDailyTask, rvCoinTask, rvVipTask, llTopEntry, ivEntryRight, ivEntryLeft, tvTodayTicket, tvTodayGold, llReadTask, tvTodayReadTime, pbReadTime, llRead30Min, tvRead30Reward, btnRead30Done, llRead60Min, tvRead60Reward, btnRead60Done, llRead120Min, tvRead120Reward, btnRead120Done, tvReadOver120Reward, llNewerTask, llDailyTask, llCoinTask, llVipTask);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a single absent view makes the whole bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
