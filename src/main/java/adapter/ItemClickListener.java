/*
 * Click handler the adapter attaches to a row's item view, holding the registry, the row's holder,
 * the adapter and the provider as untyped captured values. Only kind 0 acts: it reads the holder's
 * current layout position, checks that it lies inside the adapter's item list, and passes that
 * position and the item at it to the provider's click listener.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The adapter's item click handler (kind 0): hands the clicked row to its provider's click
 * listener.
 */
public final /* synthetic */ class ItemClickListener implements View.OnClickListener {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ int kind;

    public /* synthetic */ ItemClickListener(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DefaultRegistry defaultRegistry = (DefaultRegistry) this.f$0;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.f$1;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.f$2;
                ListItem listItem = (ListItem) this.f$3;
                Objects.requireNonNull(defaultRegistry);
                // The position is read at click time, not when the listener was made, so the
                // reported item matches where the row sits now; a holder with no layout position
                // gives -1, which the range check drops.
                int layoutPosition = viewHolder.getLayoutPosition() + 0;
                if (layoutPosition >= 0 && layoutPosition < multiTypeAdapter.getItemCount()) {
                    listItem.clickListener.onItemClick(layoutPosition, multiTypeAdapter.getItem(layoutPosition));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
