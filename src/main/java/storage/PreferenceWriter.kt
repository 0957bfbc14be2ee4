/*
 * Writes one string value under a key into the store's backend.
 */
package storage

import keyvalue.KeyValueStore

class PreferenceWriter(@JvmField val store: KeyValueStore) {

    fun putValue(key:String?, value:String)
    {
        store.backend.put(key, value)
    }
}
