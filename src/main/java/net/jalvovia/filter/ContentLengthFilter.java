/*
 * Passes at most length bytes downstream and reports completion once exactly that many have been
 * consumed.
 */
package net.jalvovia.filter;

import com.koushikdutta.async.http.filter.PrematureDataEndException;

import reader.stream.DataSink;
import reader.stream.DefaultCharsetStrategy;
import reader.stream.FilterBase;

public class ContentLengthFilter extends FilterBase {
    public long length;
    public ContentLengthFilter(long length) {
        this.length = length;
    }

    public long written;
    public DefaultCharsetStrategy buffer = new DefaultCharsetStrategy();
    @Override
    public void onDataAvailable(DataSink emitter, DefaultCharsetStrategy bb) {
        int remaining = bb.totalBytes;

        // Caps the transfer at the bytes still expected; with length 100, written 90 and 30 bytes
        // arriving, only 10 move into buffer.
        remaining = (int)Math.min(length - written, remaining);
        bb.take(buffer, remaining);
        int before = buffer.totalBytes;
        super.onDataAvailable(emitter, buffer);
        // Counts only bytes the downstream actually consumed; leftovers go back to bb in the next
        // line.
        written += before - buffer.totalBytes;
        buffer.take(bb, buffer.totalBytes);

        if (written == length)
            report(null);
    }

    @Override
    public void report(Exception e) {
        // An end reported before length bytes were consumed becomes a PrematureDataEndException
        // that shows written and length.
        if (e == null && written != length)
            e = new PrematureDataEndException("End of data reached before content length was read: " + written + "/" + length + " Paused: " + isPaused());
        super.report(e);
    }
}
