package net.jalvovia.filter;

import reader.stream.BindingCoroutine;
import reader.stream.DataEmitter;
import reader.stream.DefaultCharsetStrategy;

import java.nio.ByteBuffer;

public class ChunkedOutputFilter extends BindingCoroutine {
    public ChunkedOutputFilter(DataEmitter emitter) {
        super(emitter);
    }

    // Frames the data as one chunk: hex length line before it, CRLF after it.
    @Override
    public DefaultCharsetStrategy encode(DefaultCharsetStrategy bb) {
        // The length is written in hex with no padding, e.g. 26 bytes gives "1a\r\n".
        final String len = Integer.toString(bb.totalBytes, 16) + "\r\n";
        // The length line goes ahead of the data and the CRLF after it, so the data sits between
        // them.
        bb.add(ByteBuffer.wrap(len.getBytes()));
        bb.append(ByteBuffer.wrap("\r\n".getBytes()));
        return bb;
    }

    // Writes the terminating empty chunk.
    @Override
    public void end() {
        // maxBuffer is raised only for this write and set back to 0 afterwards.
        maxBuffer = Integer.MAX_VALUE;
        // An empty buffer encodes as "0\r\n" plus "\r\n", which is the final chunk.
        write(new DefaultCharsetStrategy());
        maxBuffer = 0;
    }
}
