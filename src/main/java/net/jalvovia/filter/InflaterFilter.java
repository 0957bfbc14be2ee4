/*
 * Decompresses each incoming batch of buffers with java.util.zip.Inflater, collects the output and
 * hands it on through Callbacks.dispatch. Any exception during inflation is passed to report,
 * which ends the inflater and wraps the error when input is still left over.
 */
package net.jalvovia.filter;

import com.koushikdutta.async.http.filter.DataRemainingException;

import reader.stream.DataSink;
import reader.stream.DefaultCharsetStrategy;
import reader.stream.FilterBase;

import util.Callbacks;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.Inflater;

public class InflaterFilter extends FilterBase {
    public InflaterFilter() {
        super();
        inflater = new Inflater();
    }

    public Inflater inflater;

    public InflaterFilter(Inflater inflater) {
        this.inflater = inflater;
    }

    public DefaultCharsetStrategy output = new DefaultCharsetStrategy();

    @Override
    public void onDataAvailable(DataSink emitter, DefaultCharsetStrategy bb) {
        try {
            // Starts with an output buffer twice the input size; for 1000 input bytes that is
            // 2000, growing to 4000 if it fills.
            ByteBuffer ret = DefaultCharsetStrategy.obtain(bb.totalBytes * 2);
            while (bb.size() > 0) {
                ByteBuffer b = bb.remove();
                if (b.hasRemaining()) {
                    int rem = b.remaining();
                    // Uses the buffer's backing array, so each input buffer must expose one;
                    // array() throws UnsupportedOperationException otherwise.
                    inflater.setInput(b.array(), b.arrayOffset() + b.position(), b.remaining());
                    do {
                        int read = inflater.inflate(ret.array(), ret.arrayOffset() + ret.position(), ret.remaining());
                        ((Buffer) ret).position(ret.position() + read);
                        // A full output buffer is flipped and handed to output, and a buffer of
                        // double capacity replaces it.
                        if (!ret.hasRemaining()) {
                            ((Buffer) ret).flip();
                            output.append(ret);
                            ret = DefaultCharsetStrategy.obtain(ret.capacity() * 2);
                        }
                    }
                    while (!inflater.needsInput() && !inflater.finished());
                }
                // Each input buffer is recycled once the loop stops, either because the inflater
                // needs more input or because the stream finished.
                DefaultCharsetStrategy.recycle(b);
            }
            ((Buffer) ret).flip();
            output.append(ret);
            Callbacks.dispatch(this, output);
        } catch (Exception ex) {
            report(ex);
        }
    }

    @Override
    public void report(Exception e) {
        inflater.end();
        // The error passes through unchanged when it is null or the inflater holds no unread
        // input; otherwise it is wrapped in a DataRemainingException.
        if (e == null || inflater.getRemaining() <= 0) {
            super.report(e);
            return;
        }

        super.report(new DataRemainingException("data still remaining in inflater", e));
    }
}
