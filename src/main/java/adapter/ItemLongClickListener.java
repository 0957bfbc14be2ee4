package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Long-press handler that hands the pressed row to its provider's long-click listener.
 */
public final /* synthetic */ class ItemLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ DefaultRegistry f$0;
    public final /* synthetic */ RecyclerView.ViewHolder f$1;
    public final /* synthetic */ MultiTypeAdapter f$2;
    public final /* synthetic */ ListItem f$3;

    public /* synthetic */ ItemLongClickListener(DefaultRegistry defaultRegistry, RecyclerView.ViewHolder viewHolder, MultiTypeAdapter multiTypeAdapter, ListItem listItem) {
        this.f$0 = defaultRegistry;
        this.f$1 = viewHolder;
        this.f$2 = multiTypeAdapter;
        this.f$3 = listItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        DefaultRegistry defaultRegistry = this.f$0;
        RecyclerView.ViewHolder viewHolder = this.f$1;
        MultiTypeAdapter multiTypeAdapter = this.f$2;
        ListItem listItem = this.f$3;
        Objects.requireNonNull(defaultRegistry);
        // Positions outside the list are ignored, but the press is still consumed.
        int layoutPosition = viewHolder.getLayoutPosition() - 0;
        if (layoutPosition >= 0 && layoutPosition < multiTypeAdapter.getItemCount()) {
            // The row's listener (for a friend row, ActionListener's menu) gets the pressed view.
            listItem.longClickListener.onItemLongClick(viewHolder.itemView, layoutPosition, multiTypeAdapter.getItem(layoutPosition));
        }
        // Always true, so a long press never also fires the click handler.
        return true;
    }
}
