/*
 * Receives the bytes read after a length prefix and, when checksumming is enabled, adds them to
 * the gzip filter's checksum.
 */
package net.jalvovia.filter;

import reader.stream.DirectSearchStrategy;

class ChecksumCallback implements DirectSearchStrategy.Callback<byte[]> {
    final LengthPrefixCallback listener;

    ChecksumCallback(final LengthPrefixCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResult(final byte[] ciphertext) {
        if (listener.callback.enabled)
            listener.callback.filter.checksum.update(ciphertext,0,ciphertext.length);

        // Runs whether or not checksumming is enabled, so parsing continues either way.
        listener.callback.next();
    }
}
