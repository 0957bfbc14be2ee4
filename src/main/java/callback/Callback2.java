package callback;

import adapter.OnItemClickListener;

/**
 * An item click listener whose implementers take the click as onItemPicked.
 */
public interface Callback2 extends OnItemClickListener<Object> {
    void onItemPicked(int position, Object item);

    @Override
    default void onItemClick(int position, Object item) {
        onItemPicked(position, item);
    }
}
