/*
 * Exposes how many items there are and fetches one by position.
 */
package app.adapter;

public interface ItemSource<T> {
    int size();

    T getItem(int pos);
}
