package app.adapter;

import adapter.OnItemClickListener;

/**
 * An item click listener whose implementers take the click as onItemUpdated.
 */
public interface Callback2 extends OnItemClickListener<Object> {
    void onItemUpdated(int position, Object item);

    @Override
    default void onItemClick(int position, Object item) {
        onItemUpdated(position, item);
    }
}
