/*
 * Fallback row the adapter uses for items it cannot place; it inflates the layout id returned here
 * and binds nothing.
 */
package adapter;

import androidx.annotation.NonNull;

public class SimpleItem extends ViewItemProvider<Object> {
    @Override
    public int getLayoutId() {
        return 2131492947;
    }

    @Override
    public void bind(@NonNull CommonViewHolder holder, @NonNull Object o, int position) {

    }
}
