package callback;

import adapter.OnItemClickListener;

/**
 * An item click listener whose implementers take the click as f.
 */
public interface Callback2 extends OnItemClickListener<Object> {
    void f(int position, Object item);

    @Override
    default void onItemClick(int position, Object item) {
        f(position, item);
    }
}
