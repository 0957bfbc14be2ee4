/*
 * Copies an InputStream into a DataSink in growing chunks and stops at end of stream or after
 * maxBytes bytes. pump acts as the sink's writable callback: when nothing is queued it reads one
 * buffer into chunks, then writes the queue to the sink. It keeps looping while the sink takes
 * everything, and returns when bytes are left over, to resume on the next writable event. On
 * completion or any exception, release detaches the sink callbacks, recycles the queue and closes
 * the stream. Only after that does the CompletedCallback receive null or the exception.
 */
package reader.stream;

import java.io.InputStream;
import java.nio.ByteBuffer;

import allocation.Allocator;

import app.measurement.CoreUtils;

import callback.CompletedCallback;
import callback.WritableCallback;

public final class ChunkedStreamPump implements WritableCallback {

    public final DataSink source;
    public final InputStream input;
    public final long maxBytes;
    public final CompletedCallback callback;

    /**
     * Running total of bytes read, compared against the long maxBytes limit.
     */
    public int bytesRead = 0;
    public BufferQueue chunks = new BufferQueue();
    public Allocator sizing = new Allocator();

    public ChunkedStreamPump(DataSink source, InputStream input, long maxBytes, CompletedCallback callback) {
        this.source = source;
        this.input = input;
        this.maxBytes = maxBytes;
        this.callback = callback;
    }

    @Override
    public void pump() {
        try {
            // Refill from the stream whenever the pending data is used up, and keep writing while the sink takes it all
            do {
                if (!chunks.hasRemaining()) {
                    // The read size is at least 4096 and then capped by maxAlloc. For example, a
                    // last read of 3000 bytes sets currentAlloc to 6000, so the next buffer is
                    // 6000 bytes. A last read of 1000 gives 2000, which is raised to 4096.
                    int k = Math.max(sizing.currentAlloc, 4096);
                    k = Math.min(k, sizing.maxAlloc);

                    ByteBuffer buffer = BufferQueue.obtain(k);
                    // The remaining allowance caps the read. With maxBytes 10000, bytesRead 8000
                    // and a 4096-byte buffer, at most 2000 bytes are read.
                    long maxRead = maxBytes - bytesRead;
                    maxRead = Math.min(maxRead, buffer.capacity());

                    int i = input.read(buffer.array(), 0, (int) maxRead);

                    // At the limit maxRead is 0, so read returns 0 and this branch ends the pump.
                    // The final chunk has therefore already been written on the previous pass.
                    if (i == -1 || bytesRead == maxBytes) {
                        release();
                        callback.onCompleted(null);
                        return;
                    }

                    // Doubling the last count makes the next buffer track how much the stream
                    // delivers per read.
                    sizing.currentAlloc = i * 2;
                    bytesRead += i;
                    // position and limit expose exactly the i bytes just read to the sink.
                    buffer.position(0);
                    buffer.limit(i);
                    chunks.add(buffer);
                }

                source.write(chunks);
            } while (!chunks.hasRemaining());
        } catch (Exception e) {
            // Failures from the stream or from source.write end the pump the same way, with the
            // exception passed to the callback.
            release();
            callback.onCompleted(e);
        }
    }

    public final void release() {
        source.setClosedCallback(null);
        source.setWriteableCallback(null);
        chunks.recycle();
        CoreUtils.closeQuietly(input);
    }
}
