package recycler;

import adapter.OnItemClickListener;

/**
 * An item click listener whose implementers take the click as onItemSelected.
 */
public interface Callback2 extends OnItemClickListener<Object> {
    void onItemSelected(int position, Object item);

    @Override
    default void onItemClick(int position, Object item) {
        onItemSelected(position, item);
    }
}
