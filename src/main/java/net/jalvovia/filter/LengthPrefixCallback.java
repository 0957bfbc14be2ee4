/*
 * Reads a two-byte little-endian length, adds it to the checksum when enabled, then reads that
 * many bytes into a ChecksumCallback.
 */
package net.jalvovia.filter;

import reader.stream.DirectSearchStrategy;

import java.nio.ByteOrder;

class LengthPrefixCallback implements DirectSearchStrategy.Callback<byte[]> {
    final GzipFilter.Callback callback;

    LengthPrefixCallback(final GzipFilter.Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onResult(final byte[] length) {
        final GzipFilter.Callback cb = callback;
        if (cb.enabled)
            cb.filter.checksum.update(length,0,2);

        // The mask yields an unsigned value from 0 to 65535; bytes FF 01 give 0x01FF, which is
        // 511.
        final int n = GzipFilter.readShort(length,0, ByteOrder.LITTLE_ENDIAN) & 0xFFFF;
        callback.listener.readBytes(n,new ChecksumCallback(this));
    }
}
