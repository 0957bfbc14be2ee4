/*
 * Holds the adapter's type entries, keyed by the canonical name of the item class, and the counter
 * that new view types are taken from.
 */
package adapter;

import android.view.LayoutInflater;

import androidx.collection.ArrayMap;

public class DefaultRegistry implements Registry {

    public LayoutInflater inflater;
    public int counter;

    public DefaultRegistry() {
        this.counter = 0;
        this.types =  new ArrayMap<>();

    }

    public ArrayMap<String, TypeEntry> types;
}
