package adapter;

/**
 * Declares no methods. The long-press handler casts it to ActionListener.
 */
public interface OnItemLongClickListener<T> {
}
