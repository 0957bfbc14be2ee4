package adapter;

/**
 * An item click listener under the name the pay handlers implement it by.
 */
public interface Callback2 extends OnItemClickListener<Object> {
}
