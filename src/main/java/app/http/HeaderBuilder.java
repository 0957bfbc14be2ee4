/*
 * Collects HTTP-style header fields in order and renders them as a CRLF-terminated block. Names
 * are stored lower-cased under Locale.US, so "Content-Type" and "content-type" share one entry.
 * The spelling to print is kept on the HeaderValues list itself. add appends to an entry, set
 * replaces it, and addLine parses a raw "Name: value" line and hands it to add. buildBuilder walks
 * the map in insertion order to produce the text, and toString and toStringWithPrefix wrap it.
 */
package app.http;

import java.util.List;
import java.util.Locale;

import androidx.media2.exoplayer.external.TextAppender;

import tagged.HeaderValues;

public class HeaderBuilder {

    /**
     * Overriding newValueList makes every list created by add or set a HeaderValues, which the
     * later casts to HeaderValues depend on.
     */
    public final MultiValueMap headers = new MultiValueMap() {
        @Override
        public List<String> newValueList() {
            return new HeaderValues<>();
        }
    };

    public HeaderBuilder add(String name, String value) {
        // Locale.US keeps the lower-casing independent of the device locale, so keys match however
        // the caller spells the name.
        String headerName = name.toLowerCase(Locale.US);
        MultiValueMap headers = this.headers;
        List<String> values = (List<String>)headers.get(headerName);
        if (values == null) {
            values = headers.newValueList();
            headers.put(headerName, values);
        }
        values.add(value);

        // Only the first name stored on a list is kept, so the casing from the first add wins:
        // add("X-Id","1") then add("x-id","2") prints both lines under "X-Id".
        HeaderValues values_ = (HeaderValues)this.headers.get(headerName);
        synchronized (values_) {
            if (values_.name == null)
                values_.name = name;
        }
        return this;
    }



    public HeaderBuilder addLine(String line) {
        if (line != null) {
            // Splitting at the first colon only keeps later colons in the value, so "Host: a:8080"
            // gives name "Host" and value "a:8080"; a line with no colon becomes a name with an
            // empty value.
            String[] parts = line.trim().split(":", 2);
            if (parts.length == 2)
                add(parts[0].trim(), parts[1].trim());
            else add(parts[0].trim(), "");
        }
        return this;
    }

    public HeaderBuilder set(String name, String value) {
        // A CR or LF in the value is rejected, since either would break the one-line-per-field
        // layout of the rendered block.
        if (value != null && (value.contains("\n") || value.contains("\r"))) throw new IllegalArgumentException("value must not contain a new line or line feed");
        String headerName = name.toLowerCase(Locale.US);
        MultiValueMap headers = this.headers;
        // A fresh list replaces any earlier values, so the stored name becomes the one passed to
        // this call.
        List<String> values = headers.newValueList();
        values.add(value);
        headers.put(headerName, values);

        HeaderValues values_ = (HeaderValues)this.headers.get(headerName);
        synchronized (values_) {
            if (values_.name == null)
                values_.name = name;
        }
        return this;
    }

    public String toStringWithPrefix(String prefix) {
        // The prefix, such as a request or status line, is placed before the headers with its own
        // CRLF.
        return buildBuilder().insert(0, prefix + "\r\n").toString();
    }

    public StringBuilder buildBuilder() {
        StringBuilder ret = new StringBuilder(256);
        for (String key : this.headers.keySet()) {
            // Each value is written as its own line under the stored name, so a header with two
            // values appears twice.
            HeaderValues values = (HeaderValues)this.headers.get(key);
            for (String str : (HeaderValues<String>) values) {
                String keyname;
                synchronized(values) {
                    keyname = (String) values.name;
                }
                TextAppender.appendAll(ret, keyname, "", str, "");
            }
        }

        // The extra CRLF after the last field marks the end of the header block.
        return ret.append("\r\n");
    }



    @Override
    public String toString() {
        return buildBuilder().toString();
    }
}
