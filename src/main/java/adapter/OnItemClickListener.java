/*
 * Callback for a tapped row, given the row's layout position, already range-checked, and its item.
 */
package adapter;

public interface OnItemClickListener<T> {
    public void onItemClick(final int position, T t);
}
