package app.sign;

import com.mileno.book.R;

import android.view.View;

import app.ui.widget.DialogHelperKt;
import utils.DateUtils;
import app.util5.ResUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for re-signing a past day.
 */
public final class ResignClickListener implements View.OnClickListener {
  public final SignFragment owner;
  public final long dayStamp;

  @Override
  public final void onClick(View view) {
    SignFragment fragment = owner;
    long day = dayStamp;
    int flag = SignFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The day is passed on to the confirm action as yyyy-MM-dd.
    String mdate = DateUtils.format(day, "yyyy-MM-dd");
    int costTicket = fragment.resignCostTicket;
    // A negative cost shows no dialog, so the click does nothing. A zero cost still asks.
    if (costTicket >= 0) {
      String content = ResUtils.getString(2131821425, costTicket);
      Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.xb_re…ticket, resignCostTicket)");
      ResignConfirmAction action = new ResignConfirmAction(fragment, mdate);
      DialogHelperKt.showConfirmDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), content, fragment.getString(com.mileno.book.R.string.xb_cancel), fragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, action);
    }
  }

  public ResignClickListener(SignFragment owner, long dayStamp) {
    this.owner = owner;
    this.dayStamp = dayStamp;
  }
}
