/*
 * A LinkedHashMap from names to lists of values, so names keep their insertion order and a name
 * can hold repeated values. parse fills a map from a delimited "name=value" string, and getFirst
 * reads the first value for a name. Iteration flattens the map into one HeaderEntry per value.
 * HeaderBuilder subclasses it and overrides newValueList.
 */
package app.http;

import android.net.Uri;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class MultiValueMap extends LinkedHashMap<String, List<String>> implements Iterable<HeaderEntry> {
    public interface Decoder {
        String decode(String s);
    }


    public static final Decoder uriDecoder = new Decoder() {
        @Override
        public String decode(String s) {
            return Uri.decode(s);
        }
    };
    /**
     * URLDecoder also turns '+' into a space, as in form encoding, and this single-argument form
     * uses the platform's default charset.
     */
    public static final Decoder urlDecoder = new Decoder() {
        @Override
        public String decode(String s) {
            return URLDecoder.decode(s);
        }
    };

    public static MultiValueMap parse(String source, String delimiters, boolean unquote, Decoder decoder) {
        MultiValueMap result = new MultiValueMap();

        if (source == null)
            return result;

        // delimiters is a regular expression given to String.split. For example, parse("a=1;
        // b=\"x\"; a=2", ";", true, null) gives a=[1, 2] and b=[x]. Names are trimmed but values
        // are not.
        String[] splitted = source.split(delimiters);
        for (String pair : splitted) {
            String[] nameValue = pair.split("=", 2);
            String name = nameValue[0].trim();
            String value = null;
            // A pair with no '=' keeps a null value, so "flag" maps to [null].
            if (nameValue.length > 1)
                value = nameValue[1];

            // Quotes are removed only when the value both starts and ends with one.
            if (unquote && value != null && value.endsWith("\"") && value.startsWith("\""))
                value = value.substring(1, value.length() - 1);

            if (decoder != null) {
                name = decoder.decode(name);
                value = decoder.decode(value);
            }
            // parse builds plain ArrayLists directly rather than calling newValueList.
            List<String> _result = result.get(name);
            if (_result == null) {
                _result = new ArrayList<>();
                result.put(name, _result);
            }
            _result.add(value);
        }
        return result;
    }


    public String getFirst(String key) {
        List<String> ret = get(key);
        // Returns null both for a missing name and for a name whose list is empty.
        if (ret == null || ret.size() == 0)
            return null;
        return ret.get(0);
    }

    public List<String> newValueList() {
        return new ArrayList<>();
    }

    @Override
    public Iterator<HeaderEntry> iterator() {
        // Entries are copied into a new list, so changes made to the map after this call don't
        // show up in the returned iterator.
        ArrayList<HeaderEntry> ret = new ArrayList<>();
        for (String key: keySet())
            for (String value: get(key))
                ret.add(new HeaderEntry(key, value));

        return ret.iterator();
    }
}
