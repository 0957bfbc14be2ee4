/*
 * Reloads or refreshes one of three screens when its observed value changes, using the type fixed
 * at construction. Type 0 marks the local reader as ended and reopens its current page. Type 1
 * auto-refreshes the coin record tab. Any other type reloads the Midou withdraw list after a
 * withdrawal succeeds.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityLocalReader;

import refreshlist.BaseRefreshListFragment;
import app.coin.CoinRecordTab;
import app.event.PlainEvent;
import app.util.Checks;
import app.writer.MidouWithdrawFragment;
import app.writer.WithdrawSuccessEvent;

public final class LocalReaderObserver implements Observer {
    public final int type;
    public final Object owner;

    public LocalReaderObserver(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ActivityLocalReader activityLocalReader = (ActivityLocalReader) this.owner;
                PlainEvent plainEvent = (PlainEvent) obj;
                int defaultIndex = ActivityLocalReader.DEFAULT_INDEX;
                Checks.checkParameter(activityLocalReader, "this$0");
                // The end flag is set before openCurrentPage, so the page reopens with the view
                // model already marked as ended.
                activityLocalReader.getViewModel().setEnd(true);
                activityLocalReader.getReaderController().openCurrentPage();
                return;
            case 1:
                CoinRecordTab coinRecordTab = (CoinRecordTab) this.owner;
                Integer num = (Integer) obj;
                int defaultType = CoinRecordTab.DEFAULT_TYPE;
                Checks.checkParameter(coinRecordTab, "this$0");
                // Every Integer update starts the refresh layout's auto refresh, whatever its
                // value.
                coinRecordTab.getRefreshLayout().autoRefresh();
                return;
            default:
                BaseRefreshListFragment recordFragment = (MidouWithdrawFragment) this.owner;
                WithdrawSuccessEvent withdrawSuccessEvent = (WithdrawSuccessEvent) obj;
                int recordIndex = MidouWithdrawFragment.DEFAULT_INDEX;
                Checks.checkParameter(recordFragment, "this$0");
                // A withdrawal-success event reloads the list through reloadData.
                recordFragment.reloadData();
                return;
        }
    }
}
